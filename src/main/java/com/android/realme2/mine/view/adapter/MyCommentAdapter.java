/*
 * Fills the rows of the user's own comment list. The avatar, badge and name always come from the
 * logged-in user held by UserRepository, not from each comment. Each row also shows the comment
 * text, up to two attached images, an excerpt of the post it belongs to, and the date. Taps and
 * long presses go to the owning MyCommentActivity set through setOwner. Taps are ignored until
 * setOwner is called, but the long-press handler calls the activity directly.
 */
package com.android.realme2.mine.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.realme.R;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.DateUtils;
import com.android.realme.utils.ImageUtils;
import com.android.realme.utils.ResHelper;
import com.android.realme2.home.model.entity.MineInfoEntity;
import com.android.realme2.mine.view.MyCommentActivity;
import com.android.realme2.post.model.entity.CommentEntity;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.StringUtils;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

/**
 * 我的评论 Adapter
 */
public class MyCommentAdapter extends CommonAdapter<CommentEntity> {

    private MyCommentActivity mActivity;

    public MyCommentAdapter(Context context, int layoutId, List<CommentEntity> data) {
        super(context, layoutId, data);
    }

    /**
     * 初始化用户信息
     */
    private void initAuthorInfo(ViewHolder holder) {
        // Returns early when no user is held, so the avatar, badge and name keep whatever a
        // recycled row last showed.
        MineInfoEntity entity = UserRepository.get().getUser().get();
        if (entity == null) {
            return;
        }
        ImageLoader2.getInstance().loadImage(mContext, entity.avatar, holder.getView(R.id.iv_avatar));
        holder.setVisible(R.id.iv_auth, entity.isAuthUser());
        ImageView ivIcon = holder.getView(R.id.iv_auth);
        // The selector drawable is reset on every bind because the certification branch below
        // replaces it with the VIP drawable on a reused view.
        ivIcon.setImageResource(com.realmecomm.app.R.drawable.comm_selector_certification);
        // In the first branch the badge is forced visible and selected. Otherwise visibility
        // follows isAuthUser(), and certified users get the VIP drawable while other users get the
        // selector unselected.
        if (!entity.isAuthUser() && StringUtils.isEqual(entity.grayState, "")) {//灰色认证者
            holder.setVisible(R.id.iv_auth, true);
            holder.getView(R.id.iv_auth).setSelected(true);
        } else {
            holder.setVisible(R.id.iv_auth, entity.isAuthUser());
            if (entity.isCertificationUser()) {
                ivIcon.setImageResource(R.drawable.ic_vip_certification);
            } else {
                holder.getView(R.id.iv_auth).setSelected(false);
            }
        }
        holder.setText(R.id.tv_name, entity.username);
    }

    /**
     * 评论内容
     *
     * @param holder     holder
     * @param DataBean 实体
     */
    private void initCommentContent(ViewHolder holder, final CommentEntity DataBean) {
        holder.setText(R.id.tv_msg, DataBean.commentContent);
        holder.setVisible(R.id.tv_msg, !TextUtils.isEmpty(DataBean.commentContent));

        ImageView picture1 = holder.getView(R.id.iv_my_comment_picture1);
        ImageView picture2 = holder.getView(R.id.iv_my_comment_picture2);

        // hasEmojiImages is worked out once per entity and stored on it. It is true if any flag is
        // true, so later binds of the same comment skip the loop.
        int emojiCount = DataBean.isEmojiImages == null ? 0 : DataBean.isEmojiImages.size();
        if (DataBean.hasEmojiImages == null) {
            DataBean.hasEmojiImages = false;
            if (emojiCount > 0) {
                for (Boolean emoji : DataBean.isEmojiImages) {
                    DataBean.hasEmojiImages = DataBean.hasEmojiImages || emoji;
                }
            }
        }
        // Sizing uses the per-image flag, with false for a missing flag. For example, flags
        // [false, true] make both views 80dp, picture1 centre-cropped and picture2 fit-centred.
        refreshCommentImageViewSize(DataBean.hasEmojiImages, emojiCount > 0 ? DataBean.isEmojiImages.get(0) : false, picture1);
        refreshCommentImageViewSize(DataBean.hasEmojiImages, emojiCount > 1 ? DataBean.isEmojiImages.get(1) : false, picture2);

        // Only the first two URLs are shown. One URL shows picture1 and hides picture2, none hides
        // both, and three or more behave like two.
        int size = DataBean.commentImageUrls == null ? 0 : DataBean.commentImageUrls.size();
        if (size == 1) {
            picture1.setVisibility(View.VISIBLE);
            picture2.setVisibility(View.GONE);
            ImageLoader2.getInstance().loadImage(mContext, DataBean.commentImageUrls.get(0), picture1);

        } else if (size >= 2) {
            picture1.setVisibility(View.VISIBLE);
            picture2.setVisibility(View.VISIBLE);

            ImageLoader2.getInstance().loadImage(mContext, DataBean.commentImageUrls.get(0), picture1);
            ImageLoader2.getInstance().loadImage(mContext, DataBean.commentImageUrls.get(1), picture2);
        } else {
            picture1.setVisibility(View.GONE);
            picture2.setVisibility(View.GONE);
        }
        holder.setVisible(R.id.tv_reply_content, false);
    }

