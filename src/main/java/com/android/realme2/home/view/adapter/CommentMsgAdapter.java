/*
 * Binds each comment notification row: the commenter's avatar, badge and name, the comment text
 * with up to two attached pictures, and either the quoted reply it answers or an excerpt of the
 * post it was left on. Taps, the reply button and a long press are forwarded to the
 * CommentMsgActivity given through setOwner, which also supplies the presenter used to log clicks
 * and mark messages as read. Opening the post marks the message read only if it is unread, while
 * replying always asks for it to be marked read.
 */
package com.android.realme2.home.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.android.realme.R;
import com.android.realme.utils.DateUtils;
import com.android.realme.utils.ImageUtils;
import com.android.realme.utils.ResHelper;
import com.android.realme2.common.entity.AuthorEntity;
import com.android.realme2.home.model.entity.CommentMsgEntity;
import com.android.realme2.home.view.CommentMsgActivity;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.StringUtils;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

public class CommentMsgAdapter extends CommonAdapter<CommentMsgEntity> {

    /**
     * Set through setOwner; every navigation path checks it for null and does nothing without it.
     */
    private CommentMsgActivity mActivity;

    public CommentMsgAdapter(Context context, int layoutId, List<CommentMsgEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, CommentMsgEntity comment, int position) {
        holder.setOnClickListener(R.id.cl_like, view -> toPostDetailActivity(comment));
        // One listener is shared by the avatar and the badge, so both open the commenter's
        // homepage.
        View.OnClickListener listener = v -> toUserHomepageActivity(comment);
        holder.setOnClickListener(R.id.iv_avatar, listener);
        holder.setOnClickListener(R.id.iv_auth, listener);

        // The unread dot shows only while isRead is false.
        holder.setVisible(R.id.iv_read, !comment.isRead);

        initAuthorInfo(holder, comment);
        initCommentContent(holder, comment);
        initReplierInfo(holder, comment);
        holder.setText(R.id.tv_date, DateUtils.parseForTime(comment.createdAt));
        holder.setVisible(R.id.iv_reply, true);
        // 点击回复
        holder.setOnClickListener(R.id.iv_reply, v -> replyComment(comment));
        // 长按删除消息
        holder.setOnLongClickListener(R.id.cl_like, view -> {
            if (mActivity != null) {
                mActivity.showDeleteWindow(holder.getView(R.id.cl_like), comment);
            }
            return true;
        });
    }

    private void initAuthorInfo(ViewHolder holder, CommentMsgEntity entity) {
        AuthorEntity commentAuthor = entity.commentAuthor;
        if (commentAuthor != null) {
            ImageLoader2.getInstance().loadImage(mContext, commentAuthor.avatar,
                    holder.getView(R.id.iv_avatar),
                    R.drawable.ic_avatar_default, R.drawable.ic_avatar_default);
            // Auth users get the tinted name colour, others a black name; badge visibility set
            // here is re-evaluated by the block below, which decides the final state.
            if (commentAuthor.isAuthUser()) {
                holder.setVisible(R.id.iv_auth, true);
                holder.setTextColorRes(R.id.tv_name, R.color.color_ffc915);
            } else {
                holder.setVisible(R.id.iv_auth, false);
                holder.setTextColor(R.id.tv_name, Color.BLACK);
            }
            ImageView ivOpVip = holder.getView(R.id.iv_auth);
            ivOpVip.setImageResource(com.realmecomm.app.R.drawable.comm_selector_certification);
            // Same rule as the chat list: a non-auth user whose grayState equals the empty literal
            // gets the badge selected, otherwise visibility follows isAuthUser and certification
            // users get the VIP icon.
            if (!entity.commentAuthor.isAuthUser()
                    && StringUtils.isEqual(entity.commentAuthor.grayState, "")) {
                holder.setVisible(R.id.iv_auth, true);
                holder.getView(R.id.iv_auth).setSelected(true);
            } else {
                holder.setVisible(R.id.iv_auth, entity.commentAuthor.isAuthUser());
                if (entity.commentAuthor.isCertificationUser()) {
                    ivOpVip.setImageResource(R.drawable.ic_vip_certification);
                } else {
                    holder.getView(R.id.iv_auth).setSelected(false);
                }
            }
            holder.setText(R.id.tv_name, commentAuthor.username);
        }
    }

