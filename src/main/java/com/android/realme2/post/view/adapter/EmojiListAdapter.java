/*
 * Shows each emoji string as text and passes the tapped emoji to EmojiListFragment.onEmojiSelect.
 * Taps are ignored until setOwner supplies the fragment.
 */
package com.android.realme2.post.view.adapter;

import android.content.Context;

import com.android.realme2.post.view.EmojiListFragment;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;
import com.lanmenix.community.R;

import java.util.List;

@Deprecated
public class EmojiListAdapter extends CommonAdapter<String> {

    private EmojiListFragment mFragment;

    public EmojiListAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    public void setOwner(EmojiListFragment fragment) {
        mFragment = fragment;
    }

    @Override
    protected void convert(ViewHolder holder, final String emoji, int position) {
        holder.setText(R.id.tv_emoji, emoji);
        // The emoji string is captured at bind, so the fragment receives the exact text shown in
        // that row.
        holder.setOnClickListener(R.id.tv_emoji, v -> {
            if (mFragment == null) {
                return;
            }
            mFragment.onEmojiSelect(emoji);
        });
    }
}
