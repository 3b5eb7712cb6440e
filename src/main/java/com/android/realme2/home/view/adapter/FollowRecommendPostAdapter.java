/*
 * Binds follow-recommendation rows. Each row shows an author's name, avatar, badge, level, medal
 * and device, a follow button, and up to two of that author's recommended posts as cards with a
 * title and either a video poster or a cover image. convert drives each bind: it hands every shown
 * post to initVideos when the post has video models, or to initPostCovers when it does not, and
 * hands the author to initFollowButtonStatus. Navigation and follow requests go through the owning
 * DynamicFragment, which setOwner attaches. Follow changes are written back onto the row's
 * AuthorEntity, so a later rebind shows the toggled state.
 */
package com.android.realme2.home.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.realme.R;
import com.android.realme.utils.ImageUtils;
import com.android.realme.view.widget.RoundedImageView;
import com.android.realme2.common.entity.AuthorEntity;
import com.android.realme2.common.entity.FollowRecommendEntity;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.util.RankUtils;
import com.android.realme2.home.model.entity.ShortVideoEntity;
import com.android.realme2.home.view.DynamicFragment;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.StringUtils;
import com.lanmenix.base.util.CollectionUtils;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

public class FollowRecommendPostAdapter extends CommonAdapter<FollowRecommendEntity> {
    /**
     * Owning fragment set by setOwner and null until then; every click handler in this adapter
     * reads it at tap time to navigate or to reach its presenter.
     */
    private DynamicFragment mView;

    public FollowRecommendPostAdapter(Context context, int layoutId,
            List<FollowRecommendEntity> data) {
        super(context, layoutId, data);
    }

    /**
     * Sets the button from followStatus: 0 and 2 read as not followed, 3 as mutual, and any other
     * value as following. It then installs a toggle handler that updates the same AuthorEntity.
     */
    private void initFollowButtonStatus(ViewHolder holder, AuthorEntity followEntity) {
        TextView followStatus = holder.getView(R.id.tv_follow);
        // A recommendation without an author, which convert allows, has no one to follow.
        if (followEntity == null) {
            followStatus.setVisibility(View.GONE);
            return;
        }
        // Undoes a GONE left in this recycled holder by an earlier row that had no author.
        if (followStatus.getVisibility() == View.GONE) {
            followStatus.setVisibility(View.VISIBLE);
        }
        if (followEntity.followStatus == 2 || followEntity.followStatus == 0) {
            followStatus.setSelected(false);
            followStatus.setText(R.string.str_follow);
        } else {
            followStatus.setSelected(true);
            followStatus.setText(followEntity.followStatus == 3
                    ? R.string.str_follow_each_other : R.string.str_following);
        }
        // The handler captures this row's followEntity. A follow is shown at once, with status set
        // to 1 before the request is sent, while an unfollow waits for the dialog's confirm
        // callback.
        followStatus.setOnClickListener(v -> {
            // Without an owner or presenter the tap is ignored and the button keeps its current
            // state.
            if (mView == null || mView.getPresent() == null) {
                return;
            }
            if (followEntity.followStatus == 2 || followEntity.followStatus == 0) {
                followStatus.setSelected(true);
                followStatus.setText(R.string.str_following);
                followEntity.followStatus = 1;
                mView.getPresent().followUser(followEntity.userId);
            } else {
                mView.showCancelFollowDialog(followEntity.userId, () -> {
                    followStatus.setSelected(false);
                    followStatus.setText(R.string.str_follow);
                    followEntity.followStatus = 0;
                    notifyDataSetChanged();
                });
            }
            // Runs on both branches. On the unfollow branch, the confirm callback also calls
            // notifyDataSetChanged after it resets the status to 0.
            notifyDataSetChanged();
        });
    }