    private void initCommentContent(ViewHolder holder, CommentMsgEntity entity) {
        holder.setText(R.id.tv_msg, entity.commentContent);
        holder.setVisible(R.id.tv_msg, !TextUtils.isEmpty(entity.commentContent));
        // 图片 处理
        ImageView ivMyCommentPicture1 = holder.getView(R.id.iv_my_comment_picture1);
        ImageView ivMyCommentPicture2 = holder.getView(R.id.iv_my_comment_picture2);
        // A null isEmojiImages list counts as empty, and each slot reads its flag only when the
        // list is long enough; with one flag, the second slot is treated as non-emoji.
        int isEmojiImageSize = entity.isEmojiImages == null ? 0 : entity.isEmojiImages.size();
        refreshCommentImageViewSize(isEmojiImageSize > 0 && entity.isEmojiImages.get(0), ivMyCommentPicture1);
        refreshCommentImageViewSize(isEmojiImageSize > 1 && entity.isEmojiImages.get(1), ivMyCommentPicture2);
        // Picture slots follow the URL count: 0 hides both, 1 shows only the first, and 2 or more
        // shows both with the first two URLs, ignoring the rest.
        int commentImageSize = entity.commentImageUrls == null ? 0 : entity.commentImageUrls.size();
        if (commentImageSize == 1) {
            ivMyCommentPicture1.setVisibility(View.VISIBLE);
            ivMyCommentPicture2.setVisibility(View.GONE);
            ImageLoader2.getInstance().loadImage(mContext, entity.commentImageUrls.get(0), ivMyCommentPicture1);
        } else if (commentImageSize >= 2) {
            ivMyCommentPicture1.setVisibility(View.VISIBLE);
            ivMyCommentPicture2.setVisibility(View.VISIBLE);
            ImageLoader2.getInstance().loadImage(mContext, entity.commentImageUrls.get(0), ivMyCommentPicture1);
            ImageLoader2.getInstance().loadImage(mContext, entity.commentImageUrls.get(1), ivMyCommentPicture2);
        } else {
            ivMyCommentPicture1.setVisibility(View.GONE);
            ivMyCommentPicture2.setVisibility(View.GONE);
        }
    }

    private void initReplierInfo(ViewHolder holder, CommentMsgEntity entity) {
        AuthorEntity replyAuthor = entity.replyAuthor;
        // The reply box and post card backgrounds, and the post title colour, are chosen from the
        // current dark-mode state on every bind.
        holder.setBackgroundRes(R.id.tv_reply_content, ThemeUtils.isDarkMode(mContext) ? R.drawable.shape_222222_corner_8dp : R.drawable.shape_f4f4f4_corner_8dp);
        if (ThemeUtils.isDarkMode(mContext)) {
            holder.setBackgroundRes(R.id.cly_post, R.drawable.shape_222222_corner_8dp);
            holder.setTextColorRes(R.id.tv_post_name, com.lanmenix.share.R.color.color_ffffff);
        } else {
            holder.setBackgroundRes(R.id.cly_post, R.drawable.shape_f4f4f4_corner_8dp);
            holder.setTextColorRes(R.id.tv_post_name, com.lanmenix.share.R.color.color_000000);
        }
        // With no reply author or no reply text the row shows the post card with its excerpt;
        // otherwise it shows the quoted reply and hides the card, so exactly one of the two is
        // visible.
        if (replyAuthor == null || TextUtils.isEmpty(entity.replyCommentContent)) {
            holder.setVisible(R.id.tv_reply_content, false);
            holder.setVisible(R.id.cly_post, true);
            initExcerpt(holder, entity);
        } else {
            String userName = TextUtils.isEmpty(replyAuthor.username) ? "" : replyAuthor.username;
            String content = TextUtils.isEmpty(entity.replyCommentContent) ? ""
                    : entity.replyCommentContent.replaceAll("", "");
            holder.setText(R.id.tv_reply_content,
                    mContext.getString(R.string.str_reply_content, userName, content).replaceAll("\n", ""));
            holder.setVisible(R.id.tv_reply_content, true);
            holder.setVisible(R.id.cly_post, false);
        }
    }

