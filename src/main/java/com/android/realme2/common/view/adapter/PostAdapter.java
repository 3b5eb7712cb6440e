/*
 * Binds each post in a community feed list to its item view: title and excerpt with pinned and
 * status tags, one media block, board and topic chips, author row, like and comment counters, a
 * vote box and a horizontally paged row of follow cards. convert drives each bind. It shows either
 * the first video (initVideos) or the covers (initCovers), and covers are either a three-column
 * grid or one sized image. A single image whose size is unknown is loaded at full size first, and
 * the size worked out from it is stored back on the PostEntity so later binds reuse it. Like taps
 * go through a PostPresent, and the result comes back via changeItemLikeStateResult, which reads
 * the views saved at tap time. Subclasses supply navigation, dialogs, logging and follow actions
 * through the abstract and hook methods.
 */
package com.android.realme2.common.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.DateUtils;
import com.android.realme.utils.ImageUtils;
import com.android.realme.utils.LayoutUtils;
import com.android.realme.utils.PostUtils;
import com.android.realme.utils.ResHelper;
import com.android.realme.view.widget.FeedbackStatusSpan;
import com.android.realme.view.widget.RoundedImageView;
import com.android.realme.view.widget.TopPostIconSpan;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.contract.PostContract;
import com.android.realme2.common.entity.AuthorEntity;
import com.android.realme2.common.entity.ModelEntity;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.entity.VideoModelEntity;
import com.android.realme2.common.present.PostPresent;
import com.android.realme2.common.util.CommunityCoreManager;
import com.android.realme2.common.util.RankUtils;
import com.android.realme2.home.model.entity.ShortVideoEntity;
import com.android.realme2.home.view.adapter.FollowCardAdapter;
import com.android.realme2.mine.model.entity.FollowEntity;
import com.android.realme2.mine.model.entity.UrlEntity;
import com.binaryfork.spanny.Spanny;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.NetworkUtils;
import com.lanmenix.base.util.StringUtils;
import com.lanmenix.base.util.CollectionUtils;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.util.LogUtils;
import com.lanmenix.base.widget.SingleClickListener;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;
import com.lanmenix.community.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract base for feed adapters. Subclasses decide where taps lead (detail, video stream,
 * author, product, browser), what long presses show, how likes are logged and how following works.
 * They can switch delete and title/excerpt long presses on or off through the boolean hooks near
 * the end.
 */
public abstract class PostAdapter extends CommonAdapter<PostEntity> implements PostContract.View {

    /**
     * Pixel caps for cover and video boxes, read once when the class is initialised, so ResHelper
     * must already be able to read resources at that point. The portrait video and portrait cover
     * caps are both read from the same dimension.
     */
    private static final int LANDSCAPE_COVER_MAX_HEIGHT
            = ResHelper.getDimensionPixelOffsets(com.lanmenix.base.R.dimen.dp_184);
    private static final int PORTRAIT_COVER_MAX_HEIGHT =
            ResHelper.getDimensionPixelOffsets(com.lanmenix.base.R.dimen.dp_220);
    private static final int PORTRAIT_VIDEO_MAX_HEIGHT =
            ResHelper.getDimensionPixelOffsets(com.lanmenix.base.R.dimen.dp_220);
    private static final int PORTRAIT_COVER_MIN_WIDTH =
            ResHelper.getDimensionPixelOffsets(com.lanmenix.base.R.dimen.dp_160);
    private static final int SQUARE_COVER_MIN_SIZE =
            ResHelper.getDimensionPixelSize(com.lanmenix.base.R.dimen.dp_160);
    private static final int SQUARE_COVER_MAX_SIZE =
            ResHelper.getDimensionPixelSize(com.lanmenix.base.R.dimen.dp_220);
    /**
     * COVER_MIN_WIDTH is used as a threshold on both width and height in updateImgTag.
     * COVER_VIDEO_WIDTH is the fixed width given to a video thumbnail whose size had to be
     * measured from the loaded image.
     */
    private static final int COVER_MIN_WIDTH = ResHelper.getDimensionPixelOffsets(com.lanmenix.base.R.dimen.dp_30);
    private static final int COVER_VIDEO_WIDTH = ResHelper.getDimensionPixelOffsets(com.lanmenix.base.R.dimen.dp_210);
    private static final int NAME_MAX_NUM = 24;

    private static final long SLIDE_GUIDE_DURATION = 3000L;
    private int mFffColor;
    private int m888Color;
    private int m999Color;
    /**
     * Widest box any cover may take: screen width minus dp_32. It is computed once in the
     * constructor, so a later change of screen width is not picked up by this adapter instance.
     */
    private int landscapeCoverMaxWidth = -1;
    private String mToVoteStr = "";
    private String mVoteEndStr = "";
    private PostPresent mPresent;
    /**
     * Like button views saved by the most recent like tap. changeItemLikeStateResult animates them
     * and then clears them, so only the latest pending tap is tracked.
     */
    private LottieAnimationView mLikeIv;
    private TextView mLikeTv;
    /**
     * Points at the FollowCardAdapter created by the most recent bind that had follow data; each
     * such bind replaces it.
     */
    FollowCardAdapter mCardAdapter;

    /**
     * Reads the vote labels and the three text colours once so initVote does not look up resources
     * on every bind. It also creates the presenter with this adapter as its view; like results
     * come back to this instance.
     */
    public PostAdapter(Context context, int layoutId, List<PostEntity> datas) {
        super(context, layoutId, datas);
        landscapeCoverMaxWidth = ThemeUtils.getScreenWidth()
                - ResHelper.getDimensionPixelOffsets(com.lanmenix.base.R.dimen.dp_32);
        mToVoteStr = context.getResources().getString(R.string.str_to_vote);
        mVoteEndStr = context.getResources().getString(R.string.str_end);
        mFffColor = context.getResources().getColor(com.lanmenix.base.R.color.color_ffffff);
        m888Color = context.getResources().getColor(R.color.color_888888);
        m999Color = context.getResources().getColor(R.color.color_999999);
        mPresent = new PostPresent(this);
        mPresent.setOwner(this);
    }

    /**
     * Builds the styled text shown as a title, or as the excerpt when there is no title. Pinned
     * posts get a TopPostIconSpan first. A non-empty statusName then gets a FeedbackStatusSpan
     * coloured by status, unless isNotShowStatus hides it. The plain text comes last.
     */
    private Spanny formatTitle(PostEntity item, String title) {
        Spanny spanny = new Spanny();
        if (item.isTop) {
            spanny.append("", new TopPostIconSpan());
        }
        if (!TextUtils.isEmpty(item.statusName) && !isNotShowStatus(item)) {
            spanny.append(item.statusName, new FeedbackStatusSpan(item.status));
        }
        spanny.append(title);
        return spanny;
    }

    /**
     * Hides the status tag only when both hold: the current user is not a special editor and the
     * post status is 0. Example: status 0 for an ordinary user gives true, so the tag is hidden;
     * status 2, or any status for a special editor, keeps it.
     */
    private boolean isNotShowStatus(PostEntity item) {
        boolean isSpecialEditor = UserRepository.get().isSpecialEditorB();
        int status = item.status;
        return !isSpecialEditor && status == 0;
    }

