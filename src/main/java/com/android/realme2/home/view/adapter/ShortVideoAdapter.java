/*
 * Binds each short-video page to a recycled item view: the author avatar and follow button, the
 * like and comment counts, a clipped title that ends in an arrow image, the video cover, and a
 * card for the first related product. Every tap is handed to the owning ShortVideoActivity set
 * through setOwner. Until that owner is set, all activity-bound taps do nothing. A single
 * adapter-wide flag blocks further like taps while one like change is in progress. The owner must
 * clear that flag through setIsUpdateLikeStatus, or every later like tap is ignored.
 */
package com.android.realme2.home.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.LinkUtils;
import com.android.realme.utils.PostUtils;
import com.android.realme2.common.util.CommunityCoreManager;
import com.android.realme2.home.model.entity.ShortVideoEntity;
import com.android.realme2.home.view.ShortVideoActivity;
import com.android.realme2.home.view.widget.VerticalImageSpan;
import com.android.realme2.post.model.entity.RecommendProductEntity;
import com.android.realme2.widget.DoubleClickAndAnimationView;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.SingleClickListener;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;
import com.lanmenix.community.R;
import com.lanmenix.rule.common.other.CommonSingleListener;

import java.util.List;

public class ShortVideoAdapter extends CommonAdapter<ShortVideoEntity> {
    /**
     * Receives every user action from this adapter; it stays null until setOwner is called, and
     * each listener checks for null before using it.
     */
    private ShortVideoActivity mActivity;
    /**
     * Shared by all rows rather than kept per item: while it is true, taps on the like group and
     * double-taps are both ignored.
     */
    private boolean mIsUpdateLikeStatus = false;