    private void initExcerpt(ViewHolder holder, CommentMsgEntity commentMsg) {
        // Thumbnails are loaded square at the dp_63 size. A video thumbnail with the play logo
        // wins when the post contains video, then the first cover image, else no thumbnail at all.
        int imgHeight = ResHelper.getDimensionPixelOffsets(com.lanmenix.base.R.dimen.dp_63);
        int imgHolder = ImageUtils.getImgPlaceHolderColorRes(mContext);
        if (commentMsg.isContainVideo()) {
            holder.setVisible(R.id.cv_info, true);
            holder.setVisible(R.id.iv_video_logo, true);
            ImageLoader2.getInstance().loadImageWithSize(mContext, commentMsg.videoThumbnailUrl, holder.getView(R.id.iv_info),
                    imgHolder, imgHolder, imgHeight, imgHeight);
        } else if (commentMsg.isContainImgs()) {
            holder.setVisible(R.id.cv_info, true);
            holder.setVisible(R.id.iv_video_logo, false);
            ImageLoader2.getInstance().loadImageWithSize(mContext, commentMsg.threadCoverImageUrls.get(0), holder.getView(R.id.iv_info),
                    imgHolder, imgHolder, imgHeight, imgHeight);
        } else {
            holder.setVisible(R.id.cv_info, false);
            holder.setVisible(R.id.iv_video_logo, false);
        }
        holder.setText(R.id.tv_post_name,
                !TextUtils.isEmpty(commentMsg.title) ? commentMsg.title : "");
        holder.setText(R.id.tv_post_excerpt,
                !TextUtils.isEmpty(commentMsg.excerpt) ? commentMsg.excerpt : "");
        holder.setVisible(R.id.tv_post_excerpt, !TextUtils.isEmpty(commentMsg.excerpt));
    }

    private void refreshCommentImageViewSize(boolean isEmojiImage, ImageView view) {
        // Emoji pictures are fitted whole inside the view; other pictures are cropped to fill it.
        view.setLayoutParams(view.getLayoutParams());
        view.setScaleType(isEmojiImage ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
    }

    public void setOwner(CommentMsgActivity msgActivity) {
        mActivity = msgActivity;
    }

    /**
     * 跳转到用户主页页面
     *
     * @param commentMsg 评论详情
     */
    public void toUserHomepageActivity(CommentMsgEntity commentMsg) {
        AuthorEntity author = commentMsg.commentAuthor;
        // Without a comment author there is no homepage to open, so the tap is ignored.
        if (author == null) {
            return;
        }
        if (mActivity != null) {
            mActivity.toUserHomepageActivity(author);
        }
    }

    /**
     * 点击消息跳转到帖子详情
     */
    public void toPostDetailActivity(CommentMsgEntity commentMsg) {
        // Logging and the read request are skipped when the presenter is missing, but navigation
        // still happens whenever the activity is set.
        if (mActivity != null) {
            if (mActivity.getPresent() != null) {
                mActivity.getPresent().logCommentMsgClick();
                if (!commentMsg.isRead) {
                    mActivity.getPresent().readCommentMessage(commentMsg);
                }
            }
            mActivity.toPostDetailActivity(commentMsg);
        }
    }

    /**
     * 点击回复按钮
     */
    public void replyComment(CommentMsgEntity commentMsg) {
        if (mActivity != null) {
            // Unlike opening the post, replying calls readCommentMessage without checking isRead.
            if (mActivity.getPresent() != null) {
                mActivity.getPresent().logCommentReplyClick();
                mActivity.getPresent().readCommentMessage(commentMsg);
            }
            mActivity.toReplyCommentActivity(commentMsg);
        }
    }

}
