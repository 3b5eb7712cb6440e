/*
 * Shows a post's comment section as one mixed list. It holds a count-and-sort header, comment
 * rows, an empty placeholder and a bottom marker, and each is matched to its layout by the item's
 * class. A comment row binds the author, the text with keyword links, the date, likes, attached
 * images and a nested reply list, and it builds a new image adapter and reply adapter on every
 * bind. Clicks go to a PostDetailActivity, a VideoCommentDialog, or both, whichever owners have
 * been set. A like tap stores that row's views, and the later changeItemLikeStateResult call
 * updates and animates them once.
 */
package com.android.realme2.post.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.realme.utils.DateUtils;
import com.android.realme.utils.LinkUtils;
import com.android.realme.utils.PostUtils;
import com.android.realme.utils.ResHelper;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.common.entity.AuthorEntity;
import com.android.realme2.common.util.RankUtils;
import com.android.realme2.home.view.widget.VideoCommentDialog;
import com.android.realme2.post.model.entity.CommentBottomEntity;
import com.android.realme2.post.model.entity.CommentEmptyEntity;
import com.android.realme2.post.model.entity.CommentEntity;
import com.android.realme2.post.model.entity.CommentNumEntity;
import com.android.realme2.post.model.entity.KeywordEntity;
import com.android.realme2.post.model.entity.ReplyMoreEntity;
import com.android.realme2.post.view.PostDetailActivity;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.CollectionUtils;
import com.lanmenix.base.util.StringUtils;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.SingleClickListener;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.MultiItemTypeAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ItemViewDelegate;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;
import com.lanmenix.community.R;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends MultiItemTypeAdapter {

    /**
     * Parses to 10. It is the number of replies shown inline when a comment's reply page is the
     * last one and has more than that many replies.
     */
    public static final int FIRST_PAGE_MAX_REPLY = Integer.parseInt("10");

    /**
     * Set when a like button is tapped and cleared by changeItemLikeStateResult. Only one pending
     * row is held, so a second tap before the result replaces the first row's views.
     */
    private TextView mLikeTv;
    private LottieAnimationView mLikeIv;
    /**
     * The post author's user id. It is compared with each comment author to mark the thread
     * starter, and it is passed to every ReplyAdapter.
     */
    private String mAuthorId;
    /**
     * Used for link formatting in comments and replies. It is read at bind time, so changing it
     * affects only rows bound afterwards.
     */
    private List<KeywordEntity> mKeywords;

    /**
     * Either owner may be null. Every forwarding call checks each one separately, and when both
     * are set both are called.
     */
    private PostDetailActivity mActivity;
    private VideoCommentDialog mDialog;

    /**
     * Only supplies the layout for the empty placeholder. The placeholder has no data to bind.
     */
    private static class CommentEmptyViewDelegate implements ItemViewDelegate<Object> {
        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_comment_empty;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof CommentEmptyEntity;
        }

        @Override
        public void convert(ViewHolder holder, Object o, int position) {

        }
    }

    /**
     * Only supplies the layout for the end-of-list marker. The marker has no data to bind.
     */
    private static class CommentBottomViewDelegate implements ItemViewDelegate<Object> {
        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_comment_bottom;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof CommentBottomEntity;
        }

        @Override
        public void convert(ViewHolder holder, Object o, int position) {

        }
    }

    public CommentAdapter(Context context, List list) {
        super(context, list);
        // Each delegate claims items by instanceof on a different entity class, so an item's class
        // alone decides its layout.
        addItemViewDelegate(new CommentNumViewDelegate());
        addItemViewDelegate(new CommentItemViewDelegate());
        addItemViewDelegate(new CommentEmptyViewDelegate());
        addItemViewDelegate(new CommentBottomViewDelegate());
    }

    /**
     * 更新评论点赞状态
     *
     * @param result  是否获取请求结果
     */
    public void changeItemLikeStateResult(boolean result, CommentEntity comment) {
        // Does nothing unless a like tap has stored views. When result is false, the views are
        // released without changing the text or the animation.
        if (mLikeTv != null && mLikeIv != null) {
            if (result) {
                mLikeTv.setText(PostUtils.formatNumber(String.valueOf(comment.likesCount)));
                mLikeIv.cancelAnimation();
                // A liked comment plays the animation forward at normal speed. An unliked one
                // plays it in reverse at 360 times speed, which returns the icon to its start
                // almost at once.
                mLikeIv.setSpeed(comment.isLiked ? 1 : -360);
                mLikeIv.playAnimation();
            }
            // Clearing both views makes any later result for the same tap be ignored.
            mLikeTv = null;
            mLikeIv = null;
        }
    }

    /**
     * 评论分类标题及评论数
     */
    private class CommentNumViewDelegate implements ItemViewDelegate<Object> {
        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_comment_num;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof CommentNumEntity;
        }

        @Override
        public void convert(ViewHolder holder, Object item, int position) {
            CommentNumEntity entity = (CommentNumEntity) item;
            holder.setText(R.id.tv_title, entity.title);
            holder.setText(R.id.tv_num, ResHelper.getString(R.string.str_comment_num, String.valueOf(entity.commentNum)));
            // When the sort control is shown, tapping it opens the sort window only through the
            // activity, passing the arrow view so the activity can change it. The dialog owner
            // gets no sort window.
            holder.setVisible(R.id.ll_sort, entity.sortBtnVisible);
            holder.setOnClickListener(R.id.ll_sort, v -> {
                if (mActivity != null) {
                    ImageView arrowIv = holder.getView(R.id.iv_arrow);
                    mActivity.showSortWindow(v, arrowIv);
                }
            });
            holder.setText(R.id.tv_sort, entity.sortType);
        }
    }

    private class CommentItemViewDelegate implements ItemViewDelegate<Object> {
        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_comment;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof CommentEntity;
        }

        /**
         * Runs only when the tap lands on the comment text. It sets and at once clears the root's
         * pressed state, so the whole row gives press feedback as if the root itself had been
         * tapped.
         */
        private void clickRootView(ViewHolder holder, View v) {
            if (v.getId() == R.id.tv_comment) {
                holder.getView(R.id.cl_root).setPressed(true);
                holder.getView(R.id.cl_root).setPressed(false);
            }
        }

        @Override
        public void convert(ViewHolder holder, Object obj, int position) {
            boolean isDark = ThemeUtils.isDarkMode(mContext);
            CommentEntity item = (CommentEntity) obj;
            initUserName(holder, item.author);
            View.OnClickListener onClickListener = v -> {
                clickRootView(holder, v);
                if (mActivity != null) {
                    // The hot flag is handed to the presenter before the reply starts.
                    mActivity.getPresent().setIsModifyHotComment(item.isHot);
                    // The adapter position is read when the tap happens, not when the row is
                    // bound, so it stays correct after items above this one are inserted or
                    // removed.
                    mActivity.replyComment(holder.getAdapterPosition(), item);
                }
                if (mDialog != null) {
                    mDialog.replyComment(holder.getAdapterPosition(), item);
                }
            };
            // The same click and long-click listeners are attached to the comment text further
            // down. That way, taps on link-enabled text still open a reply or the options dialog.
            holder.setOnClickListener(R.id.cl_root, onClickListener);
            View.OnLongClickListener onLongClickListener = v -> {
                clickRootView(holder, v);
                if (mActivity != null) {
                    mActivity.getPresent().setIsModifyHotComment(item.isHot);
                    mActivity.showCommentMultifunctionDialog(holder.getAdapterPosition(), item);
                }
                if (mDialog != null) {
                    mDialog.showCommentMultifunctionDialog(holder.getAdapterPosition(), item);
                }
                return true;
            };
            holder.setOnLongClickListener(R.id.cl_root, onLongClickListener);
            holder.setVisible(R.id.iv_hot, item.isHot);
            // A comment without an author shows the default avatar and no badge. It also gets no
            // avatar click handler, so a reused view may keep the handler from its previous
            // binding.
            if (item.author == null) {
                ImageLoader2.getInstance().loadImage(mContext, "", holder.getView(R.id.iv_avatar), R.drawable.ic_avatar_default,
                        R.drawable.ic_avatar_default);
                holder.setVisible(R.id.iv_auth, false);
            } else {
                ImageLoader2.getInstance().loadImage(mContext, item.author.avatar, holder.getView(R.id.iv_avatar)
                        , R.drawable.ic_avatar_default
                        , R.drawable.ic_avatar_default);
                holder.setVisible(R.id.iv_auth, item.author.isAuthUser());
                ImageView authIv = holder.getView(R.id.iv_auth);
                // The certification selector is the default drawable. Its selected state picks its
                // variant.
                authIv.setImageResource(R.drawable.comm_selector_certification);
                // A non-auth author whose grayState matches shows the badge in the selected state.
                // In every other case visibility follows isAuthUser, certified users switch to the
                // VIP drawable, and the rest are unselected.
                if (!item.author.isAuthUser() && StringUtils.isEqual(item.author.grayState, "")) {
                    holder.setVisible(R.id.iv_auth, true);
                    holder.getView(R.id.iv_auth).setSelected(true);
                } else {
                    holder.setVisible(R.id.iv_auth, item.author.isAuthUser());
                    if (item.author.isCertificationUser()) {
                        authIv.setImageResource(R.drawable.ic_vip_certification);
                    } else {
                        holder.getView(R.id.iv_auth).setSelected(false);
                    }
                }
                View.OnClickListener userOnClickListener = v -> {
                    if (mActivity != null) {
                        mActivity.toHomepageActivity(item.author);
                    }
                    if (mDialog != null) {
                        mDialog.toHomepageActivity(item.author);
                    }
                };
                holder.setOnClickListener(R.id.iv_avatar, userOnClickListener);
                holder.setOnClickListener(R.id.iv_auth, userOnClickListener);
            }
            if (TextUtils.isEmpty(item.floor)) {
                holder.setText(R.id.tv_floor, "");
            } else {
                // A floor of "3" is shown as "#3". An empty floor clears the text.
                holder.setText(R.id.tv_floor, "#" + item.floor);
            }
            TextView commentTv = holder.getView(R.id.tv_comment);
            // LinkMovementMethod makes the spans from formatCommentLink clickable. The text colour
            // switches between white and dark grey depending on dark mode.
            commentTv.setMovementMethod(LinkMovementMethod.getInstance());
            commentTv.setTextColor(mContext.getResources()
                    .getColor(isDark ? com.lanmenix.base.R.color.color_ffffff : R.color.color_333333));
            if (TextUtils.isEmpty(item.contentRaw)) {
                commentTv.setVisibility(View.GONE);
                // Empty content still goes through formatCommentLink so the view's old text is
                // replaced. The view is hidden anyway.
                commentTv.setText(LinkUtils.formatCommentLink("", mKeywords, isDark));
            } else {
                commentTv.setVisibility(View.VISIBLE);
                commentTv.setText(LinkUtils.formatCommentLink(item.contentRaw, mKeywords, isDark));
            }
            commentTv.setOnClickListener(onClickListener);
            commentTv.setOnLongClickListener(onLongClickListener);
            // The date view is hidden when parseForDateHourMinute returns empty, for example when
            // the timestamp cannot be parsed.
            String date = DateUtils.parseForDateHourMinute(item.createdAt);
            if (TextUtils.isEmpty(date)) {
                holder.setVisible(R.id.tv_date, false);
            } else {
                holder.setVisible(R.id.tv_date, true);
                holder.setText(R.id.tv_date, date);
            }
            holder.setVisible(R.id.tv_ip, false);
            LinearLayout likeLayout = holder.getView(R.id.ll_like);
            LottieAnimationView likeIv = holder.getView(R.id.iv_like);
            TextView likeTv = holder.getView(R.id.tv_like);
            // The animation progress is set straight to its end or its start, so a bound row shows
            // its like state without playing the animation.
            likeIv.setProgress(item.isLiked ? 1 : 0);
            likeTv.setSelected(item.isLiked);
            likeTv.setText(PostUtils.formatNumber(String.valueOf(item.likesCount)));
            likeLayout.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // These views are stored so that changeItemLikeStateResult can update this row
                    // after the presenter answers. SingleClickListener is used to filter repeated
                    // taps.
                    mLikeIv = likeIv;
                    mLikeTv = likeTv;
                    if (mActivity != null && mActivity.getPresent() != null) {
                        mActivity.getPresent().changeCommentLike(item);
                    }
                    if (mDialog != null && mDialog.getPresent() != null) {
                        mDialog.getPresent().changeCommentLike(item);
                    }
                }
            });
            initImageView(holder, item);
            initReply(holder, item);
        }

        /**
         * 初始化评论的配图
         */
        private void initImageView(ViewHolder holder, CommentEntity item) {
            RecyclerView imageRv = holder.getView(R.id.rv_image);
            // A new horizontal layout manager is set on every bind. Vertical scrolling is turned
            // off so the outer list handles vertical drags.
            imageRv.setLayoutManager(new FixedLinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            imageRv.setNestedScrollingEnabled(false);
            List<String> mDatas = new ArrayList<>();
            CommentCoverAdapter imageAdapter =
                    new CommentCoverAdapter(mContext, R.layout.item_comment_cover, mDatas, item.isEmojiImages);
            imageAdapter.setOwner(mActivity);
            // Both owners are passed to the image adapter. Either one may be null.
            imageAdapter.setOwner(mDialog);
            imageRv.setAdapter(imageAdapter);
            // The list is filled after the adapter is attached, and the adapter is then notified.
            // A null imageUrls leaves it empty.
            mDatas.clear();
            if (item.imageUrls != null) {
                mDatas.addAll(item.imageUrls);
            }
            imageAdapter.notifyDataSetChanged();
        }

        /**
         * 初始化子回复
         */
        private void initReply(ViewHolder holder, CommentEntity item) {
            RecyclerView replyRv = holder.getView(R.id.rv_reply);
            // Unlike the image list, the reply list keeps its layout manager across binds and only
            // sets one the first time.
            if (replyRv.getLayoutManager() == null) {
                replyRv.setLayoutManager(new FixedLinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
            }
            replyRv.setNestedScrollingEnabled(false);
            List<Object> mDatas = new ArrayList<>();
            ReplyAdapter replyAdapter =
                    new ReplyAdapter(mContext, mDatas, item.id, mAuthorId, item.isHot, mKeywords);
            replyAdapter.setOwner(mActivity);
            replyAdapter.setOwner(mDialog);
            replyRv.setAdapter(replyAdapter);
            // With no reply page or no replies, the empty adapter is notified and no more-entry is
            // added.
            if (item.pageReplies == null || CollectionUtils.isEmpty(item.pageReplies.content)) {
                replyAdapter.notifyDataSetChanged();
                return;
            }
            // A last page with at most 10 replies is shown in full with no more-entry. For
            // example, a last page holding 6 replies shows 6 rows.
            if (item.pageReplies.content.size() <= FIRST_PAGE_MAX_REPLY && item.pageReplies.last) {
                mDatas.addAll(item.pageReplies.content);
            } else {
                final boolean lastPage = item.pageReplies.last;
                if (item.isShowAll) {
                    mDatas.addAll(item.pageReplies.content);
                } else if (lastPage) {
                    mDatas.addAll(item.pageReplies.content.subList(0, FIRST_PAGE_MAX_REPLY));
                } else {
                    // A page that is not the last is shown in full. The more-entry below then
                    // offers the rest.
                    mDatas.addAll(item.pageReplies.content);
                }
                // The entry carries the expanded flag and the total reply count, so it can offer
                // to expand or to fold the list.
                mDatas.add(new ReplyMoreEntity(item.isShowAll, item.pageReplies.totalElements));
            }
            replyAdapter.notifyDataSetChanged();
        }

        private void initUserName(ViewHolder holder, AuthorEntity author) {
            TextView userNameTv = holder.getView(R.id.tv_name);
            TextView levelTv = holder.getView(R.id.tv_level);
            if (author == null) {
                userNameTv.setText("");
                levelTv.setVisibility(View.GONE);
                return;
            }
            userNameTv.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (mActivity != null) {
                        mActivity.toHomepageActivity(author);
                    }
                    if (mDialog != null) {
                        mDialog.toHomepageActivity(author);
                    }
                }
            });
            // The thread starter's username is overwritten on the shared AuthorEntity with the
            // thread-starter label. Later binds of that entity, and anything else reading it, see
            // the label instead of the name.
            if (TextUtils.equals(author.userId, mAuthorId)) {
                userNameTv.setTextColor(mContext.getResources().getColor(R.color.color_888888));
                author.username = mContext.getString(R.string.str_thread_starter);
            } else if (author.isAuthUser()) {
                boolean isDark = ThemeUtils.isDarkMode(mContext);
                userNameTv.setTextColor(mContext.getResources()
                        .getColor(isDark ? R.color.color_db9a00 : R.color.color_e5a100));
            } else {
                userNameTv.setTextColor(mContext.getResources().getColor(R.color.color_888888));
            }
            userNameTv.setText(author.username);
            // The level badge appears only for a rank above zero. A null or zero rank hides it.
            if (author.rank != null && author.rank > 0) {
                levelTv.setVisibility(View.VISIBLE);
                levelTv.setText(mContext.getString(R.string.str_rank_value, author.rank));
                levelTv.setBackgroundResource(RankUtils.getMiniLevelBgRes(author.rank));
            } else {
                levelTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Read when rows and reply adapters are bound, so it should be set before the list is first
     * bound.
     */
    public void setAuthorId(String id) {
        mAuthorId = id;
    }

    public void setKeywords(List<KeywordEntity> mKeywords) {
        this.mKeywords = mKeywords;
    }

    /**
     * The activity and dialog owners are set independently, and both receive forwarded events when
     * both are present.
     */
    public void setOwner(PostDetailActivity activity) {
        mActivity = activity;
    }

    public void setOwner(VideoCommentDialog dialog) {
        mDialog = dialog;
    }
}
