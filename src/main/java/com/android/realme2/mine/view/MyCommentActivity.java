/*
 * Shows a paged list of comment entries that MyCommentPresent fetches, with pull-to-refresh,
 * load-more and deletion of a single entry. The presenter pushes results back through refreshList,
 * loadList and the show*View methods. Every change lands in mComments, which MyCommentAdapter
 * shares, and is announced through the header/footer wrapper. Deletion runs showDeleteWindow, then
 * the DeleteWindow callback, then the confirm dialog, then the presenter's deleteCommentMsg. The
 * presenter's result comes back to removeDeleteMsg or toastErrorMsg.
 */
package com.android.realme2.mine.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.realme.R;
import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityMyCommentBinding;
import com.android.realme.utils.EqualUtils;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.entity.AuthorEntity;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.common.widget.ConfirmDialog;
import com.android.realme2.common.widget.DeleteWindow;
import com.android.realme2.mine.contract.MyCommentContract;
import com.android.realme2.mine.present.MyCommentPresent;
import com.android.realme2.mine.view.adapter.MyCommentAdapter;
import com.android.realme2.post.model.entity.CommentEntity;
import com.android.realme2.post.view.PostDetailActivity;
import com.android.realme2.utils.task.Tasks;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

@RmPage(pid = "My comments page")
public class MyCommentActivity extends BaseActivity<ActivityMyCommentBinding> implements MyCommentContract.View {
    /**
     * Assigned only through setPresent, so every call on it needs the presenter created in init to
     * have handed itself back first.
     */
    private MyCommentPresent mPresent;
    private ConfirmDialog mDeleteConfirmDialog;
    private DeleteWindow mDeleteWindow;
    /**
     * The same list instance goes to MyCommentAdapter in init, so every add, clear or remove here
     * must be followed by a notify call on mAdapterWrapper.
     */
    private final List<CommentEntity> mComments = new ArrayList<>();
    private HeaderAndFooterWrapper<MyCommentAdapter> mAdapterWrapper;

    private void initContentView() {
        mBinding.viewBase.setEmptyInfo(R.drawable.ic_comment_empty, getString(R.string.str_msg_empty));
        mBinding.viewBase.setErrorInfo(R.drawable.ic_network_error, getResources().getString(R.string.str_network_failed));
        mBinding.xrvContent.setLayoutManager(new FixedLinearLayoutManager(this));
        // mAdapterWrapper is created in init, so init must run before initViews or the
        // RecyclerView gets a null adapter.
        mBinding.xrvContent.setAdapter(mAdapterWrapper);
        mBinding.xrvContent.setXRecyclerViewListener(new XRecyclerView.LoadRefreshListener() {
            @Override
            public void onLoad() {
                // Load-more asks the presenter for the next page (false), while a pull-to-refresh
                // asks for the first page (true).
                mPresent.getMyComments(false);
            }

            @Override
            public void onRefresh() {
                mPresent.getMyComments(true);
            }
        });
    }

    private void initTitleView() {
        mBinding.viewBar.setTitleText(R.string.str_my_comments);
        mBinding.viewBar.setOnBackListener(v -> finish());
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyCommentActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        // Hides the list and shows the loading state before the first-page request, so nothing
        // stale shows while it runs.
        showLoadingView();
        mPresent.getMyComments(true);
    }

    @Override
    protected ActivityMyCommentBinding getViewBinding(LayoutInflater inflater) {
        return ActivityMyCommentBinding.inflate(inflater);
    }

    public MyCommentPresent getPresent() {
        return mPresent;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The presenter is given this view and observes the activity lifecycle, and mPresent is
        // filled in later through setPresent.
        getLifecycle().addObserver(new MyCommentPresent(this));
        // Adapter
        MyCommentAdapter adapter = new MyCommentAdapter(this, R.layout.item_like_msg, mComments);
        adapter.setOwner(this);
        // The wrapper, not the raw adapter, is what the RecyclerView holds, so all change
        // notifications go through it.
        mAdapterWrapper = new HeaderAndFooterWrapper<>(adapter);
    }

    @Override
    public void initViews() {
        initTitleView();
        initContentView();
    }

