/*
 * Shows a product detail list that mixes three kinds of rows: ProductVideoEntity items become
 * inline video players, String items become section titles, and PostEntity items become post
 * cards. The constructor registers one delegate for each kind, and the base adapter picks a
 * delegate by testing each item's class. All video rows share mOriginPlayingVideoView, the player
 * the user started last, and onPause and onResume act only on that player, so the host forwards
 * its lifecycle to them. Clicking a post card opens post detail only after setOwner has supplied
 * the activity.
 */
package com.android.realme2.product.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.realme.utils.ResHelper;
import com.android.realme.view.widget.RoundedImageView;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.entity.VideoModelEntity;
import com.android.realme2.product.model.entity.ProductVideoEntity;
import com.android.realme2.product.view.ProductDetailActivity;
import com.android.realme2.widget.AdapterPlayerView;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.CollectionUtils;
import com.lanmenix.base.widget.SingleClickListener;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.MultiItemTypeAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ItemViewDelegate;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;
import com.lanmenix.share.R;

import java.util.List;

public class ProductDetailAdapter extends MultiItemTypeAdapter<Object> {
    private static final int COVER_WIDTH = ResHelper.getDimensionPixelOffsets(R.dimen.dp_142);
    private static final int COVER_HEIGHT = ResHelper.getDimensionPixelOffsets(R.dimen.dp_80);
    /**
     * Host activity used to open post detail; it is null until setOwner is called, and post clicks
     * do nothing while it is null.
     */
    private ProductDetailActivity mOwner;
    /**
     * The player the user started last, shared by every video row; only the start-click callback
     * sets it, so it stays null until some video has been started.
     */
    private AdapterPlayerView mOriginPlayingVideoView;

    public ProductDetailAdapter(Context context, List<Object> data) {
        super(context, data);
        addItemViewDelegate(new ProductVideoViewDelegate());
        addItemViewDelegate(new TitleViewDelegate());
        addItemViewDelegate(new ProductPostViewDelegate());
    }

    /**
     * Does nothing until a video has been started; only the last-started player is paused.
     */
    public void onPause() {
        if (null != mOriginPlayingVideoView) {
            mOriginPlayingVideoView.pause();
        }
    }

    /**
     * Resumes only the last-started player, the same one onPause paused.
     */
    public void onResume() {
        if (null != mOriginPlayingVideoView) {
            mOriginPlayingVideoView.resume();
        }
    }

    public void setOwner(ProductDetailActivity owner) {
        mOwner = owner;
    }

    /**
     * Binds ProductVideoEntity items to an inline player whose box follows the video's own aspect
     * ratio.
     */
    private class ProductVideoViewDelegate implements ItemViewDelegate<Object> {

        @Override
        public int getItemViewLayoutId() {
            return com.android.realme.R.layout.item_product_video;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof ProductVideoEntity;
        }

