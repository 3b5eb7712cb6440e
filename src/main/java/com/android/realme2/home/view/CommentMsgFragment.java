/*
 * Shows the user's comment messages in a pull-to-refresh list and handles opening the post,
 * replying, opening an author's page, and deleting a message. The fragment asks CommentMsgPresent
 * for pages of data. The presenter answers through the CommentMsgContract.View methods
 * (refreshList, loadList, showSuccessView, showEmptyView, showErrorView), which change
 * mCommentMsgEntities and notify the wrapped adapter. The first page is requested from onResume
 * only once, guarded by mIsStartLoad. Deleting is a chain of steps: showDeleteWindow records the
 * target with the presenter, the window opens the confirm dialog, and accepting asks the presenter
 * to delete, which ends in removeDeleteMsg or toastDeleteError.
 */
package com.android.realme2.home.view;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.android.realme.R;
import com.android.realme.databinding.FragmentMsgCommentBinding;
import com.android.realme.utils.EqualUtils;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseFragment;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.entity.AuthorEntity;
import com.android.realme2.common.util.EggHelper;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.common.widget.ConfirmDialog;
import com.android.realme2.common.widget.DeleteWindow;
import com.android.realme2.home.contract.CommentMsgContract;
import com.android.realme2.home.model.entity.CommentMsgEntity;
import com.android.realme2.home.present.CommentMsgPresent;
import com.android.realme2.home.view.adapter.CommentMsgAdapter;
import com.android.realme2.mine.view.HomepageActivity;
import com.android.realme2.post.view.PostDetailActivity;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;

import com.android.realme2.utils.task.Tasks;

import java.util.ArrayList;
import java.util.List;

import com.lanmenix.base.util.ToastUtils;

public class CommentMsgFragment extends BaseFragment<FragmentMsgCommentBinding> implements CommentMsgContract.View {
    private CommentMsgPresent mPresent;
    private HeaderAndFooterWrapper<CommentMsgAdapter> mAdapterWrapper;

    /**
     * The adapter receives this same list instance in init, so every change here must be followed
     * by a notify call on mAdapterWrapper, or the rows shown will differ from the data.
     */
    private final List<CommentMsgEntity> mCommentMsgEntities = new ArrayList<>();
    /**
     * Set only in startLoadData, so later resumes never reload by themselves; after the first
     * load, new data arrives only through the pull gestures, refreshData or the presenter's own
     * callbacks.
     */
    private boolean mIsStartLoad = false;
    private ConfirmDialog mDeleteConfirmDialog;
    private DeleteWindow mDeleteWindow;

