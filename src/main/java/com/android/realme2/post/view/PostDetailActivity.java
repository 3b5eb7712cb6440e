/*
 * Shows a post and its comment pages, with a presenter doing the loading and calling back into the
 * show methods here. showPost fills the post header and body. Comments build up in mCommentList
 * page by page and are rebuilt into the adapter's row list on every result, with a count row first
 * and an empty or closing row last. Sending, replying, liking, voting, sorting and the more dialog
 * all hand off to the presenter. The reply target in mReplyId and the jump-to-comment fields carry
 * state between those calls.
 */
package com.android.realme2.post.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.databinding.ActivityPostDetailBinding;
import com.android.realme.utils.FriendlyDate;
import com.android.realme.utils.PostUtils;
import com.android.realme.view.adapter.TextWatcherAdapter;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.common.entity.AuthorEntity;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.util.CommunityCoreManager;
import com.android.realme2.common.widget.ConfirmDialog;
import com.android.realme2.home.view.widget.VoteView;
import com.android.realme2.mine.view.HomepageActivity;
import com.android.realme2.mine.view.MedalActivity;
import com.android.realme2.post.model.entity.CommentBottomEntity;
import com.android.realme2.post.model.entity.CommentEmptyEntity;
import com.android.realme2.post.model.entity.CommentEntity;
import com.android.realme2.post.model.entity.CommentNumEntity;
import com.android.realme2.post.model.entity.VoteEntity;
import com.android.realme2.post.present.PostDetailPresent;
import com.android.realme2.post.view.adapter.CommentAdapter;
import com.android.realme2.post.view.adapter.PostDetailHtmlAdapter;
import com.android.realme2.post.view.widget.PostDetailSortWindow;
import com.android.realme2.post.view.widget.PostMoreDialog;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.KeyboardUtils;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;
import com.lanmenix.community.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * A post: its author, title and body, then its comments page by page with their replies. The
 * bottom bar writes a comment (or a reply), likes the post, and opens more actions (favourite,
 * share, report).
 */
public class PostDetailActivity extends BaseActivity<ActivityPostDetailBinding> implements BaseView {
    private static final String KEY_POST_ID = "post_id";
    /**
     * Comment to scroll to once comments arrive; giving one also turns on folding the post away.
     */
    private static final String KEY_COMMENT_ID = "comment_id";
    private static final String KEY_TO_COMMENT = "to_comment";
    private static final String KEY_TO_VOTE = "to_vote";

    private PostDetailPresent mPresent;
    private CommentAdapter mCommentAdapter;
    /**
     * Rows the adapter draws: the count row, then the loaded comments, then one empty or closing
     * row. They are rebuilt from mCommentList on each result.
     */
    private final List<Object> mComments = new ArrayList<>();
    /**
     * Every comment loaded so far across pages; only a refresh clears it.
     */
    private final List<CommentEntity> mCommentList = new ArrayList<>();
    private final CommentNumEntity mCommentNum = new CommentNumEntity();
    /**
     * Id of the comment being answered; null means the next send is a top-level comment.
     * replyComment sets it and onCommentSent clears it.
     */
    private Long mReplyId;
    private PostMoreDialog mMoreDialog;
    /**
     * Created once by the first showPost and reused; later calls only swap its adapter.
     */
    private RecyclerView mBody;
    /**
     * Holds -1 when no comment was asked for.
     */
    private Long mToCommentId;
    private boolean mToComments;

    public static Intent intentFor(Context context, Long postId) {
        Intent intent = new Intent(context, PostDetailActivity.class);
        intent.putExtra(KEY_POST_ID, postId);
        return intent;
    }

    public static Intent intentFor(Context context, Long postId, Long commentId) {
        return intentFor(context, postId).putExtra(KEY_COMMENT_ID, commentId);
    }

    /** MainActivity's form: the post's board name comes along. */
    public static Intent intentFor(Context context, Long postId, String forumName) {
        return intentFor(context, postId).putExtra("forum_name", forumName);
    }