        @Override
        public void convert(ViewHolder holder, Object o, int position) {
            ProductVideoEntity entity = (ProductVideoEntity) o;
            TextView tvTitle = holder.getView(com.android.realme.R.id.tv_video_title);
            // TextUtils.isEmpty is true for both null and "", so the title row is hidden in either
            // case.
            if (TextUtils.isEmpty(entity.videoTitle)) {
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(entity.videoTitle == null ? "" : entity.videoTitle);
            }
            AdapterPlayerView playerView = holder.getView(com.android.realme.R.id.video_player_layout);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) playerView.getLayoutParams();
            Log.i("Tag", "videoWidth: " + entity.videoWidth + "///height: " + entity.videoHeight);
            // Builds a ConstraintLayout ratio string from the raw text values, e.g. width "720"
            // and height "1280" give "720:1280", a portrait box; if either value is missing, a
            // 16:9 landscape box is used instead.
            if (!TextUtils.isEmpty(entity.videoWidth) && !TextUtils.isEmpty(entity.videoHeight)) {
                layoutParams.dimensionRatio = entity.videoWidth + ":" + entity.videoHeight;
            } else {
                layoutParams.dimensionRatio = "1920:1080";
            }
            // The params are set again on every bind so that a recycled holder does not keep the
            // previous item's ratio.
            playerView.setLayoutParams(layoutParams);
            playerView.setData(entity.videoUrl, entity.videoPoster, true);
            // Only one video plays at a time: pause the previous one when another starts
            playerView.setVideoStartClickCallback(view -> {
                // The identity check means that restarting the same player, including a recycled
                // view that was bound to a new item, does not pause itself.
                if (null != mOriginPlayingVideoView && mOriginPlayingVideoView != view) {
                    mOriginPlayingVideoView.pause();
                }
                mOriginPlayingVideoView = view;
            });
        }
    }

    /**
     * Any String in the data list is shown here as a plain section title.
     */
    private class TitleViewDelegate implements ItemViewDelegate<Object> {

        @Override
        public int getItemViewLayoutId() {
            return com.android.realme.R.layout.item_product_detail_title;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof String;
        }

        @Override
        public void convert(ViewHolder holder, Object o, int position) {
            String item = (String) o;
            TextView tvTitle = holder.getView(com.android.realme.R.id.tv_post_title);
            tvTitle.setText(item);
        }
    }

    /**
     * Binds PostEntity items as clickable cards with a cover, a title and a like count.
     */
    private class ProductPostViewDelegate implements ItemViewDelegate<Object> {

        @Override
        public int getItemViewLayoutId() {
            return com.android.realme.R.layout.item_product_detail_post;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof PostEntity;
        }

        @Override
        public void convert(ViewHolder holder, Object o, int position) {
            PostEntity item = (PostEntity) o;
            // The root click opens post detail by the post's id string, with both flags false; the
            // listener captures the item from this bind, so a recycled row opens whatever post it
            // shows now.
            holder.setOnClickListener(com.android.realme.R.id.cly_root, new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (null != mOwner) {
                        mOwner.toPostDetailActivity(item.getIdString(), false, false);
                    }
                }
            });
            RoundedImageView imgCover = holder.getView(com.android.realme.R.id.iv_cover);
            imgCover.setRadius(mContext.getResources().getDimension(R.dimen.dp_8));

            // A zero width or height means the size is unknown, which selects centre crop below.
            int imgWidth = 0;
            int imgHeight = 0;
            // Cover source in priority order: the first video model's poster, with its size if
            // both width and height are set; else the video thumbnail when the post contains
            // video; else the first cover image, sized from the first cover model if there is one;
            // else no image.
            if (CollectionUtils.isNotEmpty((item).videoModels) && !TextUtils.isEmpty(item.videoModels.get(0).poster)) {
                VideoModelEntity videoModelEntity = item.videoModels.get(0);
                if (null != videoModelEntity.width && null != videoModelEntity.height) {
                    imgWidth = videoModelEntity.width;
                    imgHeight = videoModelEntity.height;
                }
                ImageLoader2.getInstance().loadImage(mContext, videoModelEntity.poster, imgCover);
            } else if (item.isContainVideo()) {
                ImageLoader2.getInstance().loadImage(mContext, item.videoThumbnailUrl, imgCover);
            } else if (CollectionUtils.isNotEmpty(item.covers)) {
                if (CollectionUtils.isNotEmpty(item.coverModels)) {
                    imgWidth = item.coverModels.get(0).width;
                    imgHeight = item.coverModels.get(0).height;
                }
                ImageLoader2.getInstance().loadImage(mContext, item.covers.get(0), imgCover);
            } else {
                // Resource id 0 clears any image left over from a recycled row.
                imgCover.setImageResource(0);
            }
            // 16:9 images fill the cover exactly, others are cropped
            if (imgWidth == 0 || imgHeight == 0) {
                imgCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else if (imgWidth * 9 == imgHeight * 16) {
                imgCover.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                imgCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            holder.setText(com.android.realme.R.id.tv_post_title, item.title);
            // The count falls back to "1" when it is empty or is the literal text "null".
            holder.setText(com.android.realme.R.id.tv_post_views, mContext.getString(com.android.realme.R.string.str_likes_format,
                    TextUtils.isEmpty(item.likeCount) || TextUtils.equals(item.likeCount, "null") ? "1" : item.likeCount));
        }
    }
}
