/*
 * Binds photography post cards: a swipeable cover pager, the author name and avatar, a
 * verification badge, a like count with a Lottie heart, and the phone model. Cover height is
 * cached on each post in coverHeight. The value -1 means it is not yet known, so the first bind
 * loads the first cover, works out a height from its aspect ratio and stores it; later binds reuse
 * the stored height straight away. The pager's tag records the post a row currently shows, so a
 * cover that finishes loading after the row was rebound updates only the cache. Taps, like actions
 * and end-of-swipe go to the PhotographyActivity set through setOwner and are ignored while it is
 * null.
 */
package com.android.realme2.photography.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.android.realme.R;
import com.android.realme.utils.PostUtils;
import com.android.realme.utils.ResHelper;
import com.android.realme2.home.view.widget.HomeCycleDotView;
import com.android.realme2.photography.model.entity.PhotographyPostEntity;
import com.android.realme2.photography.view.PhotographyActivity;
import com.android.realme2.photography.widget.PhotographyView;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.CollectionUtils;
import com.lanmenix.base.util.LogUtils;
import com.lanmenix.base.util.StringUtils;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.SingleClickListener;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PhotographyAdapter extends CommonAdapter<PhotographyPostEntity> {
    /**
     * Caps both the pages handed to the pager and the dots drawn under it.
     */
    private static final int MAX_IMAGE_NUM = 10;
    /**
     * Resolved once, when the class loads, through ResHelper.
     */
    private static final int COVER_MAX_HEIGHT = ResHelper.getDimensionPixelOffsets(R.dimen.dp_993);
    private static final int COVER_DEFAULT_HEIGHT =
            ResHelper.getDimensionPixelOffsets(com.lanmenix.base.R.dimen.dp_200);
    private PhotographyActivity mView;
    /**
     * Width every cover is scaled to. For example, a 1080 px screen with a 96 px margin total
     * gives 984 px. It is computed only in the constructor, so a later change in screen width is
     * not picked up.
     */
    private int mCoverWidth = -1;

    public PhotographyAdapter(Context context, int layoutId, List<PhotographyPostEntity> datas) {
        super(context, layoutId, datas);
        int mScreenWidth = ThemeUtils.getScreenWidth();
        // 增加左右间距
        mCoverWidth = mScreenWidth - ResHelper.getDimensionPixelOffsets(com.lanmenix.share.R.dimen.dp_32);
    }

    public void setOwner(PhotographyActivity mView) {
        this.mView = mView;
    }

    @Override
    protected void convert(ViewHolder holder, PhotographyPostEntity webBean, int position) {
        // getAdapterPosition is read at click time, so the position stays correct after items are
        // inserted or removed above this row.
        holder.getConvertView().setOnClickListener(v -> {
            if (mView != null) {
                mView.toPostDetailActivity(holder.getAdapterPosition(), webBean);
            }
        });
        // Counter, dots and pager are hidden at the start of every bind; initCoverHeight shows the
        // pager again. This keeps a recycled row from showing the previous post's cover while the
        // new one loads.
        holder.setVisible(R.id.tv_image_num, false);
        holder.setVisible(R.id.view_cycle_dot, false);
        holder.getView(R.id.vp_image).setVisibility(View.INVISIBLE);
        // The post the row shows: a cover that loads after the row was rebound to another post is not applied.
        holder.getView(R.id.vp_image).setTag(webBean);

        // -1 marks a height that is not yet known and sends the row through the asynchronous load;
        // any other value is used directly.
        if (webBean.coverHeight == -1) {
            getCoverHeight(holder, webBean);
        } else {
            initCoverHeight(holder, webBean.coverHeight);
            initCoverData(holder, webBean);
        }
        holder.setText(R.id.tv_author, webBean.username);
        ImageLoader2.getInstance().loadImage(mContext, webBean.avatar,
                holder.getView(R.id.iv_avatar),
                R.drawable.ic_avatar_default, R.drawable.ic_avatar_default);
        // Visibility set here is set again in both branches below; only the drawable chosen on the
        // next lines persists.
        holder.setVisible(R.id.iv_auth, webBean.isAuthUser());
        ImageView imageView = holder.getView(R.id.iv_auth);
        imageView.setImageResource(com.realmecomm.app.R.drawable.comm_selector_certification);
        // Non-verified users with that grayState still get the badge, in its selected state.
        // Otherwise visibility follows isAuthUser, and certified users get the VIP drawable in
        // place of the selector.
        if (!webBean.isAuthUser() && StringUtils.isEqual(webBean.grayState, "")) {
            holder.setVisible(R.id.iv_auth, true);
            holder.getView(R.id.iv_auth).setSelected(true);
        } else {
            holder.setVisible(R.id.iv_auth, webBean.isAuthUser());
            if (webBean.isCertificationUser()) {
                imageView.setImageResource(R.drawable.ic_vip_certification);
            } else {
                holder.getView(R.id.iv_auth).setSelected(false);
            }
        }
        // An empty like count hides the label; otherwise the count is shown through
        // PostUtils.formatNumber, and the label's selected state mirrors isLike.
        if (TextUtils.isEmpty(webBean.likeCount)) {
            holder.setVisible(R.id.tv_favourite, false);
        } else {
            holder.setVisible(R.id.tv_favourite, true);
            LogUtils.i("adapter position: " + position + "///likeCount: " + webBean.likeCount);
            holder.setText(R.id.tv_favourite, PostUtils.formatNumber(webBean.likeCount));
            holder.getView(R.id.tv_favourite).setSelected(webBean.isLike);
        }
        // This path passes null for the pager to changeItemLikeState, while the page-tap path in
        // initCoverData passes the pager view.
        holder.setOnClickListener(R.id.layer_favorite, new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (v.getId() == R.id.layer_favorite && mView != null) {
                    LottieAnimationView lottieAnimationView =
                            (LottieAnimationView) holder.getView(R.id.iv_favorite);
                    TextView likeTextView = holder.getView(R.id.tv_favourite);
                    mView.changeItemLikeState(webBean, lottieAnimationView, likeTextView, null);
                }
            }
        });

        if (TextUtils.isEmpty(webBean.phoneModel)) {
            holder.setVisible(R.id.tv_model, false);
        } else {
            TextView tvModel = holder.getView(R.id.tv_model);
            holder.setVisible(R.id.tv_model, true);
            tvModel.setText(webBean.phoneModel);
        }
    }

    /**
     * Posts without covers get the default height at once. Otherwise the first cover is loaded
     * only to read its intrinsic size, and the pager is sized and filled in the callback.
     */
    private void getCoverHeight(ViewHolder holder, PhotographyPostEntity entity) {
        if (CollectionUtils.isEmpty(entity.covers)) {
            initCoverHeight(holder, COVER_DEFAULT_HEIGHT);
            initCoverData(holder, entity);
        } else {
            String url = entity.covers.get(0);
            ImageLoader2.getInstance().loadDrawable(mContext, url, new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource,
                                            @Nullable Transition<? super Drawable> transition) {
                    // 图片欲显示宽高比
                    int drawableWidth = resource.getIntrinsicWidth();
                    int drawableHeight = resource.getIntrinsicHeight();
                    // Integer math scales the height to the cover width and truncates. For
                    // example, a 1000x1500 image at 984 px width gives 984*1500/1000 = 1476, then
                    // is capped at COVER_MAX_HEIGHT.
                    int imageHeight = mCoverWidth * drawableHeight / drawableWidth;
                    if (imageHeight > COVER_MAX_HEIGHT) {
                        imageHeight = COVER_MAX_HEIGHT;
                    }
                    // Cached before the tag check, so even if the row now shows another post, this
                    // post's next bind skips the load.
                    entity.coverHeight = imageHeight;

                    // Identity comparison with the tag set in convert; a mismatch means the row
                    // was rebound, so its views are left alone.
                    if (holder.getView(R.id.vp_image).getTag() != entity) {
                        return;
                    }
                    initCoverHeight(holder, imageHeight);
                    initCoverData(holder, entity);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // A failure stores nothing in coverHeight, so the next bind tries the load
                    // again; meanwhile the row uses the default height.
                    if (holder.getView(R.id.vp_image).getTag() != entity) {
                        return;
                    }
                    initCoverHeight(holder, COVER_DEFAULT_HEIGHT);
                    initCoverData(holder, entity);
                }
            });
        }
    }

    /**
     * Fills the pager, dots, counter and like animation for an entity whose cover height is
     * already applied.
     */
    private void initCoverData(ViewHolder holder, PhotographyPostEntity entity) {
        PhotographyView vpImage = holder.getView(R.id.vp_image);
        HomeCycleDotView homeCycleDotView = holder.getView(R.id.view_cycle_dot);
        LottieAnimationView lottieAnimationView =
                (LottieAnimationView) holder.getView(R.id.iv_favorite);
        ArrayList<String> covers = entity.covers;
        // With no covers the pager is cleared and no dots are drawn; the like animation and pager
        // listeners keep whatever a previous bind set.
        if (CollectionUtils.isEmpty(covers)) {
            vpImage.clearData();
            homeCycleDotView.initDots(0);
        } else {
            lottieAnimationView.cancelAnimation();
            // Jumps the heart straight to its end or start frame to show the current like state
            // without playing the animation.
            lottieAnimationView.setProgress(entity.isLike ? 1.0f : 0.0f);

            vpImage.setOnPageClickListener(position -> {
                if (mView != null) {
                    TextView likeTextView = holder.getView(R.id.tv_favourite);
                    PhotographyView vpImageV = holder.getView(R.id.vp_image);
                    mView.changeItemLikeState(entity, lottieAnimationView, likeTextView, vpImageV);
                }
            });

            if (covers == null) {
                vpImage.setData(null, -2);
                homeCycleDotView.initDots(0);
            } else if (covers.size() > MAX_IMAGE_NUM) {
                // Only the first MAX_IMAGE_NUM covers are shown; a post with 14 covers shows 10
                // pages and 10 dots.
                vpImage.setData(covers.subList(0, MAX_IMAGE_NUM), entity.refreshIndex);
                homeCycleDotView.initDots(MAX_IMAGE_NUM);
            } else {
                vpImage.setData(covers, entity.refreshIndex);
                homeCycleDotView.initDots(covers.size());
            }

            // Counter and dots appear only for two or more images; single-image posts keep them
            // hidden from the reset in convert.
            int size = Math.min(covers.size(), MAX_IMAGE_NUM);
            if (size > 1) {
                holder.setVisible(R.id.tv_image_num, true);
                holder.setVisible(R.id.view_cycle_dot, true);
            }
            vpImage.setOnPageChangeListener(new PhotographyView.onPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // The counter is 1-based: selecting page index 2 of 5 shows "3/5".
                    holder.setText(R.id.tv_image_num, (position + 1) + "/" + size);
                    homeCycleDotView.select(position);
                }

                @Override
                public void onPageEndSlide() {
                    if (mView != null) {
                        mView.toPostDetailActivity(holder.getAdapterPosition(), entity);
                    }
                }
            });

            // refreshIndex restores a page once: setData above already received it, and resetting
            // it to -1 makes the next bind start at page 1. For example, refreshIndex 3 with 5
            // covers shows "4/5".
            if (entity.refreshIndex != -1) {
                holder.setText(R.id.tv_image_num, (entity.refreshIndex + 1) + "/" + size);
                homeCycleDotView.select(entity.refreshIndex);
                entity.refreshIndex = -1;
            } else {
                holder.setText(R.id.tv_image_num, "1/" + size);
                homeCycleDotView.select(0);
            }
        }
    }

    /**
     * Sets the pager's layout height and a width-to-height ratio, such as 984/1476 ≈ 0.667, then
     * shows it. This is the step that reveals the pager hidden in convert.
     */
    private void initCoverHeight(ViewHolder holder, int coverHeight) {
        PhotographyView vpImage = holder.getView(R.id.vp_image);
        vpImage.getLayoutParams().height = coverHeight;
        vpImage.setAspectRatio((float) mCoverWidth / coverHeight);
        vpImage.setVisibility(View.VISIBLE);
    }
}