    /**
     * Shows a card's single still image: the video thumbnail when the post reports video,
     * otherwise the first URL in covers. It also shows a GIF or long tag when cover models exist,
     * and a play icon for video. The player layout passed in as layout is hidden, because this
     * path serves posts without video models.
     */
    private void initPostCovers(PostEntity postEntity, RoundedImageView image, View layout,
            TextView singleImgTag, ImageView videoTag) {
        layout.setVisibility(View.GONE);
        boolean isVideo = postEntity.isContainVideo();
        // coverModels is used when it is non-null, otherwise plain covers. This list only decides
        // whether anything is shown; a non-video URL is read from covers below.
        List<?> covers = postEntity.coverModels == null
                ? postEntity.covers : postEntity.coverModels;
        // With no covers and no video the image is hidden and the method returns, so the tag and
        // play icon keep whatever state the recycled holder had.
        if (CollectionUtils.isEmpty(covers) && !isVideo) {
            image.setVisibility(View.GONE);
            return;
        }
        image.setVisibility(View.VISIBLE);
        int dimenRadius = mContext.getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_12);
        List<String> covers2 = postEntity.covers;
        image.setRadius(dimenRadius);
        String imageUrl = isVideo ? postEntity.videoThumbnailUrl : covers2.get(0);
        // The tag and the single-image fields stored on the entity come from the first cover model
        // only. Without cover models, neither the tag view nor those fields are touched.
        if (CollectionUtils.isNotEmpty(postEntity.coverModels)) {
            final int coverWidth = postEntity.coverModels.get(0).width;
            final int coverHeight = postEntity.coverModels.get(0).height;
            postEntity.isSingleVideoImg = isVideo;
            postEntity.singleImgWidth = coverWidth;
            postEntity.singleImgHeight = coverHeight;
            updateImgTag(singleImgTag, postEntity, imageUrl, coverWidth, coverHeight);
        }
        videoTag.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        ImageLoader2.getInstance().loadImage(mContext, imageUrl, image);
    }

    /**
     * Shows a card as video: hides the still image, shows the player layout with the first video
     * model's poster, and routes taps the same way as toShortVideoActivity. convert sets the
     * player layouts' listeners again after calling this, so the listeners set there are the ones
     * that run.
     */
    private void initVideos(PostEntity postEntity, AuthorEntity author, RoundedImageView imageView,
            View playerLayout, ImageView cover) {
        imageView.setVisibility(View.GONE);
        playerLayout.setVisibility(View.VISIBLE);
        playerLayout.setOnClickListener(view -> {
            if (TextUtils.isEmpty(postEntity.bugReportId)) {
                mView.toShortVideoActivity(toVideoStreamData(postEntity, author));
            } else {
                mView.toPostDetailActivity(postEntity.getIdString(), false, false);
            }
        });
        // If the first video model is missing or has an empty poster, null is passed to the
        // loader.
        String url = CollectionUtils.isNotEmpty(postEntity.videoModels) && !TextUtils.isEmpty(
                postEntity.videoModels.get(0).poster) ? postEntity.videoModels.get(0).poster : null;
        ImageLoader2.getInstance().loadImage(mContext, url, cover);
    }

    private void toPostDetailActivity(String postID) {
        mView.toPostDetailActivity(postID, false, false);
    }

    /**
     * A post with a bugReportId opens as a post detail instead of in the short-video player. All
     * other posts are converted into a ShortVideoEntity first.
     */
    private void toShortVideoActivity(PostEntity postEntity, AuthorEntity author) {
        if (TextUtils.isEmpty(postEntity.bugReportId)) {
            mView.toShortVideoActivity(toVideoStreamData(postEntity, author));
        } else {
            mView.toPostDetailActivity(postEntity.getIdString(), false, false);
        }
    }

    /**
     * Copies a post and its author into the entity the short-video screen takes. A null author
     * yields empty strings and followStatus 0.
     */
    private ShortVideoEntity toVideoStreamData(PostEntity postEntity, AuthorEntity author) {
        ShortVideoEntity videoEntity = new ShortVideoEntity();
        // publishedAt is parsed as a long through its string form, so it must print as a plain
        // integer.
        videoEntity.createdAt = Long.parseLong(String.valueOf(postEntity.publishedAt));
        // A non-empty threadId string is parsed and kept in both fields. Otherwise the numeric
        // post id is used for both: for example, id 42 gives threadId 42 and threadIdString "42".
        if (!TextUtils.isEmpty(postEntity.threadId)) {
            videoEntity.threadId = Long.parseLong(postEntity.threadId);
            videoEntity.threadIdString = postEntity.threadId;
        } else {
            videoEntity.threadId = postEntity.id;
            videoEntity.threadIdString = String.valueOf(postEntity.id);
        }
        videoEntity.avatar = author == null ? "" : author.avatar;
        videoEntity.url = postEntity.firstVideoUrl();
        videoEntity.userId = author == null ? "" : author.userId;
        videoEntity.username = author == null ? "" : author.username;
        videoEntity.followStatus = author == null ? 0 : author.followStatus;
        videoEntity.title = postEntity.title;
        videoEntity.excerpt = postEntity.excerpt;
        // likeCount and commentCount are strings. An empty value becomes 0, and a non-empty
        // non-numeric value throws NumberFormatException here.
        videoEntity.likeCount = TextUtils.isEmpty(postEntity.likeCount) ? 0 : Long.parseLong(postEntity.likeCount);
        videoEntity.isLiked = postEntity.isLike;
        videoEntity.commentCount = TextUtils.isEmpty(postEntity.commentCount) ? 0 : Integer.parseInt(postEntity.commentCount);
        videoEntity.idString = postEntity.idString;
        videoEntity.poster = postEntity.firstVideoCover();
        return videoEntity;
    }

    /**
     * Picks the single-image tag from the URL and the first cover's size, and stores both the flag
     * and the text on the entity; long takes precedence over GIF. A cover is long when its height
     * exceeds 2.5 times its width. For example, at width 400 a height of 1001 is long, while 1000
     * is not, because 1000 is not greater than 1000.0.
     */
    private void updateImgTag(TextView textView, PostEntity entity, String covers, int coverWidth,
            int coverHeight) {
        final boolean isGif = ImageUtils.isGifFile(covers);
        final boolean isLong = coverHeight > coverWidth * 2.5;
        entity.isSingleTagVisible = isGif || isLong;
        // When neither case applies, the view hides, but its old text and entity.singleImgTag keep
        // their previous values.
        textView.setVisibility(entity.isSingleTagVisible ? View.VISIBLE : View.GONE);
        if (isLong) {
            entity.singleImgTag = mContext.getString(R.string.str_long);
            textView.setText(entity.singleImgTag);
        } else if (isGif) {
            entity.singleImgTag = mContext.getString(R.string.str_gif);
            textView.setText(entity.singleImgTag);
        }
    }

    /**
     * The click handlers read mView when a tap happens rather than at bind time, so the owner only
     * has to be set before the first tap.
     */
    public void setOwner(DynamicFragment dynamicFragment) {
        mView = dynamicFragment;
    }

    /**
     * Binds one row. The post section is hidden when recommendList is null or empty. Otherwise one
     * card is shown for a single post and two cards for two or more posts; posts after the second
     * are not shown. The theme background, the follow button, the click targets and the author
     * details are bound after that.
     */
    @Override
    protected void convert(ViewHolder holder, FollowRecommendEntity dataBean, int position) {
        View llPost = holder.getView(R.id.ll_post);
        ConstraintLayout clPostOne = holder.getView(R.id.cl_post_first);
        ConstraintLayout clPostTwo = holder.getView(R.id.cl_post_two);
        TextView viewInfoOne = holder.getView(R.id.view_info);
        TextView viewInfoTwo = holder.getView(R.id.view_info_two);
        TextView singleImgTagOne = holder.getView(R.id.tv_single);
        TextView singleImgTagTwo = holder.getView(R.id.tv_single_two);
        ImageView videoTagOne = holder.getView(R.id.iv_single_video);
        ImageView videoTagTwo = holder.getView(R.id.iv_single_video_two);
        RoundedImageView imageViewOne = holder.getView(R.id.iv_single);
        RoundedImageView imageViewTwo = holder.getView(R.id.iv_single_two);
        View playerLayoutOne = holder.getView(R.id.video_player_layout);
        View playerLayoutTwo = holder.getView(R.id.video_player_layout_two);

        if (dataBean.recommendList != null && dataBean.recommendList.size() > 0) {
            llPost.setVisibility(View.VISIBLE);
            if (dataBean.recommendList.size() > 1) {
                //two
                clPostTwo.setVisibility(View.VISIBLE);
                viewInfoOne.setText(dataBean.recommendList.get(0).title);
                if (CollectionUtils.isNotEmpty(dataBean.recommendList.get(0).videoModels)) {
                    // A post with video models takes the player path; any other post falls back to
                    // cover images.
                    initVideos(dataBean.recommendList.get(0), dataBean.author, imageViewOne,
                            playerLayoutOne, holder.getView(R.id.iv_player_cover));
                } else {
                    initPostCovers(dataBean.recommendList.get(0), imageViewOne, playerLayoutOne,
                            singleImgTagOne, videoTagOne);
                }

                viewInfoTwo.setText(dataBean.recommendList.get(1).title);
                if (CollectionUtils.isNotEmpty(dataBean.recommendList.get(1).videoModels)) {
                    initVideos(dataBean.recommendList.get(1), dataBean.author, imageViewTwo,
                            playerLayoutTwo, holder.getView(R.id.iv_player_cover_two));
                } else {
                    initPostCovers(dataBean.recommendList.get(1), imageViewTwo, playerLayoutTwo,
                            singleImgTagTwo, videoTagTwo);
                }
            } else {
                //one
                clPostTwo.setVisibility(View.GONE);
                viewInfoOne.setText(dataBean.recommendList.get(0).title);
                if (CollectionUtils.isNotEmpty(dataBean.recommendList.get(0).videoModels)) {
                    initVideos(dataBean.recommendList.get(0), dataBean.author, imageViewOne,
                            playerLayoutOne, holder.getView(R.id.iv_player_cover));
                } else {
                    initPostCovers(dataBean.recommendList.get(0), imageViewOne, playerLayoutOne,
                            singleImgTagOne, videoTagOne);
                }
            }
        } else {
            llPost.setVisibility(View.GONE);
        }

        // The follow button's background is chosen for the current dark or light theme on every
        // bind.
        if (ThemeUtils.isDarkMode(mContext)) {
            holder.setBackgroundRes(R.id.tv_follow,
                    com.realmecomm.app.R.drawable.comm_shape_follow_2c2c2c_corner_20dp);
        } else {
            holder.setBackgroundRes(R.id.tv_follow,
                    com.realmecomm.app.R.drawable.comm_shape_follow_e2e2e2_corner_20dp);
        }

        initFollowButtonStatus(holder, dataBean.author);

        // These listeners replace the ones initVideos set, with the same routing, and read the
        // list entry when the tap happens.
        playerLayoutOne.setOnClickListener(view -> toShortVideoActivity(dataBean.recommendList.
                get(0), dataBean.author));
        playerLayoutTwo.setOnClickListener(view -> toShortVideoActivity(dataBean.recommendList.
                get(1), dataBean.author));
        clPostOne.setOnClickListener(view -> toPostDetailActivity(
                dataBean.recommendList.get(0).getIdString()));
        clPostTwo.setOnClickListener(view -> toPostDetailActivity(
                dataBean.recommendList.get(1).getIdString()));

        // The else branch clears the name, level, medal and device text, but leaves the avatar and
        // the badge as the recycled holder had them.
        if (dataBean.author != null) {
            holder.setText(R.id.tv_author, dataBean.author.username);
            View.OnClickListener listener = v -> {
                mView.toAuthorHomepageActivity(dataBean.author);
            };
            // A device tap opens the product page when searchProductId is set, and otherwise opens
            // the device URL in the browser screen. Nothing happens when there is no current
            // device.
            holder.setOnClickListener(R.id.tv_phone_model, v -> {
                if (dataBean.author != null && dataBean.author.currentDevice != null) {
                    if (!TextUtils.isEmpty(dataBean.author.currentDevice.searchProductId)) {
                        mView.toProductDetailActivity(dataBean.author.currentDevice.searchProductId);
                    } else {
                        mView.toBrowserActivity(dataBean.author.currentDevice.url);
                    }
                }
            });
            holder.setOnClickListener(R.id.iv_avatar, listener);
            holder.setOnClickListener(R.id.iv_auth, listener);
            if (dataBean.author.currentDevice != null) {
                holder.setText(R.id.tv_phone_model,
                        mContext.getString(R.string.str_for_model, dataBean.author.currentDevice.name));
            } else {
                holder.setText(R.id.tv_phone_model, "");
            }
            // The same placeholder is used for both the loading and the error image.
            int errorResId = ImageUtils.getAvatarPlaceHolderDrawableRes(mContext);
            ImageLoader2.getInstance()
                    .loadImage(mContext, dataBean.author.avatar, holder.getView(R.id.iv_avatar),
                            errorResId, errorResId);
            // Badge visibility starts from isAuthUser and is then decided below. A non-auth author
            // whose grayState equals the empty string still shows the badge, in its selected
            // state. Otherwise visibility stays isAuthUser, and certification users get the VIP
            // icon.
            holder.setVisible(R.id.iv_auth, dataBean.author.isAuthUser());
            ImageView iv = holder.getView(R.id.iv_auth);
            // The selector drawable is reset on every bind so that a VIP icon from a recycled row
            // does not carry over.
            iv.setImageResource(com.realmecomm.app.R.drawable.comm_selector_certification);
            if (!dataBean.author.isAuthUser() && StringUtils
                    .isEqual(dataBean.author.grayState, "")) {
                holder.setVisible(R.id.iv_auth, true);
                holder.getView(R.id.iv_auth).setSelected(true);
            } else {
                holder.setVisible(R.id.iv_auth, dataBean.author.isAuthUser());
                if (dataBean.author.isCertificationUser()) {
                    iv.setImageResource(R.drawable.ic_vip_certification);
                } else {
                    holder.getView(R.id.iv_auth).setSelected(false);
                }
            }
            TextView tvLevel = holder.getView(R.id.tv_level);
            // rank is a boxed Integer; null, zero and negative values all hide the level.
            if (dataBean.author.rank != null && dataBean.author.rank > 0) {
                tvLevel.setVisibility(View.VISIBLE);
                tvLevel.setText(mContext.getString(R.string.str_rank_value, dataBean.author.rank));
                tvLevel.setBackgroundResource(RankUtils.getLevelBgRes(dataBean.author.rank));
            } else {
                tvLevel.setVisibility(View.GONE);
            }
            ImageView ivMedal = holder.getView(R.id.iv_medal);
            // Only the first medal's icon is shown.
            if (CollectionUtils.isNotEmpty(dataBean.author.medals)) {
                ivMedal.setVisibility(View.VISIBLE);
                ImageLoader2.getInstance().loadImage(mContext,
                        dataBean.author.medals.get(0).iconUrl, ivMedal);
            } else {
                ivMedal.setVisibility(View.GONE);
            }
        } else {
            holder.setText(R.id.tv_author, "");
            holder.setVisible(R.id.tv_level, false);
            holder.setVisible(R.id.iv_medal, false);
            holder.setText(R.id.tv_phone_model, "");
        }

        // A tap anywhere else on the row opens the author's homepage. This listener is set even
        // when author is null, and passes that null on.
        View.OnClickListener listener = v -> {
            mView.toAuthorHomepageActivity(dataBean.author);
        };
        holder.getConvertView().setOnClickListener(listener);
    }
}
