/*
 * Binds a mixed list of like notifications. A MessageBadgeEntity becomes a header row showing the
 * total like count, and each LikeMsgEntity becomes a message row; each delegate claims its items
 * by runtime type. Clicks go to the owning activity set through setOwner. A row tap marks an
 * unread message read through the activity's presenter and then opens the post detail. Avatar or
 * badge taps open the author's homepage. Until an owner is set, every click does nothing.
 */
package com.android.realme2.home.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.android.realme.R;
import com.android.realme.utils.DateUtils;
import com.android.realme.utils.ImageUtils;
import com.android.realme.utils.ResHelper;
import com.android.realme2.home.model.entity.LikeMsgEntity;
import com.android.realme2.home.model.entity.MessageBadgeEntity;
import com.android.realme2.home.view.LikeMsgActivity;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.StringUtils;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.MultiItemTypeAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ItemViewDelegate;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

public class LikeMsgAdapter extends MultiItemTypeAdapter {
    private LikeMsgActivity mActivity;

    public LikeMsgAdapter(Context context, List data) {
        super(context, data);
        // The two delegates test for unrelated types, so each item matches at most one of them,
        // and an item of any other type matches neither.
        addItemViewDelegate(new LikeNumViewDelegate());
        addItemViewDelegate(new LikeMsgViewDelegate());
    }

    public void setOwner(LikeMsgActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * The read call is made only when the presenter exists and the entry is unread, but navigation
     * to the thread and comment happens whenever an owner is set, even without a presenter.
     */
    public void toPostDetailActivity(LikeMsgEntity entity) {
        if (mActivity != null) {
            if (mActivity.getPresent() != null) {
                if (!entity.isRead) {
                    mActivity.getPresent().readCommentMessage(entity);
                }
            }
            mActivity.toPostDetailActivity(entity.threadId, entity.commentId);
        }
    }

    // 点赞数据
    private class LikeNumViewDelegate implements ItemViewDelegate<Object> {
        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_like_num;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof MessageBadgeEntity;
        }

        @Override
        public void convert(ViewHolder holder, Object o, int position) {
            MessageBadgeEntity entity = (MessageBadgeEntity) o;
            // With a count of zero or less the text is not set at all, so a recycled view keeps
            // whatever text it showed before.
            if (entity.userLikeCount > 0) {
                holder.setText(R.id.tv_like_num, mContext.getResources()
                        .getString(R.string.str_likes_num, String.valueOf(entity.userLikeCount)));
            }
        }
    }

    // 展示具体点赞消息
    private class LikeMsgViewDelegate implements ItemViewDelegate<Object> {
        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_like_msg;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof LikeMsgEntity;
        }