    public static Intent intentForComment(Context context, Long postId) {
        return intentFor(context, postId).putExtra(KEY_TO_COMMENT, true);
    }

    public static Intent intentForVote(Context context, Long postId) {
        return intentFor(context, postId).putExtra(KEY_TO_VOTE, true);
    }

    public static void start(Context context, Long postId, Long commentId) {
        Intent intent = intentFor(context, postId, commentId);
        // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK to start one.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected ActivityPostDetailBinding getViewBinding(LayoutInflater inflater) {
        return ActivityPostDetailBinding.inflate(inflater);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // A missing id reads as -1 and is handed to the presenter as is.
        long postId = getIntent().getLongExtra(KEY_POST_ID, -1L);
        mToCommentId = getIntent().getLongExtra(KEY_COMMENT_ID, -1L);
        // Either a comment id or the to-comment flag sends the first comment page to the comments.
        mToComments = mToCommentId != -1L || getIntent().getBooleanExtra(KEY_TO_COMMENT, false);
        PostDetailPresent present = new PostDetailPresent(this, postId);
        // The presenter follows this activity's lifecycle. mPresent itself is filled only through
        // setPresent.
        getLifecycle().addObserver(present);
        mCommentNum.title = getString(R.string.str_comments);
        mCommentNum.sortBtnVisible = true;
        mCommentNum.sortType = getString(R.string.str_default);
        mCommentAdapter = new CommentAdapter(this, mComments);
        mCommentAdapter.setOwner(this);
    }

