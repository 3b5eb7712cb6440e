/*
 * Binds each search tag string to a tappable chip that passes the tag to the owning
 * SearchActivity's onClickSearchTag; taps do nothing until setOwner is called.
 */
package com.android.realme2.home.view.adapter;

import android.content.Context;

import com.android.realme.R;
import com.android.realme2.home.view.SearchActivity;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

public class SearchTagAdapter extends CommonAdapter<String> {
    private SearchActivity mActivity;

    public SearchTagAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    public void setOwner(SearchActivity activity) {
        mActivity = activity;
    }

    @Override
    protected void convert(ViewHolder holder, String item, int position) {
        holder.setText(R.id.tv_tag, item);

        holder.setOnClickListener(R.id.tv_tag, v -> {
            if (mActivity == null) {
                return;
            }
            mActivity.onClickSearchTag(item);
        });

        // The background is chosen again on every bind, so recycled chips follow the current
        // theme: dark mode uses the 12dp dark ripple, otherwise the 24dp light one.
        if (ThemeUtils.isDarkMode(mActivity)) {
            holder.setBackgroundRes(R.id.tv_tag, R.drawable.ripple_2c2c2c_radius_12dp);
        } else {
            holder.setBackgroundRes(R.id.tv_tag, R.drawable.ripple_f9f9f9_radius_24dp);
        }
    }

    @Override
    public long getItemId(int position) {
        // Item ids are the positions, so an item's id changes when items before it are inserted or
        // removed.
        return position;
    }
}