        @Override
        public void convert(ViewHolder holder, Object o, int position) {
            // The cast holds because isForViewType admits only LikeMsgEntity items into this
            // delegate.
            final LikeMsgEntity entity = (LikeMsgEntity) o;
            holder.setOnClickListener(R.id.cl_like, getLikeMsgClickListener(entity));
            holder.setOnClickListener(R.id.iv_avatar, getAvatarClickListener(entity));
            // The badge icon shares the avatar listener, so both open the author's homepage.
            holder.setOnClickListener(R.id.iv_auth, getAvatarClickListener(entity));
            // The unread dot is shown only while the entry is unread, and it is hidden again when
            // a recycled view binds a read entry.
            holder.setVisible(R.id.iv_read, !entity.isRead);

            // With no author, the avatar, name and badge views are left untouched and may show
            // data from an earlier bind of this recycled view.
            if (entity.author != null) {
                ImageLoader2.getInstance().loadImage(mContext, entity.author.avatar,
                        holder.getView(R.id.iv_avatar), R.drawable.ic_avatar_default,
                        R.drawable.ic_avatar_default);
                // These lines set a default visibility and selector image; the branch below then
                // decides the badge's final state.
                holder.setVisible(R.id.iv_auth, entity.author.isAuthUser());
                ImageView authIv = holder.getView(R.id.iv_auth);
                authIv.setImageResource(com.realmecomm.app.R.drawable.comm_selector_certification);

                holder.setText(R.id.tv_name,
                        TextUtils.isEmpty(entity.author.username) ? "" : entity.author.username);
                // A non-authenticated author whose grayState equals the empty literal gets the
                // badge forced visible in its selected state. Otherwise the badge is visible only
                // for authenticated users: certified users get the vip drawable in place of the
                // selector, and the rest have selection cleared.
                if (!entity.author.isAuthUser() && StringUtils.isEqual(entity.author.grayState, "")) {
                    holder.setVisible(R.id.iv_auth, true);
                    holder.getView(R.id.iv_auth).setSelected(true);
                } else {
                    holder.setVisible(R.id.iv_auth, entity.author.isAuthUser());
                    if (entity.author.isCertificationUser()) {
                        authIv.setImageResource(R.drawable.ic_vip_certification);
                    } else {
                        holder.getView(R.id.iv_auth).setSelected(false);
                    }
                }
            }

            holder.setText(R.id.tv_msg, entity.message);
            // Thumbnails are loaded at a fixed square size taken from the dp_63 dimension, and the
            // theme placeholder color is used for both the loading and the error image.
            int imgSize = ResHelper.getDimensionPixelOffsets(com.lanmenix.base.R.dimen.dp_63);
            int placeLodering = ImageUtils.getImgPlaceHolderColorRes(mContext);
            // A like on a comment hides the post title and shows the comment's first image and its
            // text. A like on a post shows the title, the excerpt and a video or cover thumbnail.
            if (entity.isCommentLikeMsg()) {
                holder.setVisible(R.id.tv_post_name, false);
                if (entity.isCommentContainImgs()) {
                    // 如果带有图片
                    holder.setVisible(R.id.iv_info, true);
                    ImageLoader2.getInstance().loadImageWithSize(mContext,
                            entity.commentImageUrls.get(0), holder.getView(R.id.iv_info),
                            placeLodering, placeLodering, imgSize, imgSize);
                } else {
                    holder.setVisible(R.id.cv_info, false);
                }

                holder.setText(R.id.tv_post_excerpt, entity.commentContent);
                // The excerpt view collapses when the comment has no text, so an empty gap is
                // never shown.
                holder.setVisible(R.id.tv_post_excerpt, !TextUtils.isEmpty(entity.commentContent));

            } else {
                // Video is checked before images, so a post with both shows the video thumbnail
                // with the video logo.
                if (entity.isContainVideo()) {
                    // 带有视频
                    holder.setVisible(R.id.cv_info, true);
                    holder.setVisible(R.id.iv_video_logo, true);
                    ImageLoader2.getInstance().loadImageWithSize(mContext, entity.videoThumbnailUrl,
                            holder.getView(R.id.iv_info), placeLodering, placeLodering, imgSize,
                            imgSize);
                } else if (entity.isContainImgs()) {
                    // 带有图片
                    holder.setVisible(R.id.cv_info, true);
                    holder.setVisible(R.id.iv_video_logo, false);
                    ImageLoader2.getInstance().loadImageWithSize(mContext,
                            entity.threadCoverImageUrls.get(0), holder.getView(R.id.iv_info),
                            placeLodering, placeLodering, imgSize, imgSize);
                } else {
                    holder.setVisible(R.id.cv_info, false);
                    holder.setVisible(R.id.iv_video_logo, false);
                }

                holder.setVisible(R.id.tv_post_name, true);
                holder.setText(R.id.tv_post_name,
                        TextUtils.isEmpty(entity.title) ? "" : entity.title);
                holder.setText(R.id.tv_post_excerpt,
                        TextUtils.isEmpty(entity.excerpt) ? "" : entity.excerpt);
                // As with comments, the excerpt hides when empty, while the title view stays
                // visible with an empty string.
                holder.setVisible(R.id.tv_post_excerpt, !TextUtils.isEmpty(entity.excerpt));
            }

            holder.setText(R.id.tv_date, DateUtils.parseForTime(entity.createdAt));

            holder.setVisible(R.id.cly_post, true);
            // Background and title color are chosen on each bind from the current theme, so a
            // theme switch shows up once rows rebind.
            if (ThemeUtils.isDarkMode(mContext)) {
                holder.setBackgroundRes(R.id.cly_post, R.drawable.shape_222222_corner_8dp);
                holder.setTextColorRes(R.id.tv_post_name, com.lanmenix.share.R.color.color_ffffff);
            } else {
                holder.setBackgroundRes(R.id.cly_post, R.drawable.shape_f4f4f4_corner_8dp);
                holder.setTextColorRes(R.id.tv_post_name, com.lanmenix.share.R.color.color_000000);
            }
        }

        /**
         * The listener captures the entity at bind time and does nothing when the entity has no
         * author or the adapter has no owner.
         */
        private View.OnClickListener getAvatarClickListener(final LikeMsgEntity entity) {
            return view -> {
                if (entity.author == null) {
                    return;
                }
                if (mActivity != null) {
                    mActivity.toUserHomepageActivity(entity.author);
                }
            };
        }

        /**
         * Row taps reuse the outer toPostDetailActivity, so they get its mark-read step before
         * navigation.
         */
        private View.OnClickListener getLikeMsgClickListener(final LikeMsgEntity entity) {
            return view -> toPostDetailActivity(entity);
        }
    }
}