    /**
     * Maps a picture's original size to the display box for a single cover. Ratio under 1 is
     * portrait, 1 up to 4:3 is square, from 16:9 up is wide, and the rest is a middle landscape
     * band. Every branch keeps the width at or below landscapeCoverMaxWidth.
     */
    private Pair<Integer, Integer> getSingleImageSize(int width, int height) {
        // A zero width or height gives ratio 1, which sends the picture to the square branch. That
        // branch never divides by the original size, so zero sizes cannot cause a division by zero
        // here.
        float ratio = width == 0 || height == 0 ? 1 : width / (float) height;
        int finalWidth;
        int finalHeight;
        // 小于1, 竖图，宽需要是和高规定的范围内
        if (ratio < 1) {
            // Example with a portrait cap of 660 px: 1080×1920 gives height 660 and width
            // 1080×660/1920 = 371. The width is then raised to PORTRAIT_COVER_MIN_WIDTH if
            // smaller, or cut to landscapeCoverMaxWidth if larger. The height is not changed again
            // after that clamp.
            finalHeight = height <= PORTRAIT_COVER_MAX_HEIGHT ? height : PORTRAIT_COVER_MAX_HEIGHT;
            finalWidth = width * finalHeight / height;
            finalWidth = finalWidth <= landscapeCoverMaxWidth
                    ? (finalWidth < PORTRAIT_COVER_MIN_WIDTH ? PORTRAIT_COVER_MIN_WIDTH : finalWidth)
                    : landscapeCoverMaxWidth;
        } else if (1 <= ratio && ratio < 1.3333334f) {
            // 1:1图，宽高必须相等，且控制在规定范围内
            finalWidth = (width <= SQUARE_COVER_MAX_SIZE) ? (width < SQUARE_COVER_MIN_SIZE
                    ? SQUARE_COVER_MIN_SIZE : width) : SQUARE_COVER_MAX_SIZE;
            // 宽高相等
            finalHeight = finalWidth;
        } else if (ratio >= 1.7777778f) {  // 不小于16:9，为宽图，缩放为宽大于高
            // 宽为最大值，根据原来的宽高比例来适配高
            finalWidth = landscapeCoverMaxWidth;
            // Wide pictures fill the maximum width, and the height follows the aspect ratio,
            // capped at LANDSCAPE_COVER_MAX_HEIGHT. Example: with a 1000 px max width, 3000×1000
            // gives 1000×1000/3000 = 333 px high.
            finalHeight = Math.min(finalWidth * height / width, LANDSCAPE_COVER_MAX_HEIGHT);
        } else {
            // 大于限制高度，就已规定的高度为基准，减少图片可能被裁剪的概率
            finalHeight = Math.min(height, LANDSCAPE_COVER_MAX_HEIGHT);
            // Middle band (4:3 up to 16:9): the height is capped first and the width follows the
            // ratio. Example with a 552 px height cap: 1600×1000 gives height 552 and width
            // 552×1600/1000 = 883, then limited by landscapeCoverMaxWidth.
            finalWidth = Math.min(landscapeCoverMaxWidth, finalHeight * width / height);
        }
        return new Pair<>(finalWidth, finalHeight);
    }

    /**
     * Same banding as getSingleImageSize, with two differences. Portrait width is not clamped to a
     * minimum or maximum. The wide band starts only strictly above the 16:9 threshold, so a ratio
     * equal to it falls into the middle branch here.
     */
    private Pair<Integer, Integer> getVideoSize(int width, int height) {
        float ratio = width == 0 || height == 0 ? 1 : width / (float) height;
        int finalWidth;
        int finalHeight;
        // 小于1, 竖图，高需要在规定的范围内
        if (ratio < 1) {
            finalHeight = height <= PORTRAIT_VIDEO_MAX_HEIGHT ? height : PORTRAIT_VIDEO_MAX_HEIGHT;
            // Example with a 660 px cap: a 720×1280 video gives height 660 and width 720×660/1280
            // = 371. initVideos uses only this width; the height comes from the dimension ratio.
            finalWidth = width * finalHeight / height;
        } else if (1 <= ratio && ratio < 1.3333334f) {
            // 1:1图，宽高必须相等，且控制在规定范围内
            finalWidth = (width <= SQUARE_COVER_MAX_SIZE) ? (width < SQUARE_COVER_MIN_SIZE
                    ? SQUARE_COVER_MIN_SIZE : width) : SQUARE_COVER_MAX_SIZE;
            // 宽高相等
            finalHeight = finalWidth;
        } else if (ratio > 1.7777778f) {  // 大于16:9，为宽图，缩放为宽大于高
            // 宽为最大值，根据原来的宽高比例来适配高
            finalWidth = landscapeCoverMaxWidth;
            finalHeight = Math.min(finalWidth * height / width, LANDSCAPE_COVER_MAX_HEIGHT);
        } else {
            // 大于限制高度，就已规定的高度为基准，减少图片可能被裁剪的概率
            finalHeight = Math.min(height, LANDSCAPE_COVER_MAX_HEIGHT);
            finalWidth = Math.min(landscapeCoverMaxWidth, finalHeight * width / height);
        }
        return new Pair<>(finalWidth, finalHeight);
    }

    /**
     * Sets the visibility of every slot in the cover area in one call, so each branch of
     * initCovers and initVideos leaves no slot from an earlier bind showing. iv_single_video
     * follows the single-image flag and is later re-set by initSingleImage.
     */
    private void initCoversView(ViewHolder holder, boolean isSingle, boolean isFirstCover,
                                boolean isSecondCover, boolean isThirdCover, boolean isMoreThird,
                                boolean isMore, boolean isMoreCover) {
        holder.setVisible(R.id.iv_single, isSingle);
        holder.setVisible(R.id.iv_first, isFirstCover);
        holder.setVisible(R.id.iv_second, isSecondCover);
        holder.setVisible(R.id.iv_third, isThirdCover);
        // The '+N' badge on the third cell shows whenever the second cover shows and the six-cell
        // layout is off. initMultiplyImages then refines this from the real count.
        holder.setVisible(R.id.tv_more_third, isSecondCover && !isMoreThird);
        holder.setVisible(R.id.iv_forth, isMoreThird);
        holder.setVisible(R.id.iv_fifth, isMore);
        holder.setVisible(R.id.iv_sixth, isMoreCover);
        holder.setVisible(R.id.tv_more, isMoreCover);
        holder.setVisible(R.id.iv_single_video, isSingle);
    }

