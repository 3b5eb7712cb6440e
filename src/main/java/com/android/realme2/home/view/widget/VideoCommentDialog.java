/*
 * Shows a post's comments in a dialog and a writing bar for new comments and replies, backed by
 * VideoCommentPresent. The presenter loads pages of comments and replies and reports back through
 * the view methods here. Those methods update mCommentList and then rebuild mComments, the
 * adapter's list: a count header, the comments, then an empty or bottom marker. Sending or
 * deleting a comment changes the presenter's count and posts the new total on the RxBus. Reply and
 * delete targets are stored in the presenter first; sendComment and deleteComment then act on
 * them.
 */
package com.android.realme2.home.view.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.realme.databinding.DialogVideoCommentBinding;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.view.adapter.TextWatcherAdapter;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseDealEdgeDialog;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.entity.AuthorEntity;
import com.android.realme2.common.util.CommunityCoreManager;
import com.android.realme2.home.contract.VideoCommentContract;
import com.android.realme2.home.model.entity.UpdateCommentNumEntity;
import com.android.realme2.home.present.VideoCommentPresent;
import com.android.realme2.mine.view.HomepageActivity;
import com.android.realme2.post.model.entity.CommentBottomEntity;
import com.android.realme2.post.model.entity.CommentEmptyEntity;
import com.android.realme2.post.model.entity.CommentEntity;
import com.android.realme2.post.model.entity.CommentLocalImageEntity;
import com.android.realme2.post.model.entity.CommentNumEntity;
import com.android.realme2.post.view.PreviewPhotoActivity;
import com.android.realme2.post.view.adapter.CommentAdapter;
import com.android.realme2.post.view.adapter.CommentImageAdapter;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.util.KeyboardUtils;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;
import com.lanmenix.community.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The comments of a short video, over the video: pages of comments with their replies, like, reply,
 * delete and write (text, emoji and memes from the emoji picker). A sent or deleted comment
 * updates the feed's comment count through rx_event_update_comment_num.
 */
public class VideoCommentDialog extends BaseDealEdgeDialog<DialogVideoCommentBinding> implements VideoCommentContract.View {
    /**
     * Post the comments belong to; it is also the post id in the comment-count event.
     */
    private final Long mPostId;
    private final int mInitCommentNum;
    private VideoCommentPresent mPresent;
    private CommentAdapter mCommentAdapter;
    private CommentImageAdapter mImageAdapter;
    /**
     * The adapter's list with mixed item types, rebuilt by notifyComments alone; the comments
     * themselves live in mCommentList.
     */
    private final List<Object> mComments = new ArrayList<>();
    private final List<CommentEntity> mCommentList = new ArrayList<>();
    /**
     * Images attached to the comment being written; choosing a meme replaces them, and a
     * successful send clears them.
     */
    private final List<CommentLocalImageEntity> mImages = new ArrayList<>();
    private final CommentNumEntity mCommentNum = new CommentNumEntity();
    /**
     * The input's original hint, kept so it can be restored after a reply changed it.
     */
    private CharSequence mInputHint;

    public VideoCommentDialog(@NonNull Context context, Long postId, int commentNum) {
        super(context, R.style.ShareDialogStyle);
        mPostId = postId;
        mInitCommentNum = commentNum;
        // setOwnerActivity runs only when the context is an Activity; the login check, the login
        // screen and the product dialogs use getOwnerActivity().
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
        mPresent = new VideoCommentPresent(this);
        mPresent.setPostId(mPostId);
        // The presenter starts from the count shown in the feed until the server reports its own.
        mPresent.setCommentNum(mInitCommentNum);
        mCommentNum.title = getString(R.string.str_comments);
        mCommentAdapter = new CommentAdapter(getContext(), mComments);
        mCommentAdapter.setOwner(this);
        mImageAdapter = new CommentImageAdapter(getContext(), R.layout.item_comment_image, mImages);
        mImageAdapter.setOwner(this);
    }

