/*
 * Shows a refreshable, paged list of comment notifications and passes user actions to a
 * CommentMsgPresent. The activity owns one list, which the adapter reads through a header/footer
 * wrapper. The presenter pushes pages back through loadList or refreshList, and through state
 * callbacks that switch the base view's state and end the pull-to-refresh or load-more gesture.
 * Deletion runs in steps: showDeleteWindow stores the target in the presenter, the window's
 * callback opens a confirm dialog, and accepting it shows a loading overlay and asks the presenter
 * to delete. removeDeleteMsg or toastDeleteError then hides the overlay. initContentView attaches
 * the wrapper that init creates, so init has to have run first.
 */
package com.android.realme2.home.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.android.realme.R;
import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityCommentMsgBinding;
import com.android.realme.utils.EqualUtils;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.entity.AuthorEntity;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.common.widget.ConfirmDialog;
import com.android.realme2.common.widget.DeleteWindow;
import com.android.realme2.home.contract.CommentMsgContract;
import com.android.realme2.home.model.entity.CommentMsgEntity;
import com.android.realme2.home.present.CommentMsgPresent;
import com.android.realme2.home.view.adapter.CommentMsgAdapter;
import com.android.realme2.mine.view.HomepageActivity;
import com.android.realme2.post.view.PostDetailActivity;
import com.android.realme2.utils.task.Tasks;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.widget.SingleClickListener;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Comment message activity.
 *
 */