    @Override
    public void loadList(List<CommentEntity> list) {
        // The old size is the first new index: with 20 comments shown and 10 arriving, this
        // notifies an insert of 10 items at position 20.
        int pos = mComments.size();
        mComments.addAll(list);
        mAdapterWrapper.notifyItemRangeInserted(pos, list.size());
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //Refresh screen after changing
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void refreshList(List<CommentEntity> list) {
        // A first-page result replaces the whole list instead of appending to it.
        mComments.clear();
        mComments.addAll(list);
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void removeDeleteMsg(CommentEntity target) {
        // The body touches the adapter and the loading overlay, so it is posted to the main
        // thread.
        Tasks.runOnUiThread(() -> {
            int size = mComments.size();
            for (int i = 0; i < size; i++) {
                // Entries are matched by id, and the break means only the first match is removed.
                if (EqualUtils.isLongValueEquals(mComments.get(i).id, target.id)) {
                    mAdapterWrapper.notifyItemRemoved(i);
                    mComments.remove(i);
                    //Reload the first page once the list becomes empty
                    if (mComments == null || mComments.size() == 0) {
                        // Deleting the last entry triggers a first-page reload, whose result can
                        // then lead to the empty state.
                        mPresent.getMyComments(true);
                    }
                    break;
                }
            }
            // The overlay shown on accept is hidden even when no entry matched the id.
            LoadingHelper.hideMaterLoading();
        });
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (MyCommentPresent) present;
    }

    @Override
    public void showConfirmDeleteDialog() {
        // The dialog is built once and reused for every later delete.
        if (mDeleteConfirmDialog == null) {
            mDeleteConfirmDialog = new ConfirmDialog.Builder(this)
                    .setHint(R.string.str_delete_system_msg)
                    .setAccept(R.string.str_delete)
                    .setConfirmClickListener(new ConfirmDialog.ConfirmClickListener() {
                        @Override
                        public void onAcceptClick() {
                            // This overlay stays up until removeDeleteMsg or toastErrorMsg hides
                            // it.
                            LoadingHelper.showMaterLoading(MyCommentActivity.this, getResources().getString(R.string.str_deleting));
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
    public void showDeleteWindow(View v, CommentEntity msg) {
        // deleteCommentMsg takes no argument, so the target is stored in the presenter before any
        // window or dialog is shown.
        mPresent.setDeleteMsg(msg);
        if (mDeleteWindow == null) {
            mDeleteWindow = new DeleteWindow(this, () -> {
                // Choosing delete in the popup closes it and moves on to the confirm dialog.
                mDeleteWindow.dismiss();
                showConfirmDeleteDialog();
            });
        }
        // Showing is posted to v and skipped while the window is already open, so quick repeated
        // taps do not stack popups.
        v.post(() -> {
            if (mDeleteWindow.isShowing()) {
                return;
            }
            mDeleteWindow.showWindowCenter(v);
        });
    }

    @Override
    public void showEmptyView(boolean isFirstPage) {
        if (isFirstPage) {
            // An empty first page drops whatever the list showed before.
            mComments.clear();
            mAdapterWrapper.notifyDataSetChanged();
        }

        mBinding.xrvContent.setVisibility(View.VISIBLE);
        // The empty state is set only when nothing is left, so an empty later page keeps the items
        // already loaded.
        if (mComments.isEmpty()) {
            mBinding.viewBase.setState(2);
        }
        if (isFirstPage) {
            mBinding.xrvContent.finishRefresh(true, false);
        } else {
            mBinding.xrvContent.finishLoadMore(true, false);
        }
    }

    @Override
    public void showErrorView(boolean isFirstPage, String msg) {
        if (isFirstPage) {
            // The error state is shown only when a first-page failure leaves nothing to display;
            // otherwise the current list stays and only the toast appears.
            if (mComments == null || mComments.size() == 0) {
                mBinding.xrvContent.finishRefresh(false, false);
                mBinding.xrvContent.setVisibility(View.VISIBLE);
                mBinding.viewBase.setState(3);
            } else {
                mBinding.xrvContent.finishRefresh(false, true);
            }
        } else {
            mBinding.xrvContent.finishLoadMore(false, true);
        }
        ToastUtils.showToast(msg);
    }

    @Override
    public void showLoadingView() {
        mBinding.xrvContent.setVisibility(View.GONE);
        // The RecyclerView stays hidden until a success, empty or error callback makes it visible
        // again.
        mBinding.viewBase.setState(1);
    }

    @Override
    public void showSuccessView(boolean isFirstPage, boolean isLastPage) {
        if (isFirstPage) {
            // Only the first page changes the base view state and shows the list; later pages just
            // end load-more, passing isLastPage on.
            mBinding.xrvContent.finishRefresh(true, isLastPage);
            mBinding.xrvContent.setVisibility(View.VISIBLE);
            mBinding.viewBase.setState(4);
        } else {
            mBinding.xrvContent.finishLoadMore(true, isLastPage);
        }
    }

    @Override
    public void toPostDetailActivity(CommentEntity comment) {
        // Opens the post that contains the comment, passing the comment id as well as the thread
        // id.
        PostDetailActivity.start(this, comment.threadId, comment.id);
    }

    @Override
    public void toUserHomepageActivity(AuthorEntity authorEntity) {
        HomepageActivity.start(this, authorEntity);
    }

    @Override
    public void toastErrorMsg(String message) {
        // Hides the delete overlay so a failed delete does not leave it on screen.
        LoadingHelper.hideMaterLoading();
        ToastUtils.showToast(message);
    }

}
