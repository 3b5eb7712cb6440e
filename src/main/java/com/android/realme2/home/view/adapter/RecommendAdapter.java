/*
 * Binds recommended posts as a rounded cover with title, like count and a tap that opens post
 * detail through the owning activity. The cover comes from the first video model's poster, else
 * the video thumbnail, else the first cover image. Any known cover dimensions then pick the scale
 * type.
 */
package com.android.realme2.home.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.android.realme.utils.ResHelper;
import com.android.realme.view.widget.RoundedImageView;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.entity.VideoModelEntity;
import com.android.realme2.home.view.HomeRecommendActivity;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.CollectionUtils;
import com.lanmenix.base.widget.SingleClickListener;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;
import com.lanmenix.share.R;

import java.util.List;

public class RecommendAdapter extends CommonAdapter<PostEntity> {


    private static final int COVER_WIDTH = ResHelper.getDimensionPixelOffsets(R.dimen.dp_142);
    private static final int COVER_HEIGHT = ResHelper.getDimensionPixelOffsets(R.dimen.dp_80);

    private HomeRecommendActivity mActivity;

    public RecommendAdapter(Context context, int layoutId, List<PostEntity> datas) {
        super(context, layoutId, datas);
    }

    public void setOwner(HomeRecommendActivity activity) {
        mActivity = activity;
    }

    @Override
    protected void convert(ViewHolder holder, PostEntity entity, int position) {

        RoundedImageView imageView = holder.getView(com.android.realme.R.id.iv_cover);
        imageView.setRadius(mContext.getResources().getDimension(R.dimen.dp_8));

        // Zero marks the dimensions as unknown, which falls back to CENTER_CROP below.
        int tempWidth = 0;
        int tempHeight = 0;
        if (CollectionUtils.isNotEmpty(entity.videoModels) &&
                !TextUtils.isEmpty(entity.videoModels.get(0).poster)) {
            VideoModelEntity videoModelEntity = entity.videoModels.get(0);
            // The video model's width and height may be null; if either is, both stay zero.
            if (videoModelEntity.width != null && videoModelEntity.height != null) {
                tempWidth = videoModelEntity.width;
                tempHeight = videoModelEntity.height;
            }
            ImageLoader2.getInstance().loadImage(mContext, videoModelEntity.poster, imageView);
        } else if (entity.isContainVideo()) {
            ImageLoader2.getInstance().loadImage(mContext, entity.videoThumbnailUrl, imageView);
        } else if (CollectionUtils.isNotEmpty(entity.covers)) {
            if (CollectionUtils.isNotEmpty(entity.coverModels)) {
                tempWidth = entity.coverModels.get(0).width;
                tempHeight = entity.coverModels.get(0).height;
            }
            ImageLoader2.getInstance().loadImage(mContext, entity.covers.get(0), imageView);
        } else {
            // With no image source, the cover is cleared so a recycled view does not keep an
            // earlier post's picture.
            imageView.setImageResource(0);
        }
        if (tempWidth == 0 || tempHeight == 0) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            // Exact 16:9 covers are stretched to fit; for example 1920x1080 gives 17280 on both
            // sides and uses FIT_XY, while 1080x1080 gives 9720 against 17280 and is cropped.
            if (tempWidth * 9 == tempHeight * 16) {
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }

        holder.setText(R.id.tv_title, entity.title);

        String likeCount;
        // An empty count or the literal string "null" is shown as "1".
        if (TextUtils.isEmpty(entity.likeCount) || TextUtils.equals(entity.likeCount, "null")) {
            likeCount = "1";
        } else {
            likeCount = entity.likeCount;
        }
        holder.setText(com.android.realme.R.id.tv_views, mContext
                .getString(com.android.realme.R.string.str_likes_format, likeCount));

        // The tap opens the post by id through the owner and does nothing until setOwner has been
        // called.
        holder.setOnClickListener(com.android.realme.R.id.cly_root, new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mActivity != null) {
                    mActivity.toPostDetailActivity(entity.id);
                }
            }
        });
    }
}
