/*
 * Shows one moderator per list row with avatar and name, and sends row taps to the board detail
 * screen that setOwner supplies.
 */
package com.android.realme2.board.view.adapter;

import android.content.Context;

import com.android.realme.R;
import com.android.realme2.board.view.BoardDetailActivity;
import com.android.realme2.home.model.entity.MineInfoEntity;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import com.lanmenix.base.image.ImageLoader2;

import java.util.List;

public class ModeratorAdapter extends CommonAdapter<MineInfoEntity> {
    /**
     * Null until setOwner is called; taps made before that do nothing.
     */
    private BoardDetailActivity mActivity;
    public ModeratorAdapter(Context context, int layoutId, List<MineInfoEntity> datas) {
        super(context, layoutId, datas);
    }

    public void setOwner(BoardDetailActivity activity) {
        mActivity = activity;
    }

    @Override
    protected void convert(ViewHolder viewHolder, MineInfoEntity item, int position) {
        // The default avatar drawable is both the placeholder and the error image, so a missing or
        // failing avatar URL still shows an image.
        ImageLoader2.getInstance().loadImage(mContext, item.avatar, viewHolder.getView(R.id.iv_avatar),
                R.drawable.ic_avatar_default, R.drawable.ic_avatar_default);
        viewHolder.setText(R.id.tv_name, item.username);
        // The lambda captures this row's item, so a tap opens the homepage of the moderator shown
        // in that row.
        viewHolder.setOnClickListener(R.id.ll_root, view -> {
                if (mActivity != null) {
                    mActivity.toModeratorHomepageActivity(item);
                }
        });
    }
}