    /**
     * 帖子摘录 excerpt  别的地方称为  thread
     *
     * @param holder     holder
     * @param DataBean 实体
     */
    private void initExcerpt(ViewHolder holder, CommentEntity DataBean) {
        // Thumbnails load at 63dp square, and the theme's placeholder colour is used both while
        // loading and on failure.
        int size = ResHelper.getDimensionPixelOffsets(com.lanmenix.base.R.dimen.dp_63);
        int imageResId = ImageUtils.getImgPlaceHolderColorRes(mContext);
        // A video thumbnail wins over cover images and also shows the play logo. Without either,
        // the thumbnail card is hidden.
        if (!TextUtils.isEmpty(DataBean.videoThumbnailUrl)) {
            holder.setVisible(R.id.cv_info, true);
            holder.setVisible(R.id.iv_video_logo, true);
            ImageLoader2.getInstance().loadImageWithSize(mContext, DataBean.videoThumbnailUrl, holder.getView(R.id.iv_info), imageResId, imageResId, size, size);
        } else {
            if (DataBean.threadCoverImageUrls != null && DataBean.threadCoverImageUrls.size() > 0) {
                holder.setVisible(R.id.cv_info, true);
                holder.setVisible(R.id.iv_video_logo, false);
                ImageLoader2.getInstance().loadImageWithSize(mContext, DataBean.threadCoverImageUrls.get(0), holder.getView(R.id.iv_info), imageResId, imageResId, size, size);
            } else {
                holder.setVisible(R.id.cv_info, false);
                holder.setVisible(R.id.iv_video_logo, false);
            }
        }
        // Empty or null titles and excerpts are set to "" so a recycled row does not keep old
        // text.
        holder.setText(R.id.tv_post_name, TextUtils.isEmpty(DataBean.title) ? "" : DataBean.title);
        holder.setText(R.id.tv_post_excerpt, TextUtils.isEmpty(DataBean.excerpt) ? "" : DataBean.excerpt);
    }

    @Override
    protected void convert(ViewHolder holder, final CommentEntity entity, int position) {
        holder.setOnClickListener(R.id.cl_like, v -> toPostDetailActivity(entity));
        // The avatar and the badge share one listener, so both open the comment author's homepage.
        View.OnClickListener listener = v -> toUserHomepageActivity(entity);
        holder.setOnClickListener(R.id.iv_avatar, listener);
        holder.setOnClickListener(R.id.iv_auth, listener);
        holder.setVisible(R.id.iv_read, false);
        initAuthorInfo(holder);
        initCommentContent(holder, entity);

        initExcerpt(holder, entity);
        holder.setText(R.id.tv_date, DateUtils.parseForTime(entity.createdAt));
        holder.setVisible(R.id.iv_reply, false);

        // Returning true consumes the long press, so the normal tap on the same view does not also
        // fire.
        holder.setOnLongClickListener(R.id.cl_like, v -> {
            mActivity.showDeleteWindow(holder.getView(R.id.cl_like), entity);
            return true;
        });
    }

    /**
     * Changes the view's existing layout params and sets them back so it is laid out again. Any
     * emoji in the comment makes both views 80dp, otherwise they are 120dp. A per-image emoji flag
     * switches to FIT_CENTER so the whole image shows instead of being cropped.
     */
    private void refreshCommentImageViewSize(boolean hasEmoji, boolean isEmoji, ImageView imageView) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        int emojiSize = mContext.getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_80);
        int imageSize = mContext.getResources().getDimensionPixelOffset(com.lanmenix.base.R.dimen.dp_120);
        layoutParams.width = hasEmoji ? emojiSize : imageSize;
        layoutParams.height = hasEmoji ? emojiSize : imageSize;
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(isEmoji ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
    }

    public void setOwner(MyCommentActivity activity) {
        mActivity = activity;
    }

    public void toPostDetailActivity(CommentEntity entity) {
        if (mActivity == null) {
            return;
        }
        mActivity.toPostDetailActivity(entity);
    }

    public void toUserHomepageActivity(CommentEntity entity) {
        // Nothing happens before setOwner is called or when the comment has no author.
        if (mActivity == null || entity.author == null) {
            return;
        }
        mActivity.toUserHomepageActivity(entity.author);
    }
}
