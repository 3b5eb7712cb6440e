/*
 * Binds compact recommended-post cards on the home screen, each with a rounded cover, a title and
 * a like count. A tap opens the post's details through the owning HomeFragment. The cover source
 * is picked in a fixed order, and its known width and height decide the scale type. Without
 * setOwner, taps are ignored.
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
import com.android.realme2.home.view.HomeFragment;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.CollectionUtils;
import com.lanmenix.base.widget.SingleClickListener;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;
import com.lanmenix.share.R;

import java.util.List;

public class HomeRecommendAdapter extends CommonAdapter<PostEntity> {
    private static final int COVER_WIDTH = ResHelper.getDimensionPixelOffsets(R.dimen.dp_142);
    private static final int COVER_HEIGHT = ResHelper.getDimensionPixelOffsets(R.dimen.dp_80);
    private HomeFragment mView;

    public HomeRecommendAdapter(Context context, int layoutId, List<PostEntity> data) {
        super(context, layoutId, data);
    }

    public void setOwner(HomeFragment homeFragment) {
        mView = homeFragment;
    }

    @Override
    protected void convert(ViewHolder holder, PostEntity entity, int position) {
        RoundedImageView imageView = holder.getView(com.android.realme.R.id.iv_cover);
        imageView.setRadius(this.mContext.getResources().getDimension(R.dimen.dp_8));
        int width = 0;
        int height = 0;
        String imagePath = null;
        // Cover source order: first, the first video model's poster, with its width and height
        // only when both are set. Next, the video thumbnail, with no dimensions. Then the first
        // cover URL, sized from the first cover model. Otherwise the image is cleared so a
        // recycled card does not keep an old cover.
        if (CollectionUtils.isNotEmpty(entity.videoModels)
                && !TextUtils.isEmpty(entity.videoModels.get(0).poster)) {
            VideoModelEntity videoModelEntity = entity.videoModels.get(0);
            if (videoModelEntity.width != null && videoModelEntity.height != null) {
                width = videoModelEntity.width;
                height = videoModelEntity.height;
            }
            imagePath = videoModelEntity.poster;
            ImageLoader2.getInstance().loadImage(this.mContext, imagePath, imageView);
        } else if (entity.isContainVideo()) {
            imagePath = entity.videoThumbnailUrl;
            ImageLoader2.getInstance().loadImage(this.mContext, imagePath, imageView);
        } else {
            if (CollectionUtils.isNotEmpty(entity.covers)) {
                if (CollectionUtils.isNotEmpty(entity.coverModels)) {
                    width = (int) entity.coverModels.get(0).width;
                    height = (int) entity.coverModels.get(0).height;
                }
                imagePath = entity.covers.get(0);
                ImageLoader2.getInstance().loadImage(this.mContext, imagePath, imageView);
            } else {
                imageView.setImageResource(0);
            }
        }
        // Only an exact 16:9 size stretches to fit. For example, 1920 by 1080 gives 17280 on both
        // sides and uses FIT_XY. A portrait 1080 by 1920, or an unknown size, is center-cropped.
        if (width != 0 && height != 0) {
            if (width * 9 == height * 16) {
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        } else {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        holder.setText(R.id.tv_title, entity.title);
        // An empty likeCount, or the literal text "null", is shown as 1.
        String showLike = TextUtils.isEmpty(entity.likeCount)
                || TextUtils.equals(entity.likeCount, "null") ?
                "1" : entity.likeCount;
        holder.setText(com.android.realme.R.id.tv_views,
                mContext.getString(com.android.realme.R.string.str_likes_format, showLike));
        // mView is read when the tap fires, so calling setOwner after binding still lets
        // earlier-bound cards navigate.
        holder.setOnClickListener(com.android.realme.R.id.cly_root, new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mView != null) {
                    mView.toPostDetailActivity(entity.getIdString(),false,false);
                }
            }
        });
    }
}