@RmPage(pid = "Comment notification page")
public class CommentMsgActivity
        extends BaseActivity<ActivityCommentMsgBinding>
        implements CommentMsgContract.View {
    /**
     * Backing list handed to CommentMsgAdapter by reference, so every update mutates it in place
     * (clear, addAll, remove) instead of replacing it; replacing it would leave the adapter
     * showing a stale list.
     */
    private final List<CommentMsgEntity> mCommentMsgEntities = new ArrayList<>();
    private DeleteWindow mDeleteWindow;
    private ConfirmDialog mDeleteConfirmDialog;
    private HeaderAndFooterWrapper<CommentMsgAdapter> mAdapterWrapper;
    /**
     * Assigned only through setPresent, which casts whatever BasePresent it receives.
     */
    private CommentMsgPresent mPresent;

    private void initContentView() {
        mBinding.viewBase.setEmptyInfo(R.drawable.ic_comment_empty,
                getResources().getString(R.string.str_msg_empty));
        mBinding.viewBase.setErrorInfo(R.drawable.ic_network_error,
                getResources().getString(R.string.str_network_failed));
        mBinding.xrvContent.setLayoutManager(new FixedLinearLayoutManager(this));
        mBinding.xrvContent.setAdapter(mAdapterWrapper);
        // onLoad asks for the next page with false, so results arrive through loadList and are
        // appended. onRefresh reloads from the first page and also sends the badge refresh event.
        mBinding.xrvContent.setXRecyclerViewListener(new XRecyclerView.LoadRefreshListener() {
            @Override
            public void onLoad() {
                mPresent.getCommentMsg(false);
            }

            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    private void initTitleView() {
        CommonBackBar backbar = mBinding.viewBar;
        backbar.setTitleText(getString(R.string.str_comment));
        backbar.setTitleWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        backbar.setOnBackListener(v -> finish());

        // The click is logged even when the list is empty; the presenter is only asked to mark
        // everything read when there are loaded items.
        mBinding.ivCleanUnread.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                AnalyticsHelper.get().logClickEvent("Message", "Message_Clean_Unread");
                if (!mCommentMsgEntities.isEmpty()) {
                    mPresent.readAllCommentMsg();
                }
            }
        });
    }

    /**
     * Start the activity.
     *
     * @param context Context
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CommentMsgActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        // Hides the list and puts the base view into its loading state before the first-page
        // request.
        showLoadingView();
        mPresent.getCommentMsg(true);
    }

    public CommentMsgPresent getPresent() {
        return mPresent;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        CommentMsgPresent present = new CommentMsgPresent(this);
        getLifecycle().addObserver(present);

        CommentMsgAdapter commentMsgAdapter = new CommentMsgAdapter(this, R.layout.item_like_msg,
                mCommentMsgEntities);
        commentMsgAdapter.setOwner(this);
        mAdapterWrapper = new HeaderAndFooterWrapper<>(commentMsgAdapter);
    }

    @Override
    public void initViews() {
        initTitleView();
        initContentView();
    }

    @Override
    public void loadList(List<CommentMsgEntity> commentMsgList) {
        // Takes the old size before appending so the inserted range starts at the old end; e.g. 20
        // loaded plus a page of 10 notifies insertion at 20 with count 10.
        int dataSize = mCommentMsgEntities.size();
        mCommentMsgEntities.addAll(commentMsgList);
        mAdapterWrapper.notifyItemRangeInserted(dataSize, commentMsgList.size());
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Full rebind so every visible row is laid out again for the new configuration.
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void readAllMsg() {
        // Flags each loaded item as read locally; this is the view callback the read-all request
        // leads to.
        for (CommentMsgEntity last : mCommentMsgEntities) {
            last.isRead = true;
        }
        // Guarded because this may be called when the wrapper has not been created yet.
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
    public void refreshList(List<CommentMsgEntity> originalCommentMsgList) {
        // Clears and refills the same list, for the reason noted on the field.
        mCommentMsgEntities.clear();
        mCommentMsgEntities.addAll(originalCommentMsgList);
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void removeDeleteMsg(CommentMsgEntity deleteMsg) {
        // Runs on the UI thread because list and adapter changes must happen there. It scans for
        // the first item whose id matches, removes that row, and stops. If that was the last item,
        // the first page is requested again. The loading overlay is hidden whether or not a match
        // was found. Example: ids 5, 7, 9 with 7 deleted removes position 1 and leaves two items,
        // so no reload happens.
        Tasks.runOnUiThread(() -> {
            int dataSize = mCommentMsgEntities.size();
            for (int i = 0; i < dataSize; i++) {
                boolean isSame = EqualUtils.isLongValueEquals(mCommentMsgEntities.get(i).id,
                        deleteMsg.id);
                if (isSame) {
                    mAdapterWrapper.notifyItemRemoved(i);
                    mCommentMsgEntities.remove(i);
                    if (mCommentMsgEntities == null || mCommentMsgEntities.size() == 0) {
                        mPresent.getCommentMsg(true);
                    }
                    break;
                }
            }
            LoadingHelper.hideMaterLoading();
        });
    }

    @Override
    public void setPresent(BasePresent basePresent) {
        mPresent = (CommentMsgPresent) basePresent;
    }

    @Override
    public void showConfirmDeleteDialog() {
        // The dialog is built once and reused. Accepting shows the deleting overlay, and the
        // presenter deletes whatever entity setDeleteMsg last stored.
        if (mDeleteConfirmDialog == null) {
            mDeleteConfirmDialog = new ConfirmDialog.Builder(this)
                    .setHint(R.string.str_delete_system_msg)
                    .setAccept(R.string.str_delete)
                    .setConfirmClickListener(new ConfirmDialog.ConfirmClickListener() {
                        @Override
                        public void onAcceptClick() {
                            LoadingHelper.showMaterLoading(
                                    CommentMsgActivity.this,
                                    getResources().getString(R.string.str_deleting));
                            mPresent.deleteCommentMsg();
                        }

                        @Override
                        public void onCancelClick() {
                            //nothing
                        }
                    })
                    .build();
        }
        mDeleteConfirmDialog.show();
    }

    @Override
    public void showDeleteWindow(View view, CommentMsgEntity commentMsg) {
        // Stores the target first so the later confirm step deletes this entity. The popup is
        // created once, and its action closes it before opening the confirm dialog.
        mPresent.setDeleteMsg(commentMsg);
        if (mDeleteWindow == null) {
            mDeleteWindow = new DeleteWindow(this, () -> {
                mDeleteWindow.dismiss();
                showConfirmDeleteDialog();
            });
        }
        // Posted to the view's queue, and skipped while the popup is already up, so repeated
        // triggers don't show it twice.
        view.post(() -> {
            if (!mDeleteWindow.isShowing()) {
                mDeleteWindow.showWindowCenter(view);
            }
        });
    }

    @Override
    public void showEmptyView(boolean isRefresh) {
        // A refresh that came back empty drops any old items. A load-more that came back empty
        // keeps existing rows and only ends the gesture.
        if (isRefresh) {
            mCommentMsgEntities.clear();
            mAdapterWrapper.notifyDataSetChanged();
        }
        mBinding.xrvContent.setVisibility(View.VISIBLE);
        if (mCommentMsgEntities.isEmpty()) {
            // Switches to the empty state only when nothing at all is loaded.
            mBinding.viewBase.setState(2);
        }
        mBinding.xrvContent.finishRefresh(true,false);
    }

    @Override
    public void showErrorView(boolean isRefresh, String message) {
        // A failed refresh with nothing loaded switches the base view to its error state. A failed
        // refresh with items already shown keeps them. A failed load-more only ends that gesture.
        // The message is toasted in every case.
        if (isRefresh) {
            if (mCommentMsgEntities == null || mCommentMsgEntities.size() == 0) {
                mBinding.xrvContent.finishRefresh(false,false);
                mBinding.xrvContent.setVisibility(View.VISIBLE);
                mBinding.viewBase.setState(3);
            } else {
                mBinding.xrvContent.finishRefresh(false,true);
            }
        } else {
            mBinding.xrvContent.finishLoadMore(false,true);
        }
        ToastUtils.showToast(message);
    }

    @Override
    public void showLoadingView() {
        mBinding.xrvContent.setVisibility(View.GONE);
        mBinding.viewBase.setState(1);
    }

    @Override
    public void showSuccessView(boolean isRefresh, boolean isAllDataLoaded) {
        // The refresh path also makes the list visible and leaves the loading state. Load-more
        // only passes isAllDataLoaded on so the footer can stop further loads.
        if (isRefresh) {
            mBinding.xrvContent.finishRefresh(true,isAllDataLoaded);
            mBinding.xrvContent.setVisibility(View.VISIBLE);
            mBinding.viewBase.setState(4);
        } else {
            mBinding.xrvContent.finishLoadMore(true,isAllDataLoaded);
        }
    }

    @Override
    public void toPostDetailActivity(CommentMsgEntity notification) {
        PostDetailActivity.start(this, notification.threadId, notification.commentId);
    }

    @Override
    public void toReplyCommentActivity(CommentMsgEntity notification) {
        ReplyCommentActivity.start(this, notification);
    }

    @Override
    public void toUserHomepageActivity(AuthorEntity author) {
        // Logs the click before leaving for the author's homepage.
        mPresent.logCommentMsgClick();
        HomepageActivity.start(this, author);
    }

    @Override
    public void toastDeleteError(String msg) {
        // Hides the overlay shown when deletion was accepted, then reports the error.
        LoadingHelper.hideMaterLoading();
        ToastUtils.showToast(msg);
    }

    @Override
    public void updateCommentMsgReadState(CommentMsgEntity msgEntity) {
        // Copies isRead from the given entity onto the first loaded item with the same id and
        // rebinds only that row. With no match, nothing changes.
        int dataSize = mCommentMsgEntities.size();
        for (int position = 0; position < dataSize; position++) {
            if (EqualUtils.isLongValueEquals(mCommentMsgEntities.get(position).id, msgEntity.id)) {
                mCommentMsgEntities.get(position).isRead = msgEntity.isRead;
                mAdapterWrapper.notifyItemChanged(position);
                break;
            }
        }
    }

    @Override
    protected ActivityCommentMsgBinding getViewBinding(LayoutInflater inflater) {
        return ActivityCommentMsgBinding.inflate(inflater);
    }
}
