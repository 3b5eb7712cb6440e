/*
 * Shows the images attached to a comment being written, each with a remove button. Plain items
 * load from their url. Meme items load from the local path MemeManager gives, or from the meme's
 * picture URL when that file is missing. Remove taps go to the PostDetailActivity, the
 * VideoCommentDialog, or both, whichever setOwner received.
 */
package com.android.realme2.post.view.adapter;

import android.content.Context;

import com.android.realme2.home.view.widget.VideoCommentDialog;
import com.android.realme2.post.model.entity.CommentLocalImageEntity;
import com.android.realme2.post.util.MemeManager;
import com.android.realme2.post.view.PostDetailActivity;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.FileUtils;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;
import com.lanmenix.community.R;

import java.util.List;

public class CommentImageAdapter extends CommonAdapter<CommentLocalImageEntity> {

    private PostDetailActivity mActivity;
    private VideoCommentDialog mDialog;

    public CommentImageAdapter(Context context, int layoutId, List<CommentLocalImageEntity> datas) {
        super(context, layoutId, datas);
    }

    public void setOwner(PostDetailActivity activity) {
        mActivity = activity;
    }

    public void setOwner(VideoCommentDialog dialog) {
        mDialog = dialog;
    }

    @Override
    protected void convert(ViewHolder holder, CommentLocalImageEntity item, int position) {
        // A null memeChildEntity marks a normal picked image rather than a meme.
        if (item.memeChildEntity == null) {
            ImageLoader2.getInstance().loadImage(mContext, item.url, holder.getView(R.id.iv_image));
        } else {
            String path = MemeManager.get().getMemeChildPath(item.memeChildEntity.localMemeEntity, item.memeChildEntity);
            // The meme's picture URL is used only when the local file is absent.
            if (FileUtils.isFileExists(path)) {
                ImageLoader2.getInstance().loadImage(mContext, path, holder.getView(R.id.iv_image));
            } else {
                ImageLoader2.getInstance().loadImage(mContext, item.memeChildEntity.picture, holder.getView(R.id.iv_image));
            }
        }

        holder.setOnClickListener(R.id.iv_remove, v -> {
            if (mActivity != null) {
                // The position is read at tap time rather than captured at bind, so it follows the
                // row's current place after earlier removals.
                mActivity.removeCommentImage(holder.getAdapterPosition());
            }
            if (mDialog != null) {
                mDialog.removeCommentImage(holder.getAdapterPosition());
            }
        });
    }
}