    @Override
    protected DialogVideoCommentBinding getViewBinding(LayoutInflater inflater) {
        return DialogVideoCommentBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void initView() {
        mBinding.xrvContent.setLayoutManager(new FixedLinearLayoutManager(getContext()));
        mBinding.xrvContent.setAdapter(mCommentAdapter);
        mBinding.xrvContent.setXRecyclerViewListener(new XRecyclerView.LoadRefreshListener() {
            @Override
            public void onRefresh() {
                mPresent.getComments(true);
            }

            @Override
            public void onLoad() {
                mPresent.getComments(false);
            }
        });
        mBinding.rvImage.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvImage.setAdapter(mImageAdapter);
        mInputHint = mBinding.etInput.getHint();
        // Sending is disabled until the input has non-blank text or an image; updateSendEnable
        // keeps it in step.
        mBinding.tvSend.setEnabled(false);
        mBinding.etInput.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                updateSendEnable();
            }
        });
        mBinding.tvSend.setOnClickListener(v -> {
            // Stops here when needTriggerLogin returns true, and nothing is sent.
            if (UserRepository.get().needTriggerLogin(getOwnerActivity())) {
                return;
            }
            // The images are passed as a copy, so clearing mImages later does not change the list
            // given to the presenter.
            mPresent.sendComment(mBinding.etInput.getText().toString().trim(), new ArrayList<>(mImages));
        });
        mBinding.ivEmoji.setOnClickListener(v -> mBinding.emojiPicker.setVisibility(
                mBinding.emojiPicker.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        mBinding.emojiPicker.setPictureSelectAction(meme -> {
            // A meme replaces any image already attached, so a meme is sent alone.
            mImages.clear();
            CommentLocalImageEntity image = new CommentLocalImageEntity().setUrl(meme.picture);
            image.memeChildEntity = meme;
            mImages.add(image);
            mImageAdapter.notifyDataSetChanged();
            updateSendEnable();
        });
        mBinding.emojiPicker.setVisibility(View.GONE);
        mBinding.emojiPicker.initData();
        showLoadingView();
        // Loads the first page as a refresh; the result comes back through refreshList,
        // showEmptyView or showErrorView.
        mPresent.getComments(true);
    }

    private void updateSendEnable() {
        // Text made only of whitespace does not count, because it is trimmed first.
        mBinding.tvSend.setEnabled(!TextUtils.isEmpty(mBinding.etInput.getText().toString().trim()) || !mImages.isEmpty());
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (VideoCommentPresent) present;
    }

    public VideoCommentPresent getPresent() {
        return mPresent;
    }

    /** Each opening makes a new dialog, so its emoji picker's page leaves the activity here. */
    @Override
    public void dismiss() {
        // Skipped when mBinding is null, so there is no picker to release.
        if (mBinding != null) {
            mBinding.emojiPicker.onDestroy();
        }
        super.dismiss();
    }

    @Override
    public void showLoadingView() {
        mBinding.viewBase.setState(1);
    }

    @Override
    public void showSuccessView(boolean isRefresh, boolean hasMore) {
        mBinding.viewBase.setState(4);
        if (isRefresh) {
            mBinding.xrvContent.finishRefresh(true, hasMore);
        } else {
            mBinding.xrvContent.finishLoadMore(true, hasMore);
        }
    }

    @Override
    public void showEmptyView(boolean isRefresh) {
        // Only a refresh drops the old comments; an empty load-more keeps them, marks the end of
        // the list and rebuilds the list.
        if (isRefresh) {
            mCommentList.clear();
        }
        showSuccessView(isRefresh, false);
        notifyComments();
    }

    @Override
    public void showErrorView(boolean isRefresh, String msg) {
        mBinding.viewBase.setState(4);
        if (isRefresh) {
            // A failed load is finished with more pages still allowed, so the user can pull or
            // scroll to try again.
            mBinding.xrvContent.finishRefresh(false, true);
        } else {
            mBinding.xrvContent.finishLoadMore(false, true);
        }
        toastMessage(msg);
    }

    @Override
    public void refreshList(List<CommentEntity> list) {
        mCommentList.clear();
        mCommentList.addAll(list);
        notifyComments();
    }

    @Override
    public void loadList(List<CommentEntity> list) {
        mCommentList.addAll(list);
        notifyComments();
    }

    private void notifyComments() {
        mComments.clear();
        // Header, title and count all come from the presenter, so they stay in step with the count
        // the event will carry.
        mCommentNum.commentNum = mPresent.getCommentNum();
        mBinding.tvTitle.setText(getString(R.string.str_comments) + " " + mPresent.getCommentNum());
        mComments.add(mCommentNum);
        mComments.addAll(mCommentList);
        // For example, 3 comments give 5 items: header, the 3 comments, bottom marker; none gives
        // the header and the empty marker.
        mComments.add(mCommentList.isEmpty() ? new CommentEmptyEntity() : new CommentBottomEntity());
        mCommentAdapter.notifyDataSetChanged();
    }

    private void postCommentNum(int num) {
        // The count changes by num (0 after a send, -1 after a delete), and the presenter's total
        // is then posted with mPostId so ShortVideoActivity.updateCommentNum can update the
        // matching page.
        mPresent.addCommentNum(num);
        RxBus.get().post("rx_event_update_comment_num", new UpdateCommentNumEntity(mPostId, mPresent.getCommentNum()));
        notifyComments();
    }

    @Override
    public void toastMessage(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(msg);
        }
    }

    @Override
    public void toLoginActivity() {
        CommunityCoreManager.get().startLoginActivity(getOwnerActivity());
    }

    @Override
    public void insertCommentImage(List<CommentLocalImageEntity> images) {
        mImages.clear();
        mImages.addAll(images);
        mImageAdapter.notifyDataSetChanged();
        updateSendEnable();
    }

    @Override
    public void onChangeCommentLikeStatus(boolean success, String msg, CommentEntity comment) {
        mCommentAdapter.changeItemLikeStateResult(success, comment);
        if (!success) {
            toastMessage(msg);
        }
    }

    @Override
    public void onCommentSended(CommentEntity comment) {
        mBinding.etInput.setText("");
        mBinding.etInput.setHint(mInputHint);
        mImages.clear();
        mImageAdapter.notifyDataSetChanged();
        KeyboardUtils.hideSoftInput(mBinding.etInput);
        // The reply target is cleared so the next send is a plain comment again.
        mPresent.resetReplyInfo();
        if (comment != null) {
            // A returned comment is put at the top of the list.
            mCommentList.add(0, comment);
        }
        postCommentNum(0);
    }

    @Override
    public void onCommentDeleted(int commentPos) {
        if (commentPos >= 0 && commentPos < mCommentList.size()) {
            // The index is checked against mCommentList before removal.
            mCommentList.remove(commentPos);
        }
        postCommentNum(-1);
    }

    @Override
    public void onReplyDeleted(int commentPos, int replyPos) {
        if (commentPos >= 0 && commentPos < mCommentList.size()) {
            CommentEntity comment = mCommentList.get(commentPos);
            // Replies are kept in the comment's pageReplies.content; a missing page or list leaves
            // nothing to remove.
            List<CommentEntity> replies = comment.pageReplies == null ? null : comment.pageReplies.content;
            if (replies != null && replyPos >= 0 && replyPos < replies.size()) {
                replies.remove(replyPos);
            }
        }
        postCommentNum(-1);
    }

    @Override
    public void loadNextPageReply(CommentEntity comment) {
        // Redraws the whole list so the replies fetched for that comment appear.
        mCommentAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoadingDialog() {
    }

    public void replyComment(int position, CommentEntity comment) {
        // The presenter keeps the position and the comment id as the reply target; the next
        // sendComment uses them.
        mPresent.setReplyInfo(position, comment.id);
        mBinding.etInput.setHint(getString(R.string.str_comment_reply) + " "
                + (comment.author == null ? "" : comment.author.username));
        mBinding.etInput.requestFocus();
        KeyboardUtils.showSoftInput(mBinding.etInput);
    }

    public void replyCommentReply(Long commentId, CommentEntity reply) {
        // Position -1 marks a reply to a reply, which has no row of its own in mCommentList.
        replyComment(-1, reply);
    }

    /** Own comments are deleted on a long press; others' are replied to. */
    public void showCommentMultifunctionDialog(int position, CommentEntity comment) {
        if (mPresent.isMyComment(comment)) {
            // The index in mCommentList is passed, not the adapter position that includes the
            // header, because onCommentDeleted removes by that index.
            mPresent.setDeleteCommentInfo(mCommentList.indexOf(comment), comment.id);
            mPresent.deleteComment();
        } else {
            replyComment(position, comment);
        }
    }

    public void showReplyMultifunctionDialog(int position, Long commentId, CommentEntity reply) {
        if (mPresent.isMyComment(reply)) {
            int commentPos = -1;
            for (int i = 0; i < mCommentList.size(); i++) {
                // The loop does not stop early, so when two comments share the id, the last one
                // wins.
                if (commentId != null && commentId.equals(mCommentList.get(i).id)) {
                    commentPos = i;
                }
            }
            CommentEntity.PageReplies replies = commentPos < 0 ? null : mCommentList.get(commentPos).pageReplies;
            // Gives -1 when the comment or the reply is not found; onReplyDeleted then removes
            // nothing.
            int replyPos = replies == null || replies.content == null ? -1 : replies.content.indexOf(reply);
            mPresent.setDeleteReplyInfo(replyPos, commentPos, reply.id);
            mPresent.deleteComment();
        } else {
            replyCommentReply(commentId, reply);
        }
    }

    public void enableShowMoreReply(Long commentId, boolean isShowAll) {
        for (CommentEntity comment : mCommentList) {
            if (commentId != null && commentId.equals(comment.id)) {
                comment.isShowAll = isShowAll;
                // Replies are fetched only when the list is expanded; collapsing just changes the
                // flag and redraws.
                if (isShowAll) {
                    mPresent.getPageReply(comment);
                }
            }
        }
        mCommentAdapter.notifyDataSetChanged();
    }

    public void removeCommentImage(int position) {
        // A position out of range is ignored.
        if (position >= 0 && position < mImages.size()) {
            mImages.remove(position);
            mImageAdapter.notifyDataSetChanged();
            updateSendEnable();
        }
    }

    public void toHomepageActivity(AuthorEntity author) {
        HomepageActivity.start(getContext(), author);
    }

    public void toPreviewPhotoActivity(String url) {
        PreviewPhotoActivity.start(getContext(), url);
    }
}
