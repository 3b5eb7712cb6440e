/*
 * Renders topic posts as cards with a cover image, video and certification badges, author, title
 * and like count, and routes every tap to the owning TopicDetailActivity. In the two-column layout
 * chosen with setNumber, cover height follows the source image's aspect ratio; otherwise it is a
 * fixed 16:9 box. Tapping the author opens the author page, the title opens the post, and the card
 * opens either the short-video stream or the post. The like area hands the tapped views to the
 * activity for updating. setOwner has to be called before rows are clicked, because the title,
 * card and like handlers call the activity directly.
 */
package com.android.realme2.post.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.android.realme.utils.ImageUtils;
import com.android.realme.utils.PostUtils;
import com.android.realme.utils.ResHelper;
import com.android.realme.view.widget.RoundedImageView;
import com.android.realme2.common.entity.AuthorEntity;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.entity.VideoModelEntity;
import com.android.realme2.home.model.entity.ShortVideoEntity;
import com.android.realme2.post.view.TopicDetailActivity;
import com.lanmenix.base.R;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.CollectionUtils;
import com.lanmenix.base.util.StringUtils;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.SingleClickListener;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

/**
 * topic post adapter
 */
public class TopicPostAdapter extends CommonAdapter<PostEntity> {

    /**
     * Pixel heights resolved once when the class loads. The first caps tall covers. The second is
     * the floor for upscaled tall covers and the fixed height of placeholder covers in two-column
     * mode.
     */
    private static final int PORTRAIT_COVER_MAX_HEIGHT = ResHelper.getDimensionPixelOffsets(R.dimen.dp_228);
    private static final int LANDSCAPE_COVER_MAX_HEIGHT = ResHelper.getDimensionPixelOffsets(R.dimen.dp_128);

    /**
     * Read on every bind, so it should be set through setNumber before rows are bound.
     */
    private boolean isDouble;
    private TopicDetailActivity mActivity;
    /**
     * Hold the like views from the most recent like tap; each tap overwrites them before they are
     * passed to changeItemLikeStatus.
     */
    private LottieAnimationView mLikeIv;
    private TextView mLikeTv;

    public TopicPostAdapter(Context context, int layoutId, List<PostEntity> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Sets the cover height from the source width and height. A zero in either gives ratio 1, so
     * the square branch runs and no division by width is reached. In two-column mode the column
     * width is (screen width minus dp_24) / 2. Tall images (ratio below 0.8) keep their pixel
     * height unless it exceeds the upper cap or falls at or below the lower one. Near-square ones
     * (0.8 up to under 4:3) get the column width as height. Wide ones are scaled to the column
     * width and capped only from above.
     */
    private void getSingleImageSize(int width, int height, RoundedImageView imageView) {
        float ratio = (width == 0 || height == 0) ? 1 : (float) width / height;
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        if (isDouble) {
            if (ratio < 0.8f) {
                if (height > PORTRAIT_COVER_MAX_HEIGHT) {
                    height = PORTRAIT_COVER_MAX_HEIGHT;
                } else if (height <= LANDSCAPE_COVER_MAX_HEIGHT) {
                    int newHeight = (ThemeUtils.getScreenWidth() - ResHelper.getDimensionPixelOffsets(com.lanmenix.share.R.dimen.dp_24)) / 2 * height / width;
                    if (newHeight > PORTRAIT_COVER_MAX_HEIGHT) {
                        newHeight = PORTRAIT_COVER_MAX_HEIGHT;
                    } else if (newHeight < LANDSCAPE_COVER_MAX_HEIGHT) {
                        newHeight = LANDSCAPE_COVER_MAX_HEIGHT;
                    }
                    height = newHeight;
                }
                params.height = height;
            } else if (0.8f <= ratio && ratio < 1.3333334f) {
                params.height = (ThemeUtils.getScreenWidth() - ResHelper.getDimensionPixelOffsets(com.lanmenix.share.R.dimen.dp_24)) / 2;
            } else {
                // Integer math divides by 2 before multiplying, so truncation hits the column
                // width first. With a 504 px column, an 800x400 image gives 504*400/800 = 252.
                int newHeight = (ThemeUtils.getScreenWidth() - ResHelper.getDimensionPixelOffsets(com.lanmenix.share.R.dimen.dp_24)) / 2 * height / width;
                newHeight = newHeight > PORTRAIT_COVER_MAX_HEIGHT ? PORTRAIT_COVER_MAX_HEIGHT : newHeight;
                params.height = newHeight;
            }
        } else {
            // Single-column covers ignore the source ratio. For example, with a 1032 px wide area,
            // 1032*9/16 truncates to 580.
            params.height = (ThemeUtils.getScreenWidth() - ResHelper.getDimensionPixelOffsets(com.lanmenix.share.R.dimen.dp_16)) * 9 / 16;
        }
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        imageView.setLayoutParams(params);
    }

    /**
     * Builds a short-video stream entry from a post; the thread id comes from the threadId string
     * when present, else from the post id. A missing author yields empty strings and follow status
     * 0, and empty like or comment counts become 0. A non-numeric count or threadId string makes
     * the parse throw NumberFormatException.
     */
    private ShortVideoEntity toVideoStreamData(PostEntity postEntity) {
        ShortVideoEntity shortVideoEntity = new ShortVideoEntity();
        shortVideoEntity.createdAt = Long.parseLong(String.valueOf(postEntity.publishedAt));
        if (!TextUtils.isEmpty(postEntity.threadId)) {
            shortVideoEntity.threadId = Long.parseLong(postEntity.threadId);
            shortVideoEntity.threadIdString = postEntity.threadId;
        } else {
            shortVideoEntity.threadId = postEntity.id;
            shortVideoEntity.threadIdString = String.valueOf(postEntity.id);
        }
        shortVideoEntity.avatar = postEntity.author == null ? "" : postEntity.author.avatar;
        shortVideoEntity.url = postEntity.firstVideoUrl();
        shortVideoEntity.userId = postEntity.author == null ? "" : postEntity.author.userId;
        shortVideoEntity.username = postEntity.author == null ? "" : postEntity.author.username;
        shortVideoEntity.followStatus = postEntity.author == null ? 0 : postEntity.author.followStatus;
        shortVideoEntity.title = postEntity.title;
        shortVideoEntity.threadUrl = postEntity.url;
        shortVideoEntity.excerpt = postEntity.excerpt;
        shortVideoEntity.likeCount = TextUtils.isEmpty(postEntity.likeCount) ? 0 : Long.parseLong(postEntity.likeCount);
        shortVideoEntity.isLiked = postEntity.isLike;
        shortVideoEntity.commentCount = TextUtils.isEmpty(postEntity.commentCount) ? 0 : Integer.parseInt(postEntity.commentCount);
        shortVideoEntity.idString = postEntity.idString;
        shortVideoEntity.poster = postEntity.firstVideoCover();

        return shortVideoEntity;
    }

    private void updateSingleImgScaleType(RoundedImageView imageView, int width, int height) {
        float ratio = (float) width / height;
        if (ratio > 1.3333334f) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setAdjustViewBounds(true);
        } else {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setAdjustViewBounds(false);
        }
    }

