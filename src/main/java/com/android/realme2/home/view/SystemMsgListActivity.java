/*
 * Lists system messages page by page, and lets the user open, read, delete and view ratings on
 * them. mSystemMsgEntities is handed to the adapter in init, and each update in this class edits
 * that list in place and then notifies mAdapterWrapper. getSystemMsg(true) is used for the first
 * load and for pull-to-refresh, and getSystemMsg(false) for loading more; refreshList replaces the
 * list and loadList extends it. Deleting runs from showDeleteWindow to the confirm dialog, then to
 * the presenter, then to removeDeleteMsg. Opened messages are launched through mResultLauncher and
 * marked read when the screen returns RESULT_OK.
 */
package com.android.realme2.home.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.realme.R;
import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivitySystemMsgListBinding;
import com.android.realme.utils.EqualUtils;
import com.android.realme.utils.RedirectUtils;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.common.widget.ConfirmDialog;
import com.android.realme2.common.widget.DeleteWindow;
import com.android.realme2.home.contract.SystemMsgContract;
import com.android.realme2.home.model.entity.SystemMsgEntity;
import com.android.realme2.home.model.entity.SystemScoreEntity;
import com.android.realme2.home.present.SystemMsgPresent;
import com.android.realme2.home.view.adapter.SystemMsgAdapter;
import com.android.realme2.home.view.widget.SystemMsgRatingDetailDialog;
import com.android.realme2.utils.task.Tasks;
import com.lanmenix.base.util.StringUtils;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.widget.SingleClickListener;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息列表
 */
