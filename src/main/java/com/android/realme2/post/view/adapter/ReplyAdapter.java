/*
 * Renders the replies under one parent comment, mixing reply rows (CommentEntity) with an
 * expand/collapse row (ReplyMoreEntity), each bound by its own item delegate chosen by the item's
 * runtime type. The adapter can be owned by a PostDetailActivity, a VideoCommentDialog, or both,
 * through the two setOwner overloads. Every tap, long press and expand action is forwarded to each
 * owner that is set, together with the parent comment id. Before each forwarded call the
 * activity's presenter first receives the hot-comment flag. A user whose id matches the thread
 * starter's id is shown with a localized label, and reply images are shown in a nested horizontal
 * list.
 */
package com.android.realme2.post.view.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.utils.DateUtils;
import com.android.realme.utils.LinkUtils;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.common.entity.AuthorEntity;
import com.android.realme2.common.util.RankUtils;
import com.android.realme2.home.view.widget.VideoCommentDialog;
import com.android.realme2.mine.view.HomepageActivity;
import com.android.realme2.post.model.entity.CommentEntity;
import com.android.realme2.post.model.entity.KeywordEntity;
import com.android.realme2.post.model.entity.ReplyMoreEntity;
import com.android.realme2.post.view.PostDetailActivity;
import com.binaryfork.spanny.Spanny;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.StringUtils;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.MultiItemTypeAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ItemViewDelegate;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;
import com.lanmenix.community.R;

import java.util.ArrayList;
import java.util.List;

public class ReplyAdapter extends MultiItemTypeAdapter {

    /**
     * Id of the parent comment, passed unchanged with every reply, menu and expand action so the
     * owner knows which thread the action belongs to.
     */
    private Long mCommentId;
    /**
     * User id of the thread starter; a user whose userId equals it gets the thread-starter label
     * and the plain grey name color.
     */
    private String mAuthorId;
    private VideoCommentDialog mDialog;
    private PostDetailActivity mActivity;
    /**
     * Handed to the activity's presenter before each action so it knows whether this reply list
     * belongs to a hot comment.
     */
    private boolean mIsHotComment;
    /**
     * Keywords handed to LinkUtils.formatCommentLink when reply text is formatted.
     */
    private List<KeywordEntity> mKeywords;

    public ReplyAdapter(Context context, List datas, Long commentId,
            String authorId, boolean isHotComment, List<KeywordEntity> keywords) {
        super(context, datas);
        this.mCommentId = commentId;
        this.mAuthorId = authorId;
        this.mIsHotComment = isHotComment;
        this.mKeywords = keywords;
        // Each delegate claims items by type in isForViewType: a CommentEntity is drawn with
        // item_reply and a ReplyMoreEntity with item_reply_more.
        addItemViewDelegate(new ReplyItemViewDelegate());
        addItemViewDelegate(new MoreItemViewDelegate());
    }

    public void setOwner(PostDetailActivity activity) {
        mActivity = activity;
    }

    public void setOwner(VideoCommentDialog dialog) {
        mDialog = dialog;
    }