    public void setNumber(boolean isDouble) {
        this.isDouble = isDouble;
    }

    public void setOwner(TopicDetailActivity activity) {
        this.mActivity = activity;
    }

    public void toAuthorHomepageActivity(AuthorEntity entity) {
        if (mActivity == null) {
            return;
        }
        mActivity.toAuthorHomepageActivity(entity);
    }

    @Override
    protected void convert(ViewHolder holder, PostEntity item, int position) {
        ConstraintLayout clMsg = holder.itemView.findViewById(com.android.realme.R.id.cl_msg);
        RoundedImageView ivCover = holder.getView(com.android.realme.R.id.iv_cover);
        float radius = mContext.getResources().getDimension(com.lanmenix.share.R.dimen.dp_8);
        ivCover.setTopLeftRadius(radius);
        ivCover.setTopRightRadius(radius);
        LottieAnimationView uiLikeIv = holder.getView(com.android.realme.R.id.iv_favorite);
        TextView uiLikeTv = holder.getView(com.android.realme.R.id.tv_favourite);
        // The video badge is hidden first and shown again only when the first video model has a
        // poster or the post reports a video, so recycled rows never keep a stale badge.
        holder.setVisible(com.android.realme.R.id.iv_is_video, false);
        if (CollectionUtils.isNotEmpty(item.videoModels) && !TextUtils.isEmpty(item.videoModels.get(0).poster)) {
            holder.setVisible(com.android.realme.R.id.iv_is_video, true);
        } else {
            if (item.isContainVideo()) {
                holder.setVisible(com.android.realme.R.id.iv_is_video, true);
            }
        }
        ivCover.setVisibility(View.VISIBLE);
        holder.setVisible(com.android.realme.R.id.iv_auth, item.author != null && item.author.isAuthUser());
        ImageView authIv = holder.getView(com.android.realme.R.id.iv_auth);
        // Resets the icon to the default selector before the branch below may swap in the VIP
        // icon, so a recycled row does not keep that icon.
        authIv.setImageResource(com.realmecomm.app.R.drawable.comm_selector_certification);
        // This branch covers three cases: no author, an auth user, or a grayState not equal to the
        // empty string. In these the badge is visible only for auth users, shows the VIP icon for
        // certification users and the unselected state otherwise. Any other author gets the badge
        // shown in the selected state.
        if (item.author == null || item.author.isAuthUser() || !StringUtils.isEqual(item.author.grayState, "")) {
            holder.setVisible(com.android.realme.R.id.iv_auth, item.author != null && item.author.isAuthUser());
            if (item.author != null && item.author.isCertificationUser()) {
                authIv.setImageResource(com.android.realme.R.drawable.ic_vip_certification);
            } else {
                holder.getView(com.android.realme.R.id.iv_auth).setSelected(false);
            }
        } else {
            holder.setVisible(com.android.realme.R.id.iv_auth, true);
            holder.getView(com.android.realme.R.id.iv_auth).setSelected(true);
        }
        ImageUtils.getImgPlaceHolderColorRes(mContext);
        // Cover sources are tried in this order: the first video model's poster with its size (0x0
        // if either dimension is null), then the post's video thumbnail, then the first cover with
        // the first cover model's size, and finally a placeholder drawable.
        if (CollectionUtils.isNotEmpty(item.videoModels) && !TextUtils.isEmpty(item.videoModels.get(0).poster)) {
            VideoModelEntity videoModel = item.videoModels.get(0);
            int width = 0;
            int height = 0;
            if (videoModel.width != null && videoModel.height != null) {
                width = videoModel.width;
                height = videoModel.height;
            }
            getSingleImageSize(width, height, ivCover);
            ImageLoader2.getInstance().loadImage(mContext, videoModel.poster, ivCover);
        } else {
            if (item.isContainVideo()) {
                // Passing 0x0 makes the ratio 1, giving a square, column-wide cover in two-column
                // mode or the 16:9 box otherwise.
                getSingleImageSize(0, 0, ivCover);
                ImageLoader2.getInstance().loadImage(mContext, item.videoThumbnailUrl, ivCover);
            } else {
                if (CollectionUtils.isNotEmpty(item.covers)) {
                    int width = 0;
                    int height = 0;
                    if (CollectionUtils.isNotEmpty(item.coverModels)) {
                        width = item.coverModels.get(0).width;
                        height = item.coverModels.get(0).height;
                    }
                    getSingleImageSize(width, height, ivCover);
                    ImageLoader2.getInstance().loadImage(mContext, item.covers.get(0), ivCover);
                } else {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ivCover.getLayoutParams();
                    if (isDouble) {
                        params.height = LANDSCAPE_COVER_MAX_HEIGHT;
                    } else {
                        params.height = (ThemeUtils.getScreenWidth() - ResHelper.getDimensionPixelOffsets(com.lanmenix.share.R.dimen.dp_16)) * 9 / 16;
                    }
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    ivCover.setLayoutParams(params);
                    ImageLoader2.getInstance().loadResource(mContext, com.android.realme.R.drawable.ic_post_default, ivCover);
                }
            }
        }
        // The avatar and author click listeners are set only when an author exists; otherwise just
        // the name is blanked.
        if (item.author != null) {
            View.OnClickListener authorPageListener = v -> {
                toAuthorHomepageActivity(item.author);
            };
            int avatorRes = ImageUtils.getAvatarPlaceHolderDrawableRes(mContext);
            ImageLoader2.getInstance().loadImage(mContext, item.author.avatar,
                    holder.getView(com.android.realme.R.id.iv_avatar), avatorRes, avatorRes);
            holder.setOnClickListener(com.android.realme.R.id.iv_avatar, authorPageListener);
            holder.setOnClickListener(com.android.realme.R.id.tv_author, authorPageListener);
            holder.setText(com.android.realme.R.id.tv_author, item.author.username);
        } else {
            holder.setText(com.android.realme.R.id.tv_author, "");
        }
        holder.setOnClickListener(com.lanmenix.share.R.id.tv_title, v -> {
            mActivity.toPostDetailActivity(item.getIdString(), false, false);
        });
        // A card with video models opens the short-video stream unless the post carries a bug
        // report id. In that case, and for posts without video models, it opens the post detail.
        View.OnClickListener itemClickListener = v -> {
            if (CollectionUtils.isNotEmpty(item.videoModels) && TextUtils.isEmpty(item.bugReportId)) {
                mActivity.toShortVideoActivity(toVideoStreamData(item));
            } else {
                mActivity.toPostDetailActivity(item.getIdString(), false, false);
            }
        };
        holder.getConvertView().setOnClickListener(itemClickListener);
        if (ThemeUtils.isDarkMode(mActivity)) {
            clMsg.setBackgroundResource(com.realmecomm.app.R.drawable.comm_shape_222222_corner_12dp);
        } else {
            clMsg.setBackgroundResource(com.android.realme.R.drawable.shape_ffffff_corner_12dp);
        }
        holder.setText(com.lanmenix.share.R.id.tv_title, item.title);
        // An empty like count hides the whole like area. Otherwise, any animation still running
        // from a recycled row is cancelled, and the animation jumps to its end frame for a liked
        // post or its start frame otherwise.
        if (TextUtils.isEmpty(item.likeCount)) {
            holder.setVisible(com.android.realme.R.id.layer_favorite, false);
        } else {
            holder.setVisible(com.android.realme.R.id.layer_favorite, true);
            uiLikeTv.setText(PostUtils.formatNumber(item.likeCount));
            uiLikeIv.cancelAnimation();
            uiLikeIv.setProgress(item.isLike ? 1.0F : 0.0F);
        }
        holder.setOnClickListener(com.android.realme.R.id.layer_favorite, new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The tapped row's own views are stored and passed on, so the activity updates the
                // count and animation of exactly this row.
                mLikeIv = uiLikeIv;
                mLikeTv = uiLikeTv;
                mActivity.changeItemLikeStatus(item, mLikeTv, mLikeIv);
            }
        });
    }
}