    public ShortVideoAdapter(Context context, int layoutId, List<ShortVideoEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ShortVideoEntity entity, int position) {
        // The theme is read on each bind, so a rebind after a day/night switch picks the matching
        // avatar outline.
        boolean isDark = ThemeUtils.isDarkMode(AppContextHolder.getContext());
        ImageView iv_avatar = holder.getView(R.id.iv_avatar);
        iv_avatar.setBackgroundResource(isDark
                ? R.drawable.comm_shape_oval_stroke_ffffff_1dp
                : R.drawable.comm_shape_oval_stroke_333333_1dp);
        ImageLoader2.getInstance().loadImage(mContext, entity.avatar,
                iv_avatar, R.drawable.ic_avatar_default, R.drawable.ic_avatar_default);

        DoubleClickAndAnimationView ll_like = holder.getView(R.id.iv_like);
        Layer group_like = holder.getView(R.id.group_like);
        ImageView ivShare = holder.getView(R.id.iv_share);
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_desc = holder.getView(R.id.tv_desc);
        LottieAnimationView ivFollower = holder.getView(R.id.iv_follower);
        LottieAnimationView ivLikeNum = holder.getView(R.id.iv_like_num);
        TextView tvLikeNum = holder.getView(R.id.tv_like_num);
        TextView tvComment = holder.getView(R.id.tv_comment);

        // Each state limits the Lottie animation to one half of its timeline: a liked item plays
        // from 0.5 to 1 and starts at 0.5, and an unliked item plays from 0 to 0.5 and starts at
        // 0.
        if (entity.isLiked) {
            ivLikeNum.setMinAndMaxProgress(0.5f, 1f);
            ivLikeNum.setProgress(0.5f);
        } else {
            ivLikeNum.setMinAndMaxProgress(0f, 0.5f);
            ivLikeNum.setProgress(0);
        }
        tvLikeNum.setText(PostUtils.formatNumber(String.valueOf(entity.likeCount)));
        tvComment.setText(PostUtils.formatNumber(String.valueOf(entity.commentCount)));
        tv_name.setText(entity.username);
        // The title is first set in full so the view has content to lay out; toggleEllipsize
        // replaces it after layout with a copy clipped to three lines.
        if (!TextUtils.isEmpty(entity.title) && entity.title.length() > 0) {
            tv_desc.setText(entity.title);
            toggleEllipsize(tv_desc, 3, entity.title);
        } else {
            tv_desc.setText("");
        }
        // These resets run on every bind because the holder is recycled and may still show the
        // rotate hint or a half-played follow animation from another item.
        holder.getView(R.id.tv_rotate).setVisibility(View.GONE);
        ivFollower.setProgress(0);
        updateFollowStatus(holder, entity);


        initVideos(holder, entity);
        initProduct(holder, entity);

        ivFollower.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A user who is not logged in gets the login prompt and the tap stops there.
                if (UserRepository.get().needTriggerLogin(mContext)) {
                    return;
                }
                if (mActivity != null) {
                    mActivity.setItemFollowing(entity.userId);
                }
            }
        });

        tv_desc.setOnClickListener(view -> {
            if (mActivity != null) {
                mActivity.toPostDetailActivity();
            }
        });

        iv_avatar.setOnClickListener(view -> {
            if(mActivity!=null){
                mActivity.toAuthorHomepageActivity(entity.userId,entity.username);
            }
        });
        // The checks run in this order: user-agreement dialog, then login, then the in-flight
        // flag. The flag is set only when an owner exists, so a tap without an owner cannot lock
        // out later taps.
        group_like.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The cast requires mContext to be an Activity; any other Context throws
                // ClassCastException here.
                if (CommunityCoreManager.get().getCommonFunctionListener().showUserAgreementAdditionalFunctionDialog((Activity) mContext)) {
                    return;
                }
                if (UserRepository.get().needTriggerLogin(mContext)) {
                    return;
                }
                if (mIsUpdateLikeStatus) {
                    return;
                }
                if (mActivity != null) {
                    mIsUpdateLikeStatus = true;
                    mActivity.setItemLikeState(entity.threadId, !entity.isLiked);
                }
            }
        });
        tvComment.setOnClickListener(view -> {
            if (mActivity != null) {
                mActivity.showCommentDialog(entity);
            }
        });
        ivShare.setOnClickListener(view -> {
            if (mActivity != null) {
                mActivity.showShareDialog(entity);
            }
        });
        // A double-tap can only like an item; unlike the tap on the like group, it returns at once
        // when the item is already liked.
        ll_like.setDoubleClickAndPlayAnimationListener(new CommonSingleListener<Void>() {
            @Override
            public void change(Void aVoid) {
                if (CommunityCoreManager.get().getCommonFunctionListener().showUserAgreementAdditionalFunctionDialog((Activity) mContext)) {
                    return;
                }
                if (UserRepository.get().needTriggerLogin(mContext)) {
                    return;
                }
                if (mIsUpdateLikeStatus) {
                    return;
                }
                if (entity.isLiked) {
                    return;
                }
                if (mActivity != null) {
                    mIsUpdateLikeStatus = true;
                    mActivity.setItemLikeState(entity.threadId, !entity.isLiked);
                }
            }
        });
    }

    /**
     * Requires entity.products to be non-null. With at least one product, the card shows the first
     * product and the total count. The extra stacked layer appears only when there are two or more
     * products.
     */
    private void initProduct(ViewHolder holder, ShortVideoEntity entity) {
        ConstraintLayout clyProduct = holder.getView(R.id.cly_product);
        Layer groupProduct = holder.getView(R.id.layer_related_product);
        ImageView ivRelatedProduct = holder.getView(R.id.iv_related_product);
        if (entity.products.isEmpty()) {
            clyProduct.setVisibility(View.GONE);
            groupProduct.setVisibility(View.GONE);
        } else {
            ((TextView) holder.getView(R.id.tv_product_num)).setText(String.valueOf(entity.products.size()));
            clyProduct.setVisibility(View.VISIBLE);
            if (entity.products.size() > 1) {
                groupProduct.setVisibility(View.VISIBLE);
            } else {
                groupProduct.setVisibility(View.GONE);
            }
            RecommendProductEntity productEntity = entity.products.get(0);
            // A null first product leaves the card visible with whatever text it held before; the
            // listeners below are then not set during this bind.
            if (productEntity == null) {
                return;
            }
            ImageLoader2.getInstance().loadImage(mContext, productEntity.productImage, holder.getView(R.id.iv_product));
            ((TextView) holder.getView(R.id.tv_product_name)).setText(productEntity.productName);
            ((TextView) holder.getView(R.id.tv_product_desc)).setText(productEntity.productSkuName);
            ((TextView) holder.getView(R.id.tv_original_price)).setText(productEntity.productCurrencySymbol + productEntity.productPrice);

            ivRelatedProduct.setOnClickListener(view -> {
                if (mActivity != null) {
                    mActivity.showProductDialog(entity.threadId, entity.products);
                }
            });
            clyProduct.setOnClickListener(view -> {
                // The fixed "videodetailed" argument is passed with every product opened from this
                // card.
                LinkUtils.openProductDetailPage((Activity) mContext,productEntity.productSpuid,productEntity.productLink,"videodetailed");
            });
        }
    }

    private void initVideos(ViewHolder holder, ShortVideoEntity entity) {
        ImageView ivVideoCover = holder.getView(R.id.iv_video_cover);
        // With no poster URL, the cover is set to the transparent color so a recycled holder does
        // not keep another video's frame.
        if (entity == null || TextUtils.isEmpty(entity.poster)) {
            ivVideoCover.setImageResource(com.lanmenix.base.R.color.transparent);
        } else {
            ImageLoader2.getInstance().loadImage(mContext, entity.poster, ivVideoCover);
        }
        // The start icon and loading animation are hidden on every bind.
        holder.getView(R.id.iv_video_start).setVisibility(View.GONE);
        holder.getView(R.id.lav_video_loading).setVisibility(View.GONE);
    }

    /**
     * 设置图片的大小
     *
     * @param drawableId 要设置的资源id
     * @param dpWidth    要设置的图片宽度
     * @param dpHeigh    要设置的图片高度
     */
    private Drawable setImageSize(int drawableId, int dpWidth, int dpHeigh) {
        // Despite the parameter names, dpWidth and dpHeigh are dimension resource ids resolved to
        // pixels, not raw dp numbers.
        int px1 = mContext.getResources().getDimensionPixelSize(dpWidth);
        int px2 = mContext.getResources().getDimensionPixelSize(dpHeigh);
        Bitmap bmpOrg = BitmapFactory.decodeResource(mContext.getResources(), drawableId);
        // The decoded bitmap is rescaled to exactly px1 by px2 with filtering, so the source
        // image's aspect ratio is not kept.
        Bitmap bmpNew = Bitmap.createScaledBitmap(bmpOrg, px1, px2, true);
        return new BitmapDrawable(mContext.getResources(), bmpNew);
    }


    private SpannableString lastAddImg(String textInput) {
        // Three spaces are appended and only the last one is replaced by the arrow image span, so
        // two plain spaces separate the text from the arrow.
        String text = textInput + "   ";
        SpannableString ss = new SpannableString(text);
        Drawable drawable = setImageSize(R.drawable.ic_arrow_right_white, com.lanmenix.base.R.dimen.dp_8,
                com.lanmenix.base.R.dimen.dp_11);
        // Without bounds the drawable would draw at zero size inside the span.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        VerticalImageSpan span = new VerticalImageSpan(drawable);
        ss.setSpan(span, text.length() - 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    private void toggleEllipsize(final TextView textView, final int maxLines, final String originText) {
        if (TextUtils.isEmpty(originText)) {
            return;
        }
        // Text width depends on the view's measured size, so the work waits for the next global
        // layout and the listener removes itself after its first run.
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int paddingLeft = textView.getPaddingLeft();
                int paddingRight = textView.getPaddingRight();
                TextPaint textPaint = textView.getPaint();
                // Room for about three characters is held back for the trailing arrow. Example:
                // width 1000, padding 20 and 20, textSize 40, three lines gives (1000 - 40) * 3 -
                // 120 = 2760 px. Before the view is measured, with width 0, the result is -120, so
                // the code falls back to the raw width.
                float descTextWidth = textView.getTextSize() * 3;
                float width = (textView.getWidth() - paddingLeft - paddingRight) * maxLines - descTextWidth;
                if (width < 0) {
                    width = textView.getWidth();
                }
                // The available lines are treated as one long line, so the clipped result roughly
                // fills maxLines and ends in an ellipsis.
                String content = (String) TextUtils.ellipsize(originText, textPaint, width, TextUtils.TruncateAt.END);
                textView.setText(lastAddImg(content));
                textView.setVisibility(View.VISIBLE);
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void updateFollowStatus(ViewHolder holder, ShortVideoEntity videoEntity) {
        LottieAnimationView lavFollowing = holder.getView(R.id.iv_follower);
        if (lavFollowing == null) {
            return;
        }
        // The follow button is hidden for follow status values 1 and 3 and when the author is the
        // current user. Otherwise it is shown with its animation rewound to the start.
        if (videoEntity.followStatus == 1 || videoEntity.followStatus == 3
                || videoEntity.userId.equals(UserRepository.get().getUserId())) {
            lavFollowing.setVisibility(View.GONE);
        } else {
            lavFollowing.setProgress(0);
            lavFollowing.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called by the owner, usually once a like request finishes, to allow like taps again.
     */
    public void setIsUpdateLikeStatus(boolean status) {
        this.mIsUpdateLikeStatus = status;
    }

    public void setOwner(ShortVideoActivity activity) {
        this.mActivity = activity;
    }
}
