/*
 * Binds each forum entry to a list row: the cover image, name, watch and participation counts and
 * description. A tap on the row container is passed to the owning BoardActivity. The owner is set
 * through setOwner rather than the constructor, and it is checked when the tap happens, not when
 * the row is bound.
 */
package com.android.realme2.home.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.android.realme.R;
import com.android.realme.utils.BoardUtils;
import com.android.realme2.board.model.entity.ForumEntity;
import com.android.realme2.home.view.BoardActivity;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

public class BoardAdapter extends CommonAdapter<ForumEntity> {

    /**
     * Owner that receives row taps; it stays null until setOwner is called, and taps are dropped
     * while it is null.
     */
    private BoardActivity mActivity;

    public BoardAdapter(Context context, int layoutId, List<ForumEntity> datas) {
        super(context, layoutId, datas);
    }

    public void setOwner(BoardActivity activity) {
        mActivity = activity;
    }

    @Override
    protected void convert(ViewHolder holder, final ForumEntity forumEntity, int position) {
        // The listener reads mActivity at tap time, so a setOwner call made after binding still
        // reaches rows already on screen.
        holder.setOnClickListener(R.id.cl_forum, clickView -> {
            if (mActivity == null) {
                return;
            }
            mActivity.clickItem(forumEntity);
        });
        ImageView coverImageView = holder.getView(R.id.iv_cover);
        ImageLoader2.getInstance().loadImage(mContext, forumEntity.appCoverImageUrl, coverImageView, R.color.color_f4f4f4, R.color.color_f4f4f4);
        holder.setText(com.lanmenix.share.R.id.tv_title, forumEntity.name);
        // Both counts go through BoardUtils.formatNumber instead of being shown as raw integers.
        holder.setText(R.id.tv_see, BoardUtils.formatNumber(forumEntity.watchCount));
        holder.setText(R.id.tv_participant, BoardUtils.formatNumber(forumEntity.participationCount));
        holder.setText(com.lanmenix.base.R.id.tv_content, forumEntity.description);
    }

}