    @Override
    public void initViews() {
        mBinding.viewBar.setOnBackListener(v -> finish());
        mBinding.xrvContent.setLayoutManager(new FixedLinearLayoutManager(this));
        mBinding.xrvContent.setAdapter(mCommentAdapter);
        mBinding.xrvContent.setXRecyclerViewListener(new XRecyclerView.LoadRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the whole post, not only the comments.
                mPresent.getPostDetail();
            }

            @Override
            public void onLoad() {
                // false asks for the next comment page rather than the first.
                mPresent.getComments(false);
            }
        });
        mBinding.tvSend.setEnabled(false);
        mBinding.etInput.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Send is enabled only while the trimmed input has text; whitespace alone keeps it
                // disabled.
                mBinding.tvSend.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
            }
        });
        mBinding.tvSend.setOnClickListener(v -> {
            String content = mBinding.etInput.getText().toString().trim();
            if (!TextUtils.isEmpty(content)) {
                // mReplyId decides between a reply and a new top-level comment.
                mPresent.sendComment(content, mReplyId, null);
            }
        });
        mBinding.llLikeBtn.setOnClickListener(v -> mPresent.changePostLike());
        mBinding.ivMore.setOnClickListener(v -> showMoreDialog());
        mBinding.voteView.setListener(new VoteView.VoteListener() {
            @Override
            public void vote(List<Long> ids) {
                mPresent.vote(ids);
            }

            @Override
            public void cancel() {
                // Cancelling a vote sends an empty choice, but only after the user confirms.
                ConfirmDialog.createCancelVoteDialog(PostDetailActivity.this,
                        () -> mPresent.vote(Collections.emptyList())).show();
            }

            @Override
            public void showAllOption() {
                // The detail binds the vote unfolded, so every option already shows.
            }
        });
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        // The loading view shows before the first request; showPost or showErrorView replaces it.
        showLoadingView();
        mPresent.getPostDetail();
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (PostDetailPresent) present;
    }

    public PostDetailPresent getPresent() {
        return mPresent;
    }

    @Override
    public void showLoadingView() {
        mBinding.viewBase.setState(1);
    }

    @Override
    public void showErrorView(boolean isRefresh, String msg) {
        // Closes a pending refresh as failed, with no more pages to load.
        mBinding.xrvContent.finishRefresh(false, false);
        mBinding.viewBase.setState(3);
        toastMessage(msg);
    }

    public void showPost(PostEntity post) {
        mBinding.viewBase.setState(4);
        mBinding.tvTitle.setText(post.title);
        // Without an author, the name, avatar, click and author id keep whatever they held before.
        if (post.author != null) {
            mBinding.tvName.setText(post.author.username);
            ImageLoader2.getInstance().loadImage(this, post.author.avatar, mBinding.ivAvatar);
            mBinding.ivAvatar.setOnClickListener(v -> toHomepageActivity(post.author));
            mCommentAdapter.setAuthorId(post.author.userId);
        }
        // publishedAt goes to Date, so it is read as milliseconds since the epoch.
        mBinding.tvDate.setText(new FriendlyDate(new Date(post.publishedAt), this).toFriendlyDate(false));
        mBinding.tvView.setText(post.viewCount);
        if (mBody == null) {
            mBody = new RecyclerView(this);
            mBody.setLayoutManager(new LinearLayoutManager(this));
            mBinding.llDetail.addView(mBody);
        }
        // A fresh adapter each time, so a refresh redraws the body from the new post's parsed
        // rows.
        mBody.setAdapter(new PostDetailHtmlAdapter(this, post.contentRawEntities, post));
        showPostLike(post);
        // The vote view is hidden for a post without a vote.
        mBinding.voteView.setVisibility(post.vote == null ? View.GONE : View.VISIBLE);
        if (post.vote != null) {
            showVote(post.vote);
        }
    }

    public void showVote(VoteEntity vote) {
        mBinding.voteView.initData(vote, false);
    }

    public void showPostLike(PostEntity post) {
        mBinding.tvLikeBtn.setText(PostUtils.formatNumber(post.likeCount));
        mBinding.ivLike.setSelected(post.isLike);
        // The like icon is set to its end state when liked and its start state when not.
        mBinding.ivLike.setProgress(post.isLike ? 1f : 0f);
    }

    public void showFavorite(boolean isFavorite) {
        // Only updates a dialog that showMoreDialog has built; before that the call does nothing.
        if (mMoreDialog != null) {
            mMoreDialog.setBookmarkStatus(isFavorite);
        }
    }

    public void showComments(boolean isRefresh, List<CommentEntity> list, boolean hasMore) {
        // A refresh replaces the loaded comments; a load-more adds to them.
        if (isRefresh) {
            mCommentList.clear();
            mBinding.xrvContent.finishRefresh(true, hasMore);
        } else {
            mBinding.xrvContent.finishLoadMore(true, hasMore);
        }
        if (list != null) {
            mCommentList.addAll(list);
        }
        mComments.clear();
        // Counts the comments loaded so far, not a server total. A first page of 3 with more to
        // come gives rows [count 3, c1, c2, c3, closing row]. A next page of 2 makes the count 5
        // and 7 rows in all, and an empty first page gives [count 0, empty row].
        mCommentNum.commentNum = mCommentList.size();
        mComments.add(mCommentNum);
        mComments.addAll(mCommentList);
        mComments.add(mCommentList.isEmpty() ? new CommentEmptyEntity() : new CommentBottomEntity());
        mCommentAdapter.notifyDataSetChanged();
        if (isRefresh && mToComments) {
            // Opened at the comments, or at one of them (its row follows the count row): the post folds
            // away once, at the first page.
            mToComments = false;
            mBinding.viewAppbar.setExpanded(false);
            for (int i = 0; i < mCommentList.size(); i++) {
                if (mToCommentId.equals(mCommentList.get(i).id)) {
                    mBinding.xrvContent.scrollToPosition(i + 1);
                }
            }
        }
    }

    public List<CommentEntity> getComments() {
        return mCommentList;
    }

    public void showCommentError(boolean isRefresh, String msg) {
        if (isRefresh) {
            // hasMore stays true so the failed page can be asked for again.
            mBinding.xrvContent.finishRefresh(false, true);
        } else {
            mBinding.xrvContent.finishLoadMore(false, true);
        }
        toastMessage(msg);
    }

    public void onCommentSent() {
        // Clears the reply target too, so the next send is a top-level comment again.
        mBinding.etInput.setText("");
        mReplyId = null;
        KeyboardUtils.hideSoftInput(mBinding.etInput);
    }

    public void changeCommentLikeResult(boolean success, CommentEntity comment) {
        mCommentAdapter.changeItemLikeStateResult(success, comment);
    }

    public void toLogin() {
        CommunityCoreManager.get().startLoginActivity(this);
    }

    public void toastMessage(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(msg);
        }
    }

    public void replyComment(int position, CommentEntity comment) {
        mReplyId = comment.id;
        // The hint reads the reply label followed by the author's name, or nothing after the label
        // when the comment has no author.
        mBinding.etInput.setHint(getString(R.string.str_comment_reply) + " " + (comment.author == null ? "" : comment.author.username));
        mBinding.etInput.requestFocus();
    }

    public void replyCommentReply(Long commentId, CommentEntity reply) {
        // A reply to a reply targets the reply's own id, not its parent comment's.
        replyComment(-1, reply);
    }

    public void showCommentMultifunctionDialog(int position, CommentEntity comment) {
        // Goes straight to replying to the comment.
        replyComment(position, comment);
    }

    public void showReplyMultifunctionDialog(int position, Long commentId, CommentEntity reply) {
        replyCommentReply(commentId, reply);
    }

    public void enableShowMoreReply(Long commentId, boolean isShowAll) {
        for (CommentEntity comment : mCommentList) {
            // A null id matches no comment. Every comment with that id is updated before one full
            // redraw.
            if (commentId != null && commentId.equals(comment.id)) {
                comment.isShowAll = isShowAll;
            }
        }
        mCommentAdapter.notifyDataSetChanged();
    }

    public void removeCommentImage(int position) {
    }

    public void showSortWindow(View anchor, ImageView arrow) {
        PostDetailSortWindow window = new PostDetailSortWindow(this);
        window.setSelectedItem(mPresent.getSortType());
        window.setSortListener((type, name) -> {
            window.dismiss();
            // The count row shows the chosen sort's name, and the presenter gets the sort type.
            mCommentNum.sortType = name;
            mPresent.setSortType(type);
        });
        window.show(anchor);
    }

    public void toHomepageActivity(AuthorEntity author) {
        HomepageActivity.start(this, author);
    }

    public void toPreviewPhotoActivity(String url) {
        PreviewPhotoActivity.start(this, url);
    }

    public void toMedalActivity() {
        // Needs a loaded post with an author; otherwise nothing opens.
        PostEntity post = mPresent.getPost();
        if (post != null && post.author != null) {
            MedalActivity.start(this, post.author.userId);
        }
    }

    private void showMoreDialog() {
        PostEntity post = mPresent.getPost();
        // Nothing opens before the post has loaded.
        if (post == null) {
            return;
        }
        // Kept in a field so showFavorite can update this dialog's bookmark state.
        mMoreDialog = new PostMoreDialog(this, new PostMoreDialog.PostMoreListener() {
            @Override
            public void onPostBookmarkClick() {
                mPresent.changeFavorite();
            }

            @Override
            public void onPostShareClick() {
                // Shares the post's link as plain text through the system chooser, titled with the
                // post's title.
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, post.url);
                startActivity(Intent.createChooser(send, post.title));
            }

            @Override
            public void onPostReportClick() {
                // Reports the post by its id string.
                ComplaintActivity.start(PostDetailActivity.this, post.getIdString(), 1);
            }
        }, post.isFavorite, true);
        mMoreDialog.show();
    }

    @Override
    public boolean isDealEdgeTop() {
        return false;
    }

    @Override
    public boolean isDealEdgeBottom() {
        return true;
    }
}