    /**
     * Fills the cover grid from entity.covers. The list must hold at least two URLs, because the
     * first two are read unconditionally. Cells three to six load only when the list is long
     * enough. Grid cells pass false for the tag flag, so their GIF tag views are hidden.
     */
    private void initMultiplyImages(ViewHolder holder, PostEntity entity, int placeHolderColor) {
        final int radius = mContext.getResources().getDimensionPixelOffset(com.lanmenix.base.R.dimen.dp_12);
        // Three equal square cells across the screen width minus dp_36 of spacing. Example: 1080
        // px screen with a 108 px inset gives (1080−108)/3 = 324 px cells.
        final int itemWidth =
                (ThemeUtils.getScreenWidth() - ResHelper.getDimensionPixelOffsets(com.lanmenix.base.R.dimen.dp_36)) / 3;
        final int itemHeight = itemWidth;
        final RoundedImageView ivFirst = holder.getView(R.id.iv_first);
        final RoundedImageView ivSecond = holder.getView(R.id.iv_second);
        final RoundedImageView ivThird = holder.getView(R.id.iv_third);
        final RoundedImageView ivForth = holder.getView(R.id.iv_forth);
        final RoundedImageView ivFifth = holder.getView(R.id.iv_fifth);
        final RoundedImageView ivSixth = holder.getView(R.id.iv_sixth);
        List<String> coverList = entity.covers;
        View tvFirst = holder.getView(R.id.tv_first);
        String firstUrl = coverList.get(0);
        loadCover(ivFirst, tvFirst, firstUrl, ImageUtils.isGifFile(coverList.get(0)), itemWidth,
                itemHeight, placeHolderColor, false);
        View tvSecond = holder.getView(R.id.tv_second);
        String secondUrl = coverList.get(1);
        loadCover(ivSecond, tvSecond, secondUrl, ImageUtils.isGifFile(coverList.get(1)), itemWidth,
                itemHeight, placeHolderColor, false);
        if (coverList.size() > 2) {
            View tvThird = holder.getView(R.id.tv_third);
            String thirdUrl = coverList.get(2);
            loadCover(ivThird, tvThird, thirdUrl, ImageUtils.isGifFile(coverList.get(2)), itemWidth,
                    itemHeight, placeHolderColor, false);
        }

        // With four or five covers the fourth and fifth images are still loaded, but
        // initCoversView keeps those cells hidden. The visible row stays at three cells and the
        // rest are counted in the '+N' badge.
        if (coverList.size() > 3) {
            View tvForth = holder.getView(R.id.tv_forth);
            String fourthUrl = coverList.get(3);
            loadCover(ivForth, tvForth, fourthUrl, ImageUtils.isGifFile(coverList.get(3)), itemWidth,
                    itemHeight, placeHolderColor, false);
        }

        if (coverList.size() > 4) {
            View tvFifth = holder.getView(R.id.tv_fifth);
            String fifth = coverList.get(4);
            loadCover(ivFifth, tvFifth, fifth, ImageUtils.isGifFile(coverList.get(4)), itemWidth,
                    itemHeight, placeHolderColor, false);
        }

        if (coverList.size() > 5) {
            View tvSixty = holder.getView(R.id.tv_sixty);
            String sixthUrl = coverList.get(5);
            loadCover(ivSixth, tvSixty, sixthUrl, ImageUtils.isGifFile(coverList.get(5)), itemWidth,
                    itemHeight, placeHolderColor, false);
        }

        // Six or more covers form a 2×3 grid. Only the grid's outer corners are rounded: first
        // top-left, third top-right, fourth bottom-left, sixth bottom-right. Inner corners are set
        // to 0 to undo radii left from a one-row bind of the same recycled view.
        if (coverList.size() >= 6) {
            ivFirst.setTopLeftRadius(radius);
            ivFirst.setBottomLeftRadius(0);
            ivSecond.setRightRadius(0);
            ivForth.setBottomLeftRadius(radius);
            ivSixth.setBottomRightRadius(radius);
            ivThird.setTopRightRadius(radius);
            ivThird.setBottomRightRadius(0);
            // 6个图的情况下，不显示更多
            holder.setVisible(R.id.tv_more_third, false);
            holder.setText(R.id.tv_more_third, "");
            // 超过6张图时，最后一张显示更多
            holder.setVisible(R.id.tv_more, coverList.size() > 6);
            // Example: nine covers show '+3' on the sixth cell. Exactly six covers set the text to
            // '+0' but keep it hidden.
            holder.setText(R.id.tv_more, "+" + (coverList.size() - 6));
        } else {
            // One row: the second cell rounds its right side only when it is the last cell
            // (exactly two covers). The third cell's right side is always rounded, since it ends
            // the row whenever it is visible.
            if (coverList.size() == 2) {
                ivSecond.setRightRadius(radius);
            } else {
                ivSecond.setRightRadius(0);
            }
            ivFirst.setLeftRadius(radius);
            ivThird.setRightRadius(radius);
            holder.setVisible(R.id.tv_more_third, coverList.size() > 3);
            // Example: five covers show '+2' on the third cell; three covers set '+0' but keep it
            // hidden.
            holder.setText(R.id.tv_more_third, "+" + (coverList.size() - 3));
            holder.setVisible(R.id.tv_more, false);
            holder.setText(R.id.tv_more, "");
        }
    }

    /**
     * Picks the cover layout when the post has no video models: nothing, a grid, or one image. The
     * player layout is hidden first so a recycled row that showed a video does not keep it.
     */
    private void initCovers(ViewHolder holder, PostEntity item, int placeHolderColor) {
        //初始化为gone
        holder.getView(R.id.video_player_layout).setVisibility(View.GONE);
        boolean finalHasVideo = item.isContainVideo();
        holder.setVisible(R.id.video_player_layout, false);
        // Counts from coverModels when present, else from the plain URL list. The grid itself
        // still loads from covers.
        List<?> covers = item.coverModels == null ? item.covers : item.coverModels;
        // If there are no covers but isContainVideo is true, control reaches the last branch and
        // shows the video thumbnail as a single image. The grid branch is taken only without
        // video.
        if (CollectionUtils.isEmpty(covers) && !finalHasVideo) {
            // 不显示图片
            initCoversView(holder, false, false, false,
                    false, false, false, false);
        } else if (covers.size() >= 2 && !finalHasVideo) {
            // Two to five covers give a single row; six or more switch on the fourth to sixth
            // cells and the '+N' cell.
            boolean sixCovers = covers.size() >= 6;
            initCoversView(holder, false, true, true,
                    covers.size() >= 3, sixCovers, sixCovers, sixCovers);
            initMultiplyImages(holder, item, placeHolderColor);
        } else {
            // One cover, or a post that contains video without video models, shows in the single
            // slot. A video is shown by its thumbnail URL with the play badge.
            initCoversView(holder, true, false, false,
                    false, false, false, false);
            initSingleImage(holder, item, finalHasVideo, placeHolderColor);
        }
    }