    /**
     * Builds the span that makes a user name tappable: a tap opens that user's homepage, and the
     * name is drawn in the color chosen below with no underline.
     */
    private ClickableSpan getUserClickableSpan(AuthorEntity author) {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (author != null) {
                    HomepageActivity.start(mContext, author);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Grey by default and gold for authenticated users, with a different gold in dark
                // mode. The thread starter is then forced back to grey, so an authenticated user
                // whose userId equals mAuthorId still ends up grey.
                int color = R.color.color_888888;
                if (author.isAuthUser()) {
                    boolean isDarkMode = ThemeUtils.isDarkMode(mContext);
                    color = isDarkMode ? R.color.color_db9a00 : R.color.color_e5a100;
                }

                if (TextUtils.equals(author.userId, mAuthorId)) {
                    color = R.color.color_888888;
                }

                ds.setColor(mContext.getResources().getColor(color));
                ds.setUnderlineText(false);
            }
        };
    }

    private class ReplyItemViewDelegate implements ItemViewDelegate<Object> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_reply;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return (item instanceof CommentEntity);
        }

        @Override
        public void convert(final ViewHolder holder, Object item, int position) {
            boolean isDarkMode = ThemeUtils.isDarkMode(mContext);
            final CommentEntity entity = (CommentEntity) item;
            // Overwrites the username on the entity itself, so the label stays in the data list
            // and any later read of author.username sees it.
            if (entity.author != null && TextUtils.equals(entity.author.userId, mAuthorId)) {
                entity.author.username = mContext.getString(R.string.str_thread_starter);
            }
            // click or long click
            View.OnClickListener clickListener = v -> {
                // Both owners are notified when both are set; the activity first receives the
                // hot-comment flag so that its presenter acts on the right list.
                clickRootView(holder, v);
                if (mActivity != null) {
                    mActivity.getPresent().setIsModifyHotComment(mIsHotComment);
                    // 回复评论
                    mActivity.replyCommentReply(mCommentId, entity);
                }
                if (mDialog != null) {
                    mDialog.replyCommentReply(mCommentId, entity);
                }
            };
            // Opens the reply's action menu at the holder's current adapter position. Returning
            // true consumes the long press, so the click listener does not also fire.
            View.OnLongClickListener longClickListener = v -> {
                clickRootView(holder, v);
                if (mActivity != null) {
                    mActivity.getPresent().setIsModifyHotComment(mIsHotComment);
                    mActivity.showReplyMultifunctionDialog(holder.getAdapterPosition(), mCommentId, entity);
                }
                if (mDialog != null) {
                    mDialog.showReplyMultifunctionDialog(holder.getAdapterPosition(),
                            mCommentId, entity);
                }
                return true;
            };
            // The same two listeners are set on the title further down, so a tap on text outside a
            // link acts like a tap on the row.
            holder.setOnClickListener(R.id.cl_root, clickListener);
            holder.setOnLongClickListener(R.id.cl_root, longClickListener);

            // image head
            ImageView ivHead = holder.getView(R.id.iv_avatar);
            ImageLoader2.getInstance().loadImage(mContext, entity.author.avatar, ivHead);

            TextView tvName = holder.getView(R.id.tv_name);
            TextView tvLevel = holder.getView(R.id.tv_level);
            TextView tvGiveReply = holder.getView(R.id.tv_other);
            Spanny name = new Spanny();
            // The name carries its own clickable span, so tapping the name opens the user's
            // homepage instead of starting a reply.
            name.append(getUserName(entity.author), getUserClickableSpan(entity.author));
            tvName.setText(name);
            // The level badge shows only for a non-null rank above zero. For example, rank 3 shows
            // the formatted rank text on RankUtils' mini background, while null or 0 hides the
            // badge.
            if (entity.author.rank != null && entity.author.rank > 0) {
                tvLevel.setVisibility(View.VISIBLE);
                tvLevel.setText(mContext.getString(R.string.str_rank_value, entity.author.rank));
                tvLevel.setBackgroundResource(RankUtils.getMiniLevelBgRes(entity.author.rank));
            } else {
                tvLevel.setVisibility(View.GONE);
            }
            // 是否认证
            int resId = R.id.iv_auth;
            // Visibility is first set from isAuthUser with the certification selector drawable;
            // the branch below then sets the final visibility and selected state.
            holder.setVisible(resId, entity.author.isAuthUser());
            ImageView auth = holder.getView(R.id.iv_auth);
            auth.setImageResource(R.drawable.comm_selector_certification);
            // An author who is not authenticated but whose grayState equals the compared literal
            // still shows the badge, in its selected state. Otherwise visibility follows
            // isAuthUser, certification users switch to the VIP drawable, and all others are
            // unselected.
            if (!entity.author.isAuthUser() && StringUtils.isEqual(entity.author.grayState, "")) {
                holder.setVisible(resId, true);
                holder.getView(resId).setSelected(true);
            } else {
                holder.setVisible(resId, entity.author.isAuthUser());

                if (entity.author.isCertificationUser()) {
                    auth.setImageResource(R.drawable.ic_vip_certification);
                } else {
                    holder.getView(resId).setSelected(false);
                }
            }

            // The reply-to arrow and the target name show only when this reply answers another
            // user. Both are hidden otherwise, so a recycled row keeps no stale target.
            if (entity.replyAuthor != null) {
                holder.setVisible(R.id.iv_reply_to, true);
                holder.setVisible(R.id.tv_other, true);
                Spanny other = new Spanny();
                other.append(getUserName(entity.replyAuthor), getUserClickableSpan(entity.replyAuthor));
                tvGiveReply.setText(other);
            } else {
                holder.setVisible(R.id.iv_reply_to, false);
                holder.setVisible(R.id.tv_other, false);
            }
            // title
            TextView tvTitle = holder.getView(R.id.tv_title);
            tvTitle.setTextColor(mContext.getResources()
                    .getColor(isDarkMode ? com.lanmenix.base.R.color.color_ffffff : R.color.color_333333));
            // Empty content hides the title but still sets formatted empty text, so a recycled
            // view does not keep the previous reply's text.
            if (TextUtils.isEmpty(entity.contentRaw)) {
                tvTitle.setVisibility(View.GONE);
                tvTitle.setText(LinkUtils.formatCommentLink("", mKeywords, isDarkMode));
            } else {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(LinkUtils.formatCommentLink(entity.contentRaw, mKeywords, isDarkMode));
            }

            // LinkMovementMethod lets the clickable spans produced by formatCommentLink receive
            // taps inside the TextView.
            tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
            tvTitle.setOnClickListener(clickListener);
            tvTitle.setOnLongClickListener(longClickListener);

            initImageView(holder, entity);

            // date time view
            String dateTime = DateUtils.parseForDateHourMinute(entity.createdAt);
            holder.setText(R.id.tv_date, dateTime);
            // The IP field is always hidden in reply rows.
            holder.setVisible(R.id.tv_ip, false);
        }

        /**
         * build "author reply replyAuthor content" title
         */
        private Spanny formatTitle(CommentEntity entity) {
            // Joins the author name span, the reply word, the target name span and the formatted
            // content; the content links are formatted with dark mode off.
            String content = TextUtils.isEmpty(entity.contentRaw) ? "" : entity.contentRaw;
            String replyText = mContext.getString(R.string.str_comment_reply);
            Spanny title = new Spanny();
            title.append(getUserName(entity.author), getUserClickableSpan(entity.author));
            title.append(replyText);
            title.append(getUserName(entity.replyAuthor), getUserClickableSpan(entity.replyAuthor));
            title.append("");
            title.append(LinkUtils.formatCommentLink(content, mKeywords, false));
            return title;
        }

        /**
         * get username alias
         */
        private String getUserName(AuthorEntity authorEntity) {
            String alias = "";
            // A null author or an empty username returns an empty string before the thread-starter
            // check, so even the thread starter gets no label when the username is empty.
            if (authorEntity == null || TextUtils.isEmpty(authorEntity.username)) {
                return alias;
            }
            if (TextUtils.equals(authorEntity.userId, mAuthorId)) {
                alias = mContext.getString(R.string.str_thread_starter);
            } else {
                alias = authorEntity.username;
            }
            return alias;
        }

        private void clickRootView(ViewHolder holder, View view) {
            // Only taps on the title switch the root's pressed state on and then off; taps on the
            // root go through its own press handling.
            if (view.getId() == R.id.tv_title) {  //加了一个选中背景色
                holder.getView(R.id.cl_root).setPressed(true);
                holder.getView(R.id.cl_root).setPressed(false);
            }
        }
    }

    private class MoreItemViewDelegate implements ItemViewDelegate<Object> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_reply_more;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return (item instanceof ReplyMoreEntity);
        }

        @Override
        public void convert(ViewHolder holder, Object item, int position) {
            ReplyMoreEntity replyMore = (ReplyMoreEntity) item;
            // Captured as final so that a click sends the opposite state: an expanded list (true)
            // asks to collapse with false, and a collapsed list asks to expand with true.
            final boolean isShowAll = replyMore.isShowAll;
            TextView replyNum = holder.getView(R.id.tv_more);
            replyNum.setSelected(isShowAll);
            // An expanded list shows the collapse label in the selected state. A collapsed one
            // shows the total count, for example replyNum 12 formatted into the total-replies
            // string.
            if (isShowAll) {
                replyNum.setText(mContext.getString(R.string.str_collapse_title));
            } else {
                replyNum.setText(mContext.getString(R.string.str_total_reply_num, replyMore.replyNum));
            }

            holder.setOnClickListener(R.id.fl_root, v -> {
                if (mActivity != null) {
                    mActivity.getPresent().setIsModifyHotComment(mIsHotComment);
                    mActivity.enableShowMoreReply(mCommentId, !isShowAll);
                }
                if (mDialog != null) {
                    mDialog.enableShowMoreReply(mCommentId, !isShowAll);
                }
            });
        }
    }

    /**
     * Builds a new image strip on every bind: a horizontal layout manager that refuses vertical
     * scrolling and a new CommentCoverAdapter that is given both owners, so image taps can reach
     * whichever of them is set.
     */
    private void initImageView(final ViewHolder holder, CommentEntity commentEntity) {
        RecyclerView imageGrid = holder.getView(R.id.rv_image);

        FixedLinearLayoutManager layoutManager =
                new FixedLinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
        imageGrid.setLayoutManager(layoutManager);
        imageGrid.setNestedScrollingEnabled(false);  //防止滚动

        List<String> imageList = new ArrayList<>();
        CommentCoverAdapter adapter =
                new CommentCoverAdapter(mContext, R.layout.item_comment_cover,
                        imageList, commentEntity.isEmojiImages);
        adapter.setOwner(mActivity);
        adapter.setOwner(mDialog);

        imageGrid.setAdapter(adapter);
        // The list is filled after it has been handed to the adapter, and notifyDataSetChanged
        // then refreshes it; when imageUrls is null the strip stays empty.
        imageList.clear();
        if (commentEntity.imageUrls != null) {
            imageList.addAll(commentEntity.imageUrls);
        }
        adapter.notifyDataSetChanged();
    }

}
