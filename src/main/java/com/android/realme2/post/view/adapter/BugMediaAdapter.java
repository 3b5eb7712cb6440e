/*
 * Binds thumbnails of the pictures and videos attached to a bug report, each with a delete button
 * that hands the item back to the owning EditBugFeedbackFragment for removal.
 */
package com.android.realme2.post.view.adapter;

import android.content.Context;
import android.view.View;

import com.android.realme.R;
import com.android.realme.view.widget.RoundedImageView;
import com.android.realme2.post.model.entity.BugMediaEntity;
import com.android.realme2.post.view.EditBugFeedbackFragment;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

/**
 * 问题反馈图片视频Adapter
 */
public class BugMediaAdapter extends CommonAdapter<BugMediaEntity> {
    private EditBugFeedbackFragment mFragment;

    public BugMediaAdapter(Context context, int layoutId, List<BugMediaEntity> datas) {
        super(context, layoutId, datas);
    }

    public void setOwner(EditBugFeedbackFragment fragment) {
        mFragment = fragment;
    }

    @Override
    protected void convert(ViewHolder holder, final BugMediaEntity entity, int position) {
        // Videos show their cover image under a play marker, while pictures load their own url.
        holder.setVisible(R.id.iv_video_play, entity.isVideo);
        RoundedImageView imageView = holder.getView(R.id.iv_image);
        // The corner radius is set on every bind from a shared dimension resource.
        imageView.setRadius(mContext.getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_4));
        if (entity.isVideo) {
            ImageLoader2.getInstance().loadImage(mContext, entity.coverUrl, imageView);
        } else {
            ImageLoader2.getInstance().loadImage(mContext, entity.url, imageView);
        }
        holder.setOnClickListener(R.id.ib_delete, view -> {
            if (mFragment == null) {
                return;
            }
            // The position is read at tap time instead of being captured at bind, so it stays
            // correct after earlier items are removed; the entity is passed as well. Nothing
            // happens while no owner is set.
            mFragment.removeBugMedia(holder.getAdapterPosition(), entity);
        });
    }
}