    /**
     * Sizes and loads the single cover. The size comes from coverModels when available. Otherwise,
     * when the stored size is the -3 marker, the image is loaded at full size first and the box is
     * computed from it. Any other stored size is reused directly.
     */
    private void initSingleImage(ViewHolder holder, final PostEntity entity, boolean isVideo,
                                 int placeHolderColor) {
        final int radius = mContext.getResources().getDimensionPixelOffset(com.lanmenix.base.R.dimen.dp_12);
        RoundedImageView ivSingleImage = holder.getView(R.id.iv_single);
        List<String> covers = entity.covers;
        final String imageUrl;
        ivSingleImage.setRadius(radius);
        final TextView tvSingle = holder.getView(R.id.tv_single);
        // For non-video posts this reads covers.get(0), so covers must be non-empty on that path.
        imageUrl = isVideo ? entity.videoThumbnailUrl : covers.get(0);
        // Known original size: the box is computed and written onto the entity together with the
        // video flag. A later bind of this entity then reuses these stored fields.
        if (CollectionUtils.isNotEmpty(entity.coverModels)) {
            // 从模型中拿到原始宽高，计算展示尺寸
            int pictureWidth = entity.coverModels.get(0).width;
            int pictureHeight = entity.coverModels.get(0).height;
            Pair<Integer, Integer> size = getSingleImageSize(pictureWidth, pictureHeight);
            entity.singleImgWidth = size.first;
            entity.singleImgHeight = size.second;
            // 是视频就展示和图片一样的位置，又展示播放图标
            entity.isSingleVideoImg = isVideo;
            // Must run after the size fields are written, because updateImgTag's small-size check
            // reads entity.singleImgWidth and singleImgHeight.
            updateImgTag(holder, entity, imageUrl, pictureWidth, pictureHeight);
        }

        // 宽高未知(-3)时，先加载原图再根据原图尺寸计算
        if (entity.singleImgWidth == -3 || entity.singleImgHeight == -3) {
            // While the full-size image is loading, the tag and play badge are hidden and the
            // placeholder is shown. This keeps a recycled view from showing the previous post's
            // picture or badges.
            holder.setVisible(R.id.tv_single, false);
            holder.setVisible(R.id.iv_single_video, false);
            ivSingleImage.setImageResource(placeHolderColor);
            // The Glide target receives the decoded drawable. Its intrinsic size stands in for the
            // unknown original size when the box is computed.
            loadOriginSizeCover(new SimpleTarget<Drawable>() {
                @Override
                public void onLoadStarted(@Nullable Drawable placeholder) {
                    super.onLoadStarted(placeholder);
                }

                @Override
                public void onResourceReady(@NonNull Drawable resource,
                                            @Nullable Transition<? super Drawable> transition) {
                    try {
                        entity.isSingleVideoImg = isVideo;
                        holder.setVisible(R.id.iv_single_video, entity.isSingleVideoImg);
                        Pair<Integer, Integer> size;
                        // Video thumbnails take the fixed COVER_VIDEO_WIDTH, and the height keeps
                        // the drawable's aspect ratio. Example with a 630 px width: a 1280×720
                        // thumbnail gives 630×720/1280 = 354 px.
                        if (isVideo) {
                            size = new Pair<>(COVER_VIDEO_WIDTH,
                                    COVER_VIDEO_WIDTH * resource.getIntrinsicHeight()
                                            / resource.getIntrinsicWidth());
                        } else {
                            size = getSingleImageSize(
                                    resource.getIntrinsicWidth(),
                                    resource.getIntrinsicHeight());
                        }
                        // Storing the size on the entity replaces the -3 marker, so the next bind
                        // of this post takes the direct branch and does not load the original
                        // again.
                        entity.singleImgWidth = size.first;
                        entity.singleImgHeight = size.second;
                        updateSingleImgSize(ivSingleImage, size.first, size.second);
                        updateSingleImgScaleType(ivSingleImage, size.first, size.second);
                        // 修改图片类型 长图/gif
                        updateImgTag(holder, entity, imageUrl, resource.getIntrinsicWidth(),
                                resource.getIntrinsicHeight());
                        // Portrait boxes load without an explicit size (see loadCover); other
                        // boxes load at the computed size.
                        boolean isPortrait = size.first < size.second;
                        loadCover(ivSingleImage, tvSingle, imageUrl, entity.isSingleTagVisible,
                                size.first, size.second, placeHolderColor, isPortrait);
                    } catch (Exception e) {
                        // Any exception while sizing, such as a zero intrinsic width in the video
                        // division, is logged. The image view then keeps the placeholder.
                        LogUtils.e("post cover load error: " + e.getMessage());
                    }
                }
            }, tvSingle, imageUrl);
        } else {
            // Stored-size path: the box, scale type, tag text and play badge all come from fields
            // written by an earlier bind or by the model-size path above.
            boolean isPortrait = entity.singleImgWidth < entity.singleImgHeight;
            updateSingleImgSize(ivSingleImage, entity.singleImgWidth, entity.singleImgHeight);
            updateSingleImgScaleType(ivSingleImage,
                    entity.singleImgWidth, entity.singleImgHeight);
            loadCover(ivSingleImage, tvSingle, imageUrl, entity.isSingleTagVisible,
                    entity.singleImgWidth, entity.singleImgHeight, placeHolderColor, isPortrait);
            holder.setVisible(R.id.iv_single_video, entity.isSingleVideoImg);
            holder.setText(R.id.tv_single, entity.singleImgTag);
        }
    }

    /**
     * Records whether the single cover gets a tag and which text it shows, so later binds can
     * restore it from the entity alone.
     */
    private void updateImgTag(ViewHolder holder, PostEntity entity, String imageUrl,
                              int imgWidth, int imgHeight) {
        boolean isGif = ImageUtils.isGifFile(imageUrl);
        // A picture is long when its height exceeds 2.5 times its width. Example: 400×1100 is long
        // (1100 > 1000), while 400×1000 is not.
        boolean isLong = imgHeight > imgWidth * 2.5; // 长图标识
        boolean isTagVisible = isGif || isLong;

        entity.isSingleTagVisible = isTagVisible;
        holder.setVisible(R.id.tv_single, isTagVisible);
        // When a picture is both long and a GIF, the long label wins. A picture that is neither
        // keeps whatever singleImgTag was stored before, but its tag view is hidden.
        if (isLong) {
            entity.singleImgTag = mContext.getString(R.string.str_long);
            holder.setText(R.id.tv_single, entity.singleImgTag);
        } else if (isGif) {
            entity.singleImgTag = mContext.getString(R.string.str_gif);
            holder.setText(R.id.tv_single, entity.singleImgTag);
        }

        // 宽高均小于最小尺寸时，不显示gif和长图标签
        if (entity.singleImgWidth < COVER_MIN_WIDTH && entity.singleImgHeight < COVER_MIN_WIDTH) {
            // Display boxes smaller than COVER_MIN_WIDTH in both directions drop both the tag and
            // the play badge. The flags on the entity are cleared as well, so stored-size binds
            // also omit them.
            holder.setVisible(R.id.tv_single, false);
            holder.setVisible(R.id.iv_single_video, false);
            entity.isSingleTagVisible = false;
            entity.isSingleVideoImg = false;
        }
    }