@RmPage(pid = "System message list page")
public class SystemMsgListActivity extends BaseActivity<ActivitySystemMsgListBinding> implements
        SystemMsgContract.View {

    private SystemMsgPresent mPresent;
    /**
     * Passed to SystemMsgAdapter in init; each change in this class is followed by a notify call
     * on mAdapterWrapper, so rows match the list.
     */
    private final List<SystemMsgEntity> mSystemMsgEntities = new ArrayList<>();
    /**
     * Created on the first showDeleteWindow call and reused after that.
     */
    private DeleteWindow mDeleteWindow;
    /**
     * Built on the first showConfirmDeleteDialog call and reused after that.
     */
    private ConfirmDialog mDeleteConfirmDialog;
    private HeaderAndFooterWrapper<SystemMsgAdapter> mAdapterWrapper;
    /**
     * Created with the first entity shown; later entities are passed to updateRatingDetail
     * instead.
     */
    private SystemMsgRatingDetailDialog mRatingDetailDialog;

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        // Hides the list and sets base state 1 before the first page is requested.
        showLoadingView();
        mPresent.getSystemMsg(true);
    }

    public SystemMsgPresent getPresent() {
        return mPresent;
    }

    @Override
    public void hideLoadingDialog() {
        LoadingHelper.hideMaterLoading();
    }

    @Override
    public void init(Bundle bundle) {
        // mPresent is assigned only through setPresent, and later methods here depend on it.
        getLifecycle().addObserver(new SystemMsgPresent(this));
        SystemMsgAdapter adapter = new SystemMsgAdapter(this, R.layout.item_system_msg, mSystemMsgEntities);
        adapter.setOwner(this);
        // Notify calls go through this wrapper, which holds the adapter.
        mAdapterWrapper = new HeaderAndFooterWrapper<>(adapter);
    }

    @Override
    public void initViews() {
        initTitleView();
        initContentView();
    }

    @Override
    public void loadList(List<SystemMsgEntity> msgEntities) {
        // New rows start at the old size. For example, with 10 items held and 5 added, the
        // inserted range is positions 10 to 14.
        int position = mSystemMsgEntities.size();
        mSystemMsgEntities.addAll(msgEntities);
        mAdapterWrapper.notifyItemRangeInserted(position, msgEntities.size());
    }

    @Override
    public void notifyMsgRating(int position, SystemScoreEntity score) {
        // Out-of-range positions are ignored. A rating also marks the message read, stores its
        // score and clears isRating.
        if (position >= 0 && position < mSystemMsgEntities.size()) {
            SystemMsgEntity msgEntity = mSystemMsgEntities.get(position);
            msgEntity.isRead = true;
            msgEntity.score = score;
            msgEntity.isRating = false;
            mAdapterWrapper.notifyItemChanged(position);
        }
    }

    @Override
    public void notifyMsgRead(String msgId) {
        if (mSystemMsgEntities == null || mSystemMsgEntities.size() == 0) {
            return;
        }
        int size = mSystemMsgEntities.size();
        for (int i = 0; i < size; i++) {
            // Compares the id's string form with msgId, so id 42 matches "42". Only the first
            // match is updated, and nothing changes if none matches.
            if (TextUtils.equals(String.valueOf(mSystemMsgEntities.get(i).id), msgId)) {
                mSystemMsgEntities.get(i).isRead = true;
                mAdapterWrapper.notifyItemChanged(i);
                return;
            }
        }
    }

    @Override
    public void notifyMsgScore(int position, @Nullable SystemScoreEntity score) {
        if (position >= 0 && position < mSystemMsgEntities.size()) {
            SystemMsgEntity msgEntity = mSystemMsgEntities.get(position);
            // A null score only sets isRating; a non-null score is stored and clears isRating.
            if (score == null) {
                msgEntity.isRating = true;
            } else {
                msgEntity.score = score;
                msgEntity.isRating = false;
            }
            mAdapterWrapper.notifyItemChanged(position);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebinds every row after a configuration change.
        mAdapterWrapper.notifyDataSetChanged();
    }

    /**
     * 置为已读
     */
    @Override
    public void readAllMsg() {
        // Marks only the entities loaded so far; pages not yet fetched are untouched here.
        for (SystemMsgEntity entity : mSystemMsgEntities) {
            entity.isRead = true;
        }
        if (mAdapterWrapper != null) {
            mAdapterWrapper.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshData() {
        // Reloads from the first page and asks the presenter to send a badge refresh event;
        // pull-to-refresh calls this too.
        mPresent.getSystemMsg(true);
        mPresent.sendRefreshMsgBadgeEvent();
    }

    @Override
    public void refreshList(List<SystemMsgEntity> msgEntities) {
        mSystemMsgEntities.clear();
        mSystemMsgEntities.addAll(msgEntities);
        mAdapterWrapper.notifyDataSetChanged();
    }

    /**
     * 删除完毕后移除该消息
     *
     * @param msgEntity
     */
    @Override
    public void removeDeleteMsg(SystemMsgEntity msgEntity) {
        // Runs on the UI thread because it changes the list and notifies the adapter.
        Tasks.runOnUiThread(() -> {
            int msgSize = mSystemMsgEntities.size();
            for (int i = 0; i < msgSize; i++) {
                // Matches on the Long id value. The loop stops after the first removal, because
                // later indexes shift and msgSize is then out of date.
                if (EqualUtils.isLongValueEquals(mSystemMsgEntities.get(i).id, msgEntity.id)) {
                    mAdapterWrapper.notifyItemRemoved(i);
                    mSystemMsgEntities.remove(i);
                    // 删除指定位置Item时发现数据为空 再额外发起读取所有消息事件
                    if (null == mSystemMsgEntities || mSystemMsgEntities.size() == 0) {
                        // When the last message has been removed, the presenter also sends a
                        // read-message event.
                        mPresent.sendReadMsgEvent();
                    }
                    break;
                }
            }
            // Hides the deleting indicator whether or not a matching message was found.
            LoadingHelper.hideMaterLoading();
        });
    }

    @Override
    public void setPresent(BasePresent basePresent) {
        this.mPresent = (SystemMsgPresent) basePresent;
    }

    @Override
    public void showConfirmDeleteDialog() {
        if (mDeleteConfirmDialog == null) {
            mDeleteConfirmDialog = new ConfirmDialog.Builder(this)
                    .setHint(R.string.str_delete_system_msg)
                    .setAccept(R.string.str_delete)
                    .setConfirmClickListener(new ConfirmDialog.ConfirmClickListener() {
                        @Override
                        public void onCancelClick() {
                        }

                        @Override
                        public void onAcceptClick() {
                            // Shows a deleting indicator, then asks the presenter to delete the
                            // message stored earlier by setDeleteMsg. The indicator is hidden in
                            // removeDeleteMsg or toastErrorMsg.
                            LoadingHelper.showMaterLoading(
                                    SystemMsgListActivity.this,
                                    getResources().getString(R.string.str_deleting));
                            mPresent.deleteCommentMsg();
                        }
                    })
                    .build();
        }
        mDeleteConfirmDialog.show();
    }

    @Override
    public void showDeleteWindow(View view, SystemMsgEntity entity) {
        // The target is stored first, so the confirm dialog opened from the window's callback
        // deletes this entity.
        mPresent.setDeleteMsg(entity);
        if (null == mDeleteWindow) {
            mDeleteWindow = new DeleteWindow(this, () -> {
                mDeleteWindow.dismiss();
                showConfirmDeleteDialog();
            });
        }
        // Shown in a post to the view, and skipped while the window is already showing, so
        // repeated long presses do not stack windows.
        view.post(() -> {
            if (mDeleteWindow.isShowing()) {
                return;
            }
            mDeleteWindow.showWindowOnSystemMsg(view);
        });
    }

    @Override
    public void showEmptyView(boolean isSuccess) {
        // A successful empty result clears the list. State 2 is set only when no entries remain,
        // so a failed request leaves items already loaded on screen.
        if (isSuccess) {
            mSystemMsgEntities.clear();
            mAdapterWrapper.notifyDataSetChanged();
        }
        mBinding.xrvContent.setVisibility(View.VISIBLE);
        // The refresh is ended with no more data to load.
        mBinding.xrvContent.finishRefresh(true, false);
        if (mSystemMsgEntities.isEmpty()) {
            mBinding.viewBase.setState(2);
        }
    }

    @Override
    public void showErrorView(boolean isSuccess, String errorMsg) {
    }

    @Override
    public void showLoadingDialog() {
        LoadingHelper.showMaterLoading(this, getString(R.string.str_loading));
    }

    @Override
    public void showLoadingView() {
        mBinding.xrvContent.setVisibility(View.GONE);
        mBinding.viewBase.setState(1);
    }

    @Override
    public void showSuccessView(boolean isSuccess, boolean isHasMore) {
        // true ends a refresh, shows the list and sets state 4; false only ends a load-more with
        // the given has-more flag.
        if (isSuccess) {
            mBinding.xrvContent.finishRefresh(true, isHasMore);
            mBinding.xrvContent.setVisibility(View.VISIBLE);
            mBinding.viewBase.setState(4);
        } else {
            mBinding.xrvContent.finishLoadMore(true, isHasMore);
        }
    }

    @Override
    public void showSystemMsgRatingDetail(SystemMsgEntity msgEntity) {
        // Nothing is shown for a message without a score.
        if (msgEntity == null || msgEntity.score == null) {
            return;
        }
        if (mRatingDetailDialog == null) {
            mRatingDetailDialog = new SystemMsgRatingDetailDialog(this, msgEntity);
        } else {
            mRatingDetailDialog.updateRatingDetail(msgEntity);
        }
        mRatingDetailDialog.show();
    }

    @Override
    public void toRankingListActivity(boolean isRead, long id, String url) {
        // Nothing happens for an empty URL or when no intent can be built for it.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = RankingListActivity.startIntentFor(this, url);
        if (intent == null) {
            return;
        }
        mPresent.getSystemMessageDetail(id);
        mResultLauncher.launch(intent, result -> {
            // Marks the message read only if it was unread before opening and the ranking screen
            // returned RESULT_OK.
            if (result.getResultCode() == RESULT_OK && !isRead) {
                updateMsgReadState(id);
            }
        });
    }

    @Override
    public void toSystemMsgDetailActivity(SystemMsgEntity msgEntity) {
        // Every click is logged with the message id and counted by the presenter before the target
        // is chosen.
        AnalyticsHelper.get().logClickEventWithParam("Message",
                "Message_System_Message_Page_Click_List",
                "page", String.valueOf(msgEntity.id));
        mPresent.clickMsgIncrease(msgEntity);
        // With a msgType, the detail is fetched, a "connect" type opens SystemMessageActivity and
        // any other type is redirected by type and resource, then the first page is reloaded.
        // Without a msgType, SystemMessageActivity is always opened.
        if (!TextUtils.isEmpty(msgEntity.msgType)) {
            mPresent.getSystemMessageDetail(msgEntity.id);
            if (StringUtils.isEqual(msgEntity.type, "connect")) {
                Intent intent = SystemMessageActivity.intentFor(this, msgEntity.id,
                        !msgEntity.isRead);
                mResultLauncher.launch(intent, result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        // The id comes from the "data" extra that SystemMessageActivity sets, and
                        // defaults to -1 if absent.
                        updateMsgReadState(result.getData().getLongExtra("data", -1L));
                    }
                });
            } else {
                handleRedirect(msgEntity);
            }
            mPresent.getSystemMsg(true);
        } else {
            Intent intent = SystemMessageActivity.intentFor(this, msgEntity.id, !msgEntity.isRead);
            mResultLauncher.launch(intent, result -> {
                if (result.getResultCode() == RESULT_OK) {
                    updateMsgReadState(result.getData().getLongExtra("data", -1L));
                }
            });
        }
    }

    @Override
    public void toastErrorMsg(String msg) {
        // Hides any loading indicator before showing the toast.
        LoadingHelper.hideMaterLoading();
        ToastUtils.showToast(msg);
    }

    @Override
    public void updateMsgReadState(Long id) {
        // Only the first entity with a matching id is marked read, redrawn and reported to the
        // presenter as a read event; with no match, nothing is sent.
        int msgSize = mSystemMsgEntities.size();
        for (int i = 0; i < msgSize; i++) {
            if (EqualUtils.isLongValueEquals(mSystemMsgEntities.get(i).id, id)) {
                mSystemMsgEntities.get(i).isRead = true;
                mAdapterWrapper.notifyItemChanged(i);
                mPresent.sendReadMsgEvent();
                break;
            }
        }
    }

    private void handleRedirect(SystemMsgEntity msgEntity) {
        // Leaves the destination for this type and resource to RedirectUtils.
        RedirectUtils.redirectTo(this, msgEntity.type, msgEntity.resource);
    }

    private void initContentView() {
        mBinding.viewBase.setEmptyInfo(R.drawable.ic_comment_empty,
                getResources().getString(R.string.str_msg_empty));
        mBinding.viewBase.setErrorInfo(R.drawable.ic_network_error,
                getResources().getString(R.string.str_network_failed));
        mBinding.xrvContent.setLayoutManager(new FixedLinearLayoutManager(this));
        // Item change animations are turned off for this list.
        mBinding.xrvContent.getRecyclerView().setItemAnimator(null);
        mBinding.xrvContent.setAdapter(mAdapterWrapper);
        mBinding.xrvContent.setXRecyclerViewListener(new XRecyclerView.LoadRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoad() {
                // Requests the next page without resetting the list.
                mPresent.getSystemMsg(false);
            }
        });
    }

    private void initTitleView() {
        CommonBackBar commonBackBar = mBinding.viewBar;
        commonBackBar.setTitleText(getString(R.string.str_system_message));
        commonBackBar.setTitleWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        commonBackBar.setOnBackListener(view -> finish());
        mBinding.ivCleanUnread.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                AnalyticsHelper.get().logClickEvent("Message", "Message_Clean_Unread");
                // Asks the presenter to read all messages only when some are loaded;
                // SingleClickListener handles the click.
                if (!mSystemMsgEntities.isEmpty()) {
                    mPresent.readAllSystemMsg();
                }
            }
        });
    }

    /**
     * Starts the list with no extras; data is requested in getDataByFirst.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SystemMsgListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivitySystemMsgListBinding getViewBinding(LayoutInflater inflater) {
        return ActivitySystemMsgListBinding.inflate(inflater);
    }

}