    @Override
    protected FragmentMsgCommentBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMsgCommentBinding.inflate(inflater, container, false);
    }

    @Override
    public void init(Bundle args) {
        // The presenter is registered as a lifecycle observer, but this method does not store it;
        // mPresent is assigned only through setPresent, and every later use of mPresent depends on
        // that call having happened.
        CommentMsgPresent present = new CommentMsgPresent(this);
        getLifecycle().addObserver(present);
        CommentMsgAdapter adapter = new CommentMsgAdapter(getContext(), R.layout.item_like_msg, mCommentMsgEntities);
        adapter.setOwner(this);
        // All notifications go to the wrapper rather than to the inner adapter, so positions
        // passed to it are list indexes.
        mAdapterWrapper = new HeaderAndFooterWrapper<>(adapter);
    }

    @Override
    public void initViews(View view) {
        initContentView();
    }

    private void initContentView() {
        mBinding.viewBase.setEmptyInfo(R.drawable.ic_comment_empty, getResources().getString(R.string.str_msg_empty));
        mBinding.viewBase.setErrorInfo(R.drawable.ic_network_error, getResources().getString(R.string.str_network_failed));

        mBinding.xrvContent.setLayoutManager(new FixedLinearLayoutManager(getContext()));
        mBinding.xrvContent.setAdapter(mAdapterWrapper);
        // Load-more requests the next page (false means append), while pull-to-refresh reloads the
        // first page and the badge and also asks the presenter to refresh user info.
        mBinding.xrvContent.setXRecyclerViewListener(new XRecyclerView.LoadRefreshListener() {
            @Override
            public void onLoad() {
                mPresent.getCommentMsg(false);
            }

            @Override
            public void onRefresh() {
                refreshData();
                mPresent.sendRefreshUserInfoEvent();
            }
        });
    }

    /**
     * Hides the list behind the loading state, requests the first page, then marks loading as
     * started so onResume does not repeat it.
     */
    private void startLoadData() {
        showLoadingView();
        mPresent.getCommentMsg(true);
        mIsStartLoad = true;
    }

    public CommentMsgPresent getPresent() {
        return mPresent;
    }

    @Override
    public void loadList(List<CommentMsgEntity> commentMsgList) {
        // New rows start at the old size; for example, 20 loaded plus 10 new notifies an insert of
        // 10 rows at positions 20 to 29.
        int positionStart = mCommentMsgEntities.size();
        mCommentMsgEntities.addAll(commentMsgList);
        mAdapterWrapper.notifyItemRangeInserted(positionStart, commentMsgList.size());
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebinds every row so the items are laid out again for the new configuration.
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a created view the binding cannot be touched, so the first load waits for a
        // resume where the view exists.
        if (getView() == null) {
            return;
        }
        if (!mIsStartLoad) {
            startLoadData();
        }
    }

    @Override
    public void readAllMsg() {
        // Only the local copies are marked read and redrawn; this method makes no request to the
        // presenter.
        for (CommentMsgEntity entity : mCommentMsgEntities) {
            entity.isRead = true;
        }
        if (mAdapterWrapper != null) {
            mAdapterWrapper.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshData() {
        mPresent.getCommentMsg(true);
        mPresent.sendRefreshMsgBadgeEvent();
    }

    @Override
    public void refreshList(List<CommentMsgEntity> commentMsgList) {
        // The list is cleared and refilled in place rather than replaced, because the adapter
        // holds this exact instance.
        mCommentMsgEntities.clear();
        mCommentMsgEntities.addAll(commentMsgList);
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void removeDeleteMsg(CommentMsgEntity commentMsgEntity) {
        // The body is passed as a lambda to Tasks.runOnUiThread.
        Tasks.runOnUiThread(() -> {
            // Size is cached before the loop; the break after the removal keeps the loop from
            // reading past the shortened list.
            int size = mCommentMsgEntities.size();
            for (int i = 0; i < size; i++) {
                if (EqualUtils.isLongValueEquals(mCommentMsgEntities.get(i).id, commentMsgEntity.id)) {
                    mAdapterWrapper.notifyItemRemoved(i);
                    CommentMsgFragment.this.mCommentMsgEntities.remove(i);
                    // After the last message is removed, the first page is requested again.
                    if (mCommentMsgEntities == null || mCommentMsgEntities.size() == 0) {
                        mPresent.getCommentMsg(true);
                    }
                    break;
                }
            }
            // Hides the loading dialog shown when the delete was accepted, whether or not a
            // matching id was found.
            LoadingHelper.hideMaterLoading();
        });
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (CommentMsgPresent) present;
    }

    @Override
    public void showConfirmDeleteDialog() {
        // The dialog is built once and reused; accepting it deletes whichever message the
        // presenter last received through setDeleteMsg.
        if (mDeleteConfirmDialog == null) {
            mDeleteConfirmDialog = new ConfirmDialog.Builder(getContext())
                    .setHint(R.string.str_delete_system_msg)
                    .setAccept(R.string.str_delete)
                    .setConfirmClickListener(new ConfirmDialog.ConfirmClickListener() {
                        @Override
                        public void onAcceptClick() {
                            // This loading dialog is hidden later by removeDeleteMsg on success or
                            // toastDeleteError on failure.
                            LoadingHelper.showMaterLoading(getContext(), getResources().getString(R.string.str_deleting));
                            mPresent.deleteCommentMsg();
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    })
                    .build();
        }
        mDeleteConfirmDialog.show();
    }

    @Override
    public void showDeleteWindow(View anchor, CommentMsgEntity commentMsgEntity) {
        // The target is recorded before the cached window is shown, so the window and the dialog
        // always act on the latest entity passed in.
        mPresent.setDeleteMsg(commentMsgEntity);
        if (mDeleteWindow == null) {
            mDeleteWindow = new DeleteWindow(getContext(), () -> {
                mDeleteWindow.dismiss();
                showConfirmDeleteDialog();
            });
        }
        // Showing is posted to the anchor's message queue; the isShowing check keeps repeated
        // calls from reopening a window that is already visible.
        anchor.post(() -> {
            if (mDeleteWindow.isShowing()) {
                return;
            }
            mDeleteWindow.showWindowCenter(anchor);
        });
    }

    @Override
    public void showEmptyView(boolean isRefresh) {
        // An empty refresh clears all rows; an empty load-more keeps the loaded rows and switches
        // state only when nothing is loaded at all.
        if (isRefresh) {
            mCommentMsgEntities.clear();
            mAdapterWrapper.notifyDataSetChanged();
        }
        mBinding.xrvContent.setVisibility(View.VISIBLE);
        if (mCommentMsgEntities.isEmpty()) {
            mBinding.viewBase.setState(2);
        }
        // Passing false as the second argument, which showSuccessView uses for canLoadMore, turns
        // off further loading.
        mBinding.xrvContent.finishRefresh(true, false);
    }

    @Override
    public void showErrorView(boolean isRefresh, String errorMsg) {
        // A failed refresh with no rows switches to the error state, and one with rows keeps them;
        // a failed load-more leaves loading enabled so it can be tried again.
        if (isRefresh) {
            if (mCommentMsgEntities == null || mCommentMsgEntities.size() == 0) {
                mBinding.xrvContent.finishRefresh(false, false);
                mBinding.xrvContent.setVisibility(View.VISIBLE);
                mBinding.viewBase.setState(3);
            } else {
                mBinding.xrvContent.finishRefresh(false, true);
            }
        } else {
            mBinding.xrvContent.finishLoadMore(false, true);
        }
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void showLoadingView() {
        mBinding.xrvContent.setVisibility(View.GONE);
        mBinding.viewBase.setState(1);
    }

    @Override
    public void showSuccessView(boolean isRefresh, boolean canLoadMore) {
        // A successful refresh reveals the list and sets its state; load-more only finishes the
        // footer with the new canLoadMore flag.
        if (isRefresh) {
            mBinding.xrvContent.finishRefresh(true, canLoadMore);
            mBinding.xrvContent.setVisibility(View.VISIBLE);
            mBinding.viewBase.setState(4);
        } else {
            mBinding.xrvContent.finishLoadMore(true, canLoadMore);
        }
    }

    @Override
    public void toPostDetailActivity(CommentMsgEntity entity) {
        EggHelper.get().startEggTimer();
        PostDetailActivity.start(getContext(), entity.threadId, entity.commentId);
    }

    @Override
    public void toReplyCommentActivity(CommentMsgEntity commentMsgEntity) {
        EggHelper.get().startEggTimer();
        ReplyCommentActivity.start(getContext(), commentMsgEntity);
    }

    @Override
    public void toUserHomepageActivity(AuthorEntity authorEntity) {
        // getContext returns null once the fragment is detached, so navigation and logging are
        // skipped then.
        if (getContext() == null) {
            return;
        }
        mPresent.logCommentMsgClick();
        EggHelper.get().startEggTimer();
        HomepageActivity.start(getContext(), authorEntity);
    }

    @Override
    public void toastDeleteError(String errorMsg) {
        LoadingHelper.hideMaterLoading();
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void updateCommentMsgReadState(CommentMsgEntity commentMsgEntity) {
        // Copies isRead from the argument onto the first loaded entity with the same id and
        // redraws only that row; if no id matches, nothing changes.
        int size = mCommentMsgEntities.size();
        for (int i = 0; i < size; i++) {
            if (EqualUtils.isLongValueEquals(mCommentMsgEntities.get(i).id, commentMsgEntity.id)) {
                mCommentMsgEntities.get(i).isRead = commentMsgEntity.isRead;
                mAdapterWrapper.notifyItemChanged(i);
                break;
            }
        }
    }
}