    /**
     * The single image view must sit in a ConstraintLayout; any other parent's layout params would
     * fail this cast.
     */
    private void updateSingleImgSize(RoundedImageView imgView, int width, int height) {
        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) imgView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        imgView.setLayoutParams(layoutParams);
    }

    private void updateSingleImgScaleType(RoundedImageView imgView, int postWidth, int postHeight) {
        // Boxes wider than 4:3 show the whole picture without cropping, with bounds fitted to it.
        // Square and portrait boxes are filled and cropped at the centre.
        float ratio = (float) postWidth / (float) postHeight;
        if (ratio > 1.3333334f) {
            // 设置中心填充，且为不裁剪的情况
            imgView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imgView.setAdjustViewBounds(true);
        } else {
            // 展开满的情况下，需要裁剪
            imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imgView.setAdjustViewBounds(false);
        }
    }

    /**
     * Shows the inline player frame for the first video model and hides every cover slot. The
     * frame's width is set directly, and its height is derived by ConstraintLayout from
     * dimensionRatio.
     */
    private void initVideos(ViewHolder holder, PostEntity entity, int position) {
        initCoversView(holder, false, false, false,
                false, false, false, false);
        View playerLayout = holder.getView(R.id.video_player_layout);
        VideoModelEntity videoModelEntity = entity.videoModels.get(0);
        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) playerLayout.getLayoutParams();
        // Missing size, or both dimensions 0, falls back to full width at 16:9.
        if (videoModelEntity.width == null || videoModelEntity.height == null) {
            layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            layoutParams.dimensionRatio = "16:9";
        } else {
            if (videoModelEntity.width == 0 && videoModelEntity.height == 0) {
                layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
                layoutParams.dimensionRatio = "16:9";
            } else {
                // Example: 720×1280 gets width 371 with a 660 px cap. The ratio '720:1280' then
                // gives a height of 371×1280/720 ≈ 660, so the cap holds through the ratio alone.
                Pair<Integer, Integer> videoSize = getVideoSize(videoModelEntity.width,
                        videoModelEntity.height);
                layoutParams.width = videoSize.first;
                layoutParams.dimensionRatio = videoModelEntity.width + ":" + videoModelEntity.height;
            }
        }
        playerLayout.setLayoutParams(layoutParams);
        playerLayout.setVisibility(View.VISIBLE);
        // The listener keeps the position from bind time, unlike the item click below, which reads
        // the holder's current layout position when tapped.
        playerLayout.setOnClickListener(v -> {
            if (TextUtils.isEmpty(entity.bugReportId)) { // 反馈帖跳转到详情页面
                toShortVideoActivity(position, toVideoStreamData(entity));
            } else {
                toPostDetailActivity(position, entity, false, false);
            }
        });
        // The poster is taken from the first video model when it is non-empty; otherwise null is
        // passed to the image loader.
        String poster = CollectionUtils.isNotEmpty(entity.videoModels)
                && !TextUtils.isEmpty(entity.videoModels.get(0).poster)
                ? entity.videoModels.get(0).poster : null;
        ImageLoader2.getInstance().loadImage(mContext, poster,
                holder.getView(R.id.iv_player_cover));
    }

    /**
     * Copies the post into the entry format the short-video screen takes. A missing author gives
     * empty strings and follow status 0.
     */
    private ShortVideoEntity toVideoStreamData(PostEntity item) {
        ShortVideoEntity videoStreamData = new ShortVideoEntity();
        // publishedAt goes through its string form and is parsed as a long. A value that is not a
        // plain integer would throw NumberFormatException.
        videoStreamData.createdAt = Long.parseLong(String.valueOf(item.publishedAt));
        // A non-empty threadId must be a decimal number to parse. Without one, the post id serves
        // as the thread id in both numeric and string form.
        if (!TextUtils.isEmpty(item.threadId)) {
            videoStreamData.threadId = Long.parseLong(item.threadId);
            videoStreamData.threadIdString = item.threadId;
        } else {
            videoStreamData.threadId = item.id;
            videoStreamData.threadIdString = String.valueOf(item.id);
        }
        videoStreamData.avatar = item.author == null ? "" : item.author.avatar;
        videoStreamData.url = item.firstVideoUrl();
        videoStreamData.userId = item.author == null ? "" : item.author.userId;
        videoStreamData.username = item.author == null ? "" : item.author.username;
        videoStreamData.followStatus = item.author == null ? 0 : item.author.followStatus;
        videoStreamData.title = item.title;
        videoStreamData.excerpt = item.excerpt;
        // Empty counters become 0. Non-empty counters must parse as plain integers, so formatted
        // text such as '1.2k' would throw.
        videoStreamData.likeCount = TextUtils.isEmpty(item.likeCount) ? 0 : Long.parseLong(item.likeCount);
        videoStreamData.isLiked = item.isLike;
        videoStreamData.commentCount = TextUtils.isEmpty(item.commentCount) ? 0 : Integer.parseInt(item.commentCount);
        videoStreamData.idString = item.idString;
        videoStreamData.poster = item.firstVideoCover();
        return videoStreamData;
    }

    /**
     * 加载封面图，非wifi下gif以png加载
     *
     * @param imageView   加载的view
     * @param tvSingle    标签view
     * @param url         加载的资源
     * @param isGif       是否显示标签
     * @param width       图片的宽
     * @param height      图片的高
     * @param placeholder 占位图
     * @param isPortrait  是否为竖图
     */
    private void loadCover(ImageView imageView, View tvSingle,
                           String url, boolean isGif, int width, int height, int placeholder,
                           boolean isPortrait) {
        // An empty URL returns before the tag view is touched, so that view keeps its previous
        // visibility.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        tvSingle.setVisibility(isGif ? View.VISIBLE : View.GONE);
        // Off Wi-Fi, both '.gif' and '.GIF' are replaced with '.png' everywhere in the URL, so a
        // static image is requested instead of the animation.
        String finalUrl = NetworkUtils.getNetworkType()
                != NetworkUtils.NetworkType.NETWORK_WIFI
                ? url.replace(".gif", ".png")
                .replace(".GIF", ".png")
                : url;

        // Portrait covers use the loader's plain call. Other covers pass the box size and the
        // placeholder for both the loading and error images.
        if (isPortrait) {
            ImageLoader2.getInstance().loadImage(mContext, finalUrl, imageView);
        } else {
            ImageLoader2.getInstance().loadImageWithSize(mContext, finalUrl,
                    imageView, placeholder, placeholder, width, height);
        }
    }

    /**
     * 加载原图
     */
    private void loadOriginSizeCover(Object imageView, View tvSingle, String url) {
        // Loads the image for a Glide target, not a view. The tag is shown from the URL's GIF
        // check, and the URL gets the same off-Wi-Fi rewrite as loadCover.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        tvSingle.setVisibility(ImageUtils.isGifFile(url) ? View.VISIBLE : View.GONE);
        String finalUrl = NetworkUtils.getNetworkType()
                != NetworkUtils.NetworkType.NETWORK_WIFI
                ? url.replace(".gif", ".png")
                .replace(".GIF", ".png")
                : url;
        ImageLoader2.getInstance().loadImage(mContext, finalUrl, imageView);
    }

    @Override
    public void setPresent(BasePresent present) {
        // Any presenter that is not a PostPresent fails the cast with ClassCastException.
        this.mPresent = (PostPresent) present;
    }

    @Override
    public void changeItemLikeStateResult(boolean success, String type, PostEntity item) {
        // Results that arrive with no saved like views are ignored. This covers a result after the
        // fields were already cleared.
        if (mLikeTv == null || mLikeIv == null) {
            return;
        }
        if (success) {
            mLikeTv.setText(PostUtils.formatNumber(item.likeCount));
            mLikeIv.cancelAnimation();
            // A like plays the Lottie animation forward at normal speed. An unlike plays it
            // backward at speed −360, which reaches the start frame almost at once.
            mLikeIv.setSpeed(item.isLike ? 1f : -360f);
            mLikeIv.playAnimation();
        }
        // Cleared after every result, success or not, so a later result cannot animate views from
        // an older tap.
        mLikeTv = null;
        mLikeIv = null;
    }

    /**
     * Empty hooks that the follow cards call through the anonymous FollowCardAdapter in
     * initFollow; subclasses override them to act.
     */
    public void followCard(String id) {

    }

    public void unFollowCard(String id) {

    }

    public void removeFollowCard(String id) {

    }

    /**
     * Shows a horizontally paged row of follow cards when the post carries follow data, and hides
     * the pager otherwise.
     */
    private void initFollow(ViewHolder holder, PostEntity entity, int position) {
        ViewPager2 vpFollow = holder.getView(R.id.vp_follow);
        List<FollowEntity> moduleEntityList = entity.followDatas;
        if (moduleEntityList == null || moduleEntityList.size() == 0) {
            vpFollow.setVisibility(View.GONE);
        } else {
            vpFollow.setVisibility(View.VISIBLE);
            // ViewPager2 holds its pages in an inner RecyclerView. Right padding with clipping off
            // lets part of the next card show at the edge.
            if (vpFollow.getChildAt(0) instanceof RecyclerView) {
                RecyclerView recyclerView = (RecyclerView) vpFollow.getChildAt(0);
                recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                recyclerView.setClipToPadding(false);
                recyclerView.setPadding(0, 0, ResHelper.getDimensionPixelOffsets(com.lanmenix.base.R.dimen.dp_73), 0);
            }
            // Keeps one page on each side built, so the partly shown neighbour is already laid
            // out.
            vpFollow.setOffscreenPageLimit(1);
            vpFollow.setLayoutDirection(
                    LayoutUtils.isRtl() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            // A new card adapter is made on every bind of a follow row. Its callbacks send follow,
            // unfollow and remove to this adapter's hooks.
            mCardAdapter = new FollowCardAdapter(mContext,
                    R.layout.item_follow_card, entity.followDatas) {
                @Override
                public void followCard(String authorId) {
                    PostAdapter.this.followCard(authorId);
                }

                @Override
                public void removeFollowCard(String authorId) {
                    PostAdapter.this.removeFollowCard(authorId);
                }

                @Override
                public void unFollowCard(String authorId) {
                    PostAdapter.this.unFollowCard(authorId);
                }
            };
            vpFollow.setAdapter(mCardAdapter);

        }
    }

    /**
     * 根据是否是我自己设置关注按钮展示隐藏
     */
    private void initFollowButtonStatus(ViewHolder holder, PostEntity entity) {
        // Reads the current user id before comparing. A hidden button still gets the click
        // listener below, but it cannot be tapped while hidden.
        String currentUserId = UserRepository.get().getUserId();
        String authorUserId = entity.author == null ? null : entity.author.userId;
        // 自己的帖子不展示关注按钮
        // Nor does a post without an author, whose author row convert leaves unset.
        if (entity.author == null || currentUserId.equals(authorUserId)) {
            holder.setVisible(R.id.tv_follow, false);
        } else {
            int followStatus = entity.author.followStatus;
            // 关注状态为1或3时不显示关注按钮
            boolean hasFollowed = followStatus == 1
                    || followStatus == 3;
            holder.setVisible(R.id.tv_follow, !hasFollowed);
        }
        // Login is checked first; needTriggerLogin returning true ends the click before
        // followAuthor runs.
        holder.setOnClickListener(R.id.tv_follow, new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                //需要登录才能关注
                if (UserRepository.get().needTriggerLogin(mContext)) {
                    return;
                }
                followAuthor(entity.author.userId);
            }
        });
    }

    /**
     * Called with the author's user id once login is confirmed; the subclass starts the follow
     * request.
     */
    protected abstract void followAuthor(String userId);

    /**
     * Binds one row in a fixed order: title, media, topic chip, theme colours, follow button,
     * board chip, author row, counters, click handlers, vote box, then follow cards. Each part
     * sets its views in every branch, because rows are recycled.
     */
    @Override
    protected void convert(final ViewHolder holder, final PostEntity entity, final int position) {
        final int ivComment = R.id.iv_comment;
        final int layerFavorite = R.id.layer_favorite;
        final int viewTitle = R.id.view_title;
        final TextView titleTv = holder.getView(viewTitle);
        // Fake bold draws the title thicker without switching typeface.
        titleTv.getPaint().setFakeBoldText(true);
        final int viewInfo = R.id.view_info;
        final TextView infoTv = holder.getView(viewInfo);
        final LottieAnimationView likeIv = holder.getView(R.id.iv_favorite);
        final TextView likeTv = holder.getView(R.id.tv_favourite);

        // The placeholder resource depends on the context, for example its theme, so it is looked
        // up on each bind and passed down to every cover load.
        int placeHolderColor = ImageUtils.getImgPlaceHolderColorRes(mContext);

        initPostTitle(holder, entity, titleTv, infoTv);
        // 有视频时展示视频，否则展示封面
        if (CollectionUtils.isNotEmpty(entity.videoModels)) {
            // Posts with video models always use the inline player; covers are ignored for them.
            initVideos(holder, entity, position);
        } else {
            initCovers(holder, entity, placeHolderColor);
        }

        //主题帖
        if (TextUtils.isEmpty(entity.tcmTitle)) {
            holder.setVisible(R.id.tv_theme, false);
        } else {
            holder.setVisible(R.id.tv_theme, true);
            holder.setText(R.id.tv_theme, entity.tcmTitle);
        }
        // 点击主题帖，跳转到话题详情
        holder.setOnClickListener(R.id.tv_theme, new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // An empty topic id makes the tap do nothing.
                if (!TextUtils.isEmpty(entity.tcmId)) {
                    CommunityCoreManager.get().getActivityStartListener()
                            .startTopicDetailActivity((Activity) mContext, entity.tcmId);
                }
            }
        });

        // 着色
        final TextView forumTv = holder.getView(R.id.tv_board);
        final TextView topicTv = holder.getView(R.id.tv_theme);
        // Dark and light themes each set every chip background, text colour and icon, so a
        // recycled row never keeps the other theme's look.
        if (ThemeUtils.isDarkMode(mContext)) {
            holder.setBackgroundRes(R.id.tv_follow, R.drawable.comm_shape_follow_2c2c2c_corner_20dp);
            holder.setBackgroundRes(R.id.tv_board, R.drawable.comm_shape_222222_corner_20dp);
            holder.setTextColorRes(R.id.tv_board, R.color.color_bbbbbb);
            holder.setBackgroundRes(R.id.tv_theme, R.drawable.comm_shape_222222_corner_20dp);
            holder.setTextColorRes(R.id.tv_theme, R.color.color_bbbbbb);
            forumTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_post_board_dark, 0, 0, 0);
            topicTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_topic_dark, 0, 0, 0);
        } else {
            holder.setBackgroundRes(R.id.tv_follow, R.drawable.comm_shape_follow_e2e2e2_corner_20dp);
            holder.setBackgroundRes(R.id.tv_board, R.drawable.comm_ripple_f7f7f7_radius_dp12);
            holder.setTextColorRes(R.id.tv_board, R.color.color_333333);
            holder.setBackgroundRes(R.id.tv_theme, R.drawable.comm_ripple_f7f7f7_radius_dp12);
            holder.setTextColorRes(R.id.tv_theme, R.color.color_333333);
            forumTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_post_board, 0, 0,
                    0);
            topicTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_topic, 0, 0,
                    0);
        }

        //根据是否是我自己设置关注按钮展示隐藏
        initFollowButtonStatus(holder, entity);

        // With neither board nor topic the board chip becomes INVISIBLE, keeping its space in the
        // header. With only a topic it becomes GONE.
        if (TextUtils.isEmpty(entity.forumName) && TextUtils.isEmpty(entity.tcmTitle)) {
            // 无板块也无主题帖，顶部布局隐藏
            forumTv.setVisibility(View.INVISIBLE);
        } else {
            forumTv.setVisibility(TextUtils.isEmpty(entity.forumName) ? View.GONE : View.VISIBLE);
            holder.setText(R.id.tv_board, entity.forumName);
            forumTv.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Posts whose board id string equals this literal open the bug board screen.
                    // Every other board opens its detail screen with the 'Information Flow' source
                    // label.
                    if ("25867".equals(entity.forumIdString)) {
                        // 反馈板块
                        CommunityCoreManager.get().getActivityStartListener()
                                .startBugBoardActivity((Activity) mContext);
                    } else {
                        CommunityCoreManager.get().getActivityStartListener()
                                .startBoardDetailActivity((Activity) mContext,
                                        entity.forumIdString, "Information Flow");
                    }
                }
            });
        }

        // 时间
        String publishStr = DateUtils.parseForDotSimple(entity.publishedAt);
        // 作者
        final AuthorEntity authorEntity = entity.author;
        // The author row is filled only when the post has an author. The else branch clears the
        // name, level and medal and shows only the date.
        if (authorEntity != null) {
            holder.setText(R.id.tv_author, authorEntity.username);
            // Avatar and badge taps open the author's homepage. The device line opens the product
            // page by search id if there is one, else the device URL in the browser.
            View.OnClickListener jumpPersonHomepage = v -> {
                // 点击跳转个人主页
                toAuthorHomepageActivity(entity.author);
            };
            View.OnClickListener jumpProductDetail = v -> {
                if (entity.author != null && entity.author.currentDevice != null) {
                    if ((!TextUtils.isEmpty(entity.author.currentDevice.searchProductId))) {
                        toProductDetailActivity(entity.author.currentDevice.searchProductId);
                    } else {
                        toBrowserActivity(entity.author.currentDevice.url);
                    }
                }
            };

            holder.setOnClickListener(R.id.tv_phone_model, jumpProductDetail);
            holder.setOnClickListener(R.id.iv_avatar, jumpPersonHomepage);
            holder.setOnClickListener(R.id.iv_auth, jumpPersonHomepage);
            // The device line joins the formatted publish date with the localised 'for model'
            // text; without a device it shows only the date.
            if (entity.author.currentDevice != null) {
                String model = mContext.getString(R.string.str_for_model,
                        entity.author.currentDevice.name);
                holder.setText(R.id.tv_phone_model, publishStr + "" + model);
            } else {
                holder.setText(R.id.tv_phone_model, publishStr);
            }
            int avatarDrawableRes = ImageUtils.getAvatarPlaceHolderDrawableRes(mContext);
            ImageLoader2.getInstance().loadImage(mContext, entity.author.avatar,
                    holder.getView(R.id.iv_avatar),
                    avatarDrawableRes, avatarDrawableRes);
            holder.setVisible(R.id.iv_auth, entity.author.isAuthUser());
            final ImageView authView = holder.getView(R.id.iv_auth);
            authView.setImageResource(R.drawable.comm_selector_certification);
            if (!entity.author.isAuthUser() && StringUtils.isEqual(entity.author.grayState,
                    "")) {
                holder.setVisible(R.id.iv_auth, true);
                View authIvView = holder.getView(R.id.iv_auth);
                authIvView.setSelected(true);
            } else {
                holder.setVisible(R.id.iv_auth, entity.author.isAuthUser());
                if (entity.author.isCertificationUser()) {
                    authView.setImageResource(R.drawable.ic_vip_certification);
                } else {
                    View authIvView = holder.getView(R.id.iv_auth);
                    authIvView.setSelected(false);
                }
            }

            // The level badge shows only for a positive rank, with a background picked by
            // RankUtils for that rank.
            TextView levelTv = holder.getView(R.id.tv_level);
            Integer rank = entity.author.rank;
            if (rank != null && rank > 0) {
                levelTv.setVisibility(View.VISIBLE);
                levelTv.setText(mContext.getString(R.string.str_rank_value, entity.author.rank));
                levelTv.setBackgroundResource(RankUtils.getLevelBgRes(entity.author.rank));
            } else {
                levelTv.setVisibility(View.GONE);
            }

            ImageView authMedal = holder.getView(R.id.iv_medal);
            // Only the first medal's icon is shown.
            if (CollectionUtils.isNotEmpty(entity.author.medals)) {
                authMedal.setVisibility(View.VISIBLE);
                ImageLoader2.getInstance().loadImage(mContext, entity.author.medals.get(0).iconUrl, authMedal);
            } else {
                authMedal.setVisibility(View.GONE);
            }

            // Posts with a product recommendation show the whole excerpt; others stop at three
            // lines. This is set only when the post has an author.
            if (StringUtils.isNotEmpty(entity.productRecommendId)) {
                infoTv.setMaxLines(Integer.MAX_VALUE);
            } else {
                infoTv.setMaxLines(3);
            }
        } else {
            holder.setText(R.id.tv_author, "");
            holder.setVisible(R.id.tv_level, false);
            holder.setVisible(R.id.iv_medal, false);
            holder.setText(R.id.tv_phone_model, publishStr);
        }

        // 隐藏重发按钮
        final TextView tvResent = holder.getView(R.id.tv_resend);
        tvResent.setVisibility(View.GONE);
        // An empty like count hides the like control. Otherwise the animation is cancelled and
        // jumped to its end or start frame, so rebinding never replays it.
        if (TextUtils.isEmpty(entity.likeCount)) {
            holder.setVisible(layerFavorite, false);
        } else {
            holder.setVisible(layerFavorite, true);
            likeTv.setText(PostUtils.formatNumber(entity.likeCount));
            likeIv.cancelAnimation();
            likeIv.setProgress(entity.isLike ? 1f : 0f);
        }
        if (TextUtils.isEmpty(entity.commentCount)) {
            holder.setVisible(ivComment, false);
        } else {
            holder.setVisible(ivComment, true);
            holder.setText(ivComment, PostUtils.formatNumber(entity.commentCount));
            // The comment tap opens the detail screen with the input shown (isShowInput true).
            holder.setOnClickListener(ivComment, new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    toPostDetailActivity(holder.getLayoutPosition(), entity, true, false);
                }
            });
        }
        // Reads the position at tap time, so it stays correct after inserts or removals above the
        // row.
        View.OnClickListener itemClick = v -> toPostDetailActivity(holder.getLayoutPosition(), entity,
                false, false);
        holder.getConvertView().setOnClickListener(itemClick);

        // The long-press delete dialog is attached only when the subclass enables it, and it uses
        // the adapter position at press time.
        if (isEnableDelete()) {
            holder.getConvertView().setOnLongClickListener(v -> {
                showPostLongClickDialog(holder.getAdapterPosition(), entity);
                return false;
            });
        }

        // 点赞
        holder.setOnClickListener(layerFavorite, new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Saves this row's like views for changeItemLikeStateResult, which runs once the
                // presenter reports. Logging runs before the status change request.
                mLikeIv = likeIv;
                mLikeTv = likeTv;
                logChangeItemLikeState(entity);
                mPresent.changeItemLikeStatus(entity);
            }
        });

        // With long press enabled, title and excerpt also get the item click, since their own
        // listeners would otherwise take the tap away from the row.
        if (isEnableLongClick()) {
            // 长按标题和内容弹窗
            holder.setOnClickListener(viewTitle, itemClick);
            holder.setOnClickListener(viewInfo, itemClick);
            holder.setOnLongClickListener(viewTitle, v -> {
                showTitleLongClickDialog(holder.getAdapterPosition(), entity);
                return false;
            });
            holder.setOnLongClickListener(viewInfo, v -> {
                showInfoLongClickDialog(holder.getAdapterPosition(), entity);
                return false;
            });
        }

        // Follow cards bind last, after all fixed row content.
        initVote(holder, entity);

        //关注卡片
        initFollow(holder, entity, position);

    }

    /**
     * Without a title the excerpt takes the title's tags and shows in the info view. With a title,
     * the title gets the tags and the excerpt stays plain. Movement posts keep their title text
     * but hide the title view.
     */
    protected void initPostTitle(ViewHolder holder, PostEntity item,
                                 TextView titleTv, TextView infoTv) {
        if (TextUtils.isEmpty(item.title)) {
            holder.setVisible(R.id.view_title, false);
            String content =
                    TextUtils.isEmpty(item.excerpt) ? "" : item.excerpt.trim();
            Spanny spanny = formatTitle(item, content);
            infoTv.setText(spanny);
            infoTv.setVisibility(TextUtils.isEmpty(spanny) ? View.GONE : View.VISIBLE);
        } else {
            if (item.isMovement) {
                holder.setVisible(R.id.view_title, false);
            } else {
                holder.setVisible(R.id.view_title, true);
            }
            // 标题前加置顶和状态标签
            titleTv.setText(formatTitle(item, item.title));
            String info = TextUtils.isEmpty(item.excerpt)
                    ? "" : item.excerpt.trim();
            infoTv.setText(info);
            infoTv.setVisibility(TextUtils.isEmpty(info) ? View.GONE : View.VISIBLE);
        }
        // 有标题的非动态帖：无封面、无视频且摘要不为空时才显示摘要
        if (!TextUtils.isEmpty(item.title) && !item.isMovement) {
            ArrayList<String> cover = item.covers;
            ArrayList<UrlEntity> coverModel = item.coverModels;
            // For titled, non-movement posts the excerpt shows only when there is no cover, no
            // cover model and no video, and the excerpt is not empty. This overrides the
            // visibility set just above.
            if ((cover != null && !cover.isEmpty()) || (coverModel != null && !coverModel.isEmpty())
                    || item.isContainVideo()
                    || TextUtils.isEmpty(infoTv.getText().toString())) {
                infoTv.setVisibility(View.GONE);
            } else {
                infoTv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Theme background and hint icon are set even when the box is hidden, so they are correct once
     * a recycled row shows a vote again.
     */
    private void initVote(ViewHolder holder, PostEntity item) {
        boolean isTheme = ThemeUtils.isDarkMode(mContext);
        View voteView = holder.getView(R.id.vote_view);
        voteView.setBackgroundResource(isTheme
                ? R.drawable.comm_shape_222222_corner_12dp
                : R.drawable.comm_shape_f7f7f7_corner_12dp);
        final ImageView voteImageView = voteView.findViewById(R.id.iv_vote_hint);
        voteImageView.setImageResource(isTheme ? R.drawable.vote_list_hint_night
                : R.drawable.vote_list_hint);
        final TextView voteTitle = holder.getView(R.id.tv_vote_title);
        final TextView voteStatus = holder.getView(R.id.tv_vote_status);
        voteStatus.getPaint().setFakeBoldText(true);
        // Tapping the vote box opens the detail screen with isVote true.
        if (!item.isVote) {
            voteView.setVisibility(View.GONE);
        } else {
            voteView.setVisibility(View.VISIBLE);
            voteView.setOnClickListener(
                    v -> toPostDetailActivity(holder.getLayoutPosition(), item, false, true));
            voteTitle.setMaxLines(2);
            voteTitle.setText(item.voteTitle);
            boolean isOver = "".equals(item.voteOver);
            // isOver picks the ended label and grey text (999 dark, 888 light). Otherwise the box
            // shows the to-vote label in white on the dark pill in both themes.
            voteStatus.setText(isOver ? mVoteEndStr : mToVoteStr);
            if (isTheme) {
                voteStatus.setBackgroundResource(R.drawable.comm_shape_333333_corner_36dp);
                voteStatus.setTextColor(isOver ? m999Color : mFffColor);
            } else {
                voteStatus.setBackgroundResource(isOver
                        ? R.drawable.comm_shape_eeeeee_corner_80dp
                        : R.drawable.comm_shape_333333_corner_36dp);
                voteStatus.setTextColor(isOver ? m888Color : mFffColor);
            }
        }
    }

    /**
     * 日志上报点赞
     */
    protected abstract void logChangeItemLikeState(PostEntity entity);

    /**
     * isShowInput opens the detail screen with comment input shown; isVote marks entry from the
     * vote box.
     */
    protected abstract void toPostDetailActivity(
            int position, PostEntity item, boolean isShowInput, boolean isVote);

    protected abstract void toBrowserActivity(String url);

    protected abstract void toProductDetailActivity(String productId);

    protected abstract void toAuthorHomepageActivity(AuthorEntity item);

    protected abstract void showTitleLongClickDialog(final int position, final PostEntity item);

    protected abstract void showInfoLongClickDialog(final int position, final PostEntity item);

    /**
     * Receives the entry built by toVideoStreamData and the position from when the row was bound.
     */
    protected abstract void toShortVideoActivity(
            int position, ShortVideoEntity videoStreamData);

    protected abstract void clickPhoneModel(ModelEntity modelEntity);

    /**
     * Default true: title and excerpt get both the item click and their long-press dialogs.
     */
    protected boolean isEnableLongClick() {
        return true;
    }

    /**
     * Default false: the row-wide long-press delete dialog is not attached.
     */
    protected boolean isEnableDelete() {
        return false;
    }

    /**
     * Default false; subclasses may override it.
     */
    protected boolean isEnableSwipeToBoard() {
        return false;
    }

    /**
     * Default no-ops; subclasses that enable delete override showPostLongClickDialog to show their
     * dialog.
     */
    protected void showPostLongClickDialog(final int position, final PostEntity item) {
    }

    protected void showExternalPermissionHint() {
    }

    protected void hideExternalPermissionHint() {
    }
}
