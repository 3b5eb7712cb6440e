/*
 * Fragment that shows a paged, pull-to-refresh list of system messages and acts as the view side
 * of a presenter contract. Pages are requested through the presenter's getSystemMsg, passing true
 * for the first page and false for the next. The results come back through refreshList or
 * loadList. Both write into mSystemMsgEntities, the single list the adapter also reads. Read,
 * rating and deletion updates find an item by position or id and notify only that row. The first
 * load is deferred to onResume. Deletion runs from showDeleteWindow to the popup, then the confirm
 * dialog, then the presenter, and ends in removeDeleteMsg.
 */
package com.android.realme2.home.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.android.realme.R;
import com.android.realme.databinding.FragmentMsgSystemBinding;
import com.android.realme.utils.EqualUtils;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseFragment;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.util.EggHelper;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.common.widget.ConfirmDialog;
import com.android.realme2.common.widget.DeleteWindow;
import com.android.realme2.home.contract.SystemMsgContract;
import com.android.realme2.home.model.entity.SystemMsgEntity;
import com.android.realme2.home.model.entity.SystemScoreEntity;
import com.android.realme2.home.present.SystemMsgPresent;
import com.android.realme2.home.view.adapter.SystemMsgAdapter;
import com.android.realme2.home.view.widget.SystemMsgRatingDetailDialog;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;

import com.android.realme2.utils.task.Tasks;

import java.util.ArrayList;
import java.util.List;

import com.lanmenix.base.util.ToastUtils;

public class SystemMsgFragment extends BaseFragment<FragmentMsgSystemBinding>
        implements SystemMsgContract.View {

    /**
     * The adapter built in init holds this same list, so every change here must be followed by a
     * notify call on mAdapterWrapper for the rows to redraw; final keeps that shared reference
     * stable.
     */
    private final List<SystemMsgEntity> mSystemMsgEntities = new ArrayList<>();
    private SystemMsgPresent mPresent;
    private HeaderAndFooterWrapper<SystemMsgAdapter> mAdapterWrapper;

    private SystemMsgRatingDetailDialog mRatingDetailDialog;

    /**
     * Set by startLoadData, so onResume triggers the first full load only once per fragment
     * instance.
     */
    private boolean mIsStartLoad = false;

    private DeleteWindow mDeleteWindow;
    private ConfirmDialog mDeleteConfirmDialog;

    /**
     * Called from initViews, after init has built mAdapterWrapper, so the wrapper handed to the
     * list is already set.
     */
    private void initContentView() {
        mBinding.viewBase.setEmptyInfo(R.drawable.ic_comment_empty,
                getResources().getString(R.string.str_msg_empty));
        mBinding.viewBase.setErrorInfo(R.drawable.ic_network_error,
                getResources().getString(R.string.str_network_failed));

        mBinding.xrvContent.setLayoutManager(new FixedLinearLayoutManager(getContext()));
        mBinding.xrvContent.getRecyclerView().setItemAnimator(null);
        mBinding.xrvContent.setAdapter(mAdapterWrapper);
        // Pull-to-refresh restarts from the first page; load-more passes false to fetch the
        // following page.
        mBinding.xrvContent.setXRecyclerViewListener(new XRecyclerView.LoadRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
                mPresent.sendRefreshMsgBadgeEvent();
            }

            @Override
            public void onLoad() {
                mPresent.getSystemMsg(false);
            }
        });
    }

    public SystemMsgPresent getPresent() {
        return mPresent;
    }

    @Override
    public void hideLoadingDialog() {
        LoadingHelper.hideMaterLoading();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The presenter receives this view and follows the fragment lifecycle; mPresent itself is
        // assigned only in setPresent, which every later mPresent call depends on.
        getLifecycle().addObserver(new SystemMsgPresent(this));
        // The adapter reads mSystemMsgEntities directly; only the header/footer wrapper around it
        // is kept.
        SystemMsgAdapter mAdapter = new SystemMsgAdapter(getContext(), R.layout.item_system_msg, mSystemMsgEntities);
        mAdapter.setOwner(this);
        mAdapterWrapper = new HeaderAndFooterWrapper<>(mAdapter);
    }

    @Override
    public void initViews(View view) {
        initContentView();
    }

    @Override
    public void loadList(List<SystemMsgEntity> list) {
        // Appends a page, e.g. with 20 items shown and 10 arriving, insertion is reported for
        // positions 20 to 29.
        int oldSize = mSystemMsgEntities.size();
        mSystemMsgEntities.addAll(list);
        mAdapterWrapper.notifyItemRangeInserted(oldSize, list.size());
    }

    @Override
    public void notifyMsgRating(int pos, SystemScoreEntity score) {
        // Positions outside the current list are ignored instead of throwing
        // IndexOutOfBoundsException.
        if (pos < 0 || pos >= mSystemMsgEntities.size()) {
            return;
        }

        SystemMsgEntity entity = mSystemMsgEntities.get(pos);
        // A finished rating also marks the message read and clears the in-progress flag.
        entity.isRead = true;
        entity.score = score;
        entity.isRating = false;
        mAdapterWrapper.notifyItemChanged(pos);
    }

    @Override
    public void notifyMsgRead(String msgCode) {
        if (mSystemMsgEntities == null || mSystemMsgEntities.size() == 0) {
            return;
        }

        int size = mSystemMsgEntities.size();
        for (int i = 0; i < size; i++) {
            // The numeric id is compared in string form, e.g. id 42 matches msgCode "42"; only the
            // first match is updated.
            if (TextUtils.equals(String.valueOf(mSystemMsgEntities.get(i).id), msgCode)) {
                mSystemMsgEntities.get(i).isRead = true;
                mAdapterWrapper.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void notifyMsgScore(int pos, @Nullable SystemScoreEntity score) {
        if (pos < 0 || pos >= mSystemMsgEntities.size()) {
            return;
        }

        SystemMsgEntity entity = mSystemMsgEntities.get(pos);
        // A null score marks the item as being rated; a non-null score is stored and ends that
        // state.
        if (score == null) {
            entity.isRating = true;
        } else {
            entity.score = score;
            entity.isRating = false;
        }
        mAdapterWrapper.notifyItemChanged(pos);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading touches mBinding, so nothing starts while the fragment has no view.
        if (getView() == null) {
            return;
        }
        if (!mIsStartLoad) {
            startLoadData();
        }
    }

    @Override
    public void readAllMsg() {
        for (SystemMsgEntity entity : mSystemMsgEntities) {
            entity.isRead = true;
        }
        // The read flags are set even when the wrapper is not built yet; the redraw happens only
        // once it exists.
        if (mAdapterWrapper != null) {
            mAdapterWrapper.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshData() {
        mPresent.getSystemMsg(true);
        mPresent.sendRefreshMsgBadgeEvent();
    }

    @Override
    public void refreshList(List<SystemMsgEntity> list) {
        // Replaces the contents in place, so the adapter keeps the same list instance.
        mSystemMsgEntities.clear();
        mSystemMsgEntities.addAll(list);
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void removeDeleteMsg(SystemMsgEntity deleteMsg) {
        // The list change and the adapter notification run on the UI thread. Removing the last
        // item makes the presenter send a read event. The loading indicator started by the confirm
        // dialog is hidden whether or not an id matched.
        Tasks.runOnUiThread(() -> {
            int size = mSystemMsgEntities.size();
            for (int i = 0; i < size; i++) {
                if (EqualUtils.isLongValueEquals(mSystemMsgEntities.get(i).id, deleteMsg.id)) {
                    mAdapterWrapper.notifyItemRemoved(i);
                    mSystemMsgEntities.remove(i);
                    if (mSystemMsgEntities == null || mSystemMsgEntities.size() == 0) {
                        mPresent.sendReadMsgEvent();
                    }
                    break;
                }
            }
            LoadingHelper.hideMaterLoading();
        });
    }

    @Override
    public void setPresent(BasePresent present) {
        // Any presenter that is not a SystemMsgPresent throws ClassCastException here.
        mPresent = (SystemMsgPresent) present;
    }

    @Override
    public void showConfirmDeleteDialog() {
        // Built once and reused. Accepting shows a loading indicator and asks the presenter to
        // delete the message stored by showDeleteWindow.
        if (mDeleteConfirmDialog == null) {
            mDeleteConfirmDialog = new ConfirmDialog.Builder(getContext())
                    .setHint(R.string.str_delete_system_msg)
                    .setAccept(R.string.str_delete)
                    .setConfirmClickListener(new ConfirmDialog.ConfirmClickListener() {
                        @Override
                        public void onAcceptClick() {
                            LoadingHelper.showMaterLoading(getContext(),
                                    getResources().getString(R.string.str_deleting));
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
    public void showDeleteWindow(View parentView, SystemMsgEntity deleteMsg) {
        // The target is stored before the popup appears, so the later confirmation acts on this
        // message.
        mPresent.setDeleteMsg(deleteMsg);

        if (mDeleteWindow == null) {
            // Created once; its action closes the popup and opens the delete confirmation.
            mDeleteWindow = new DeleteWindow(getContext(), () -> {
                mDeleteWindow.dismiss();
                showConfirmDeleteDialog();
            });
        }
        // Showing is posted to parentView's queue and skipped while the popup is already visible,
        // so repeated long presses don't stack popups.
        parentView.post(() -> {
            if (mDeleteWindow.isShowing()) {
                return;
            }
            mDeleteWindow.showWindowOnSystemMsg(parentView);
        });
    }

    @Override
    public void showEmptyView(boolean needReset) {
        // needReset drops stale items first. The empty state is applied only if the list is still
        // empty afterwards; otherwise the existing items stay visible.
        if (needReset) {
            mSystemMsgEntities.clear();
            mAdapterWrapper.notifyDataSetChanged();
        }
        mBinding.xrvContent.setVisibility(View.VISIBLE);
        mBinding.xrvContent.finishRefresh(true, false);

        if (mSystemMsgEntities.isEmpty()) {
            mBinding.viewBase.setState(2);
        }
    }

    @Override
    public void showErrorView(boolean isRefresh, String errorMsg) {
        // A refresh failure with no items switches to the error state. With items, they stay and
        // only the refresh is finished. A load-more failure just ends loading. The toast appears
        // in every case.
        if (isRefresh) {
            if (mSystemMsgEntities == null || mSystemMsgEntities.size() == 0) {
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
    public void showLoadingDialog() {
        LoadingHelper.showMaterLoading(getContext(), getString(R.string.str_loading));
    }

    @Override
    public void showLoadingView() {
        mBinding.xrvContent.setVisibility(View.GONE);
        mBinding.viewBase.setState(1);
    }

    @Override
    public void showSuccessView(boolean isRefresh, boolean hasNextPage) {
        if (isRefresh) {
            mBinding.xrvContent.finishRefresh(true, hasNextPage);
            mBinding.xrvContent.setVisibility(View.VISIBLE);
            mBinding.viewBase.setState(4);
        } else {
            mBinding.xrvContent.finishLoadMore(true, hasNextPage);
        }
    }

    @Override
    public void showSystemMsgRatingDetail(SystemMsgEntity item) {
        // With no score there is nothing to show. The dialog is built with the first item and
        // refreshed with later ones before each show.
        if (item == null || item.score == null) {
            return;
        }

        if (mRatingDetailDialog == null) {
            mRatingDetailDialog = new SystemMsgRatingDetailDialog(requireContext(), item);
        } else {
            mRatingDetailDialog.updateRatingDetail(item);
        }
        mRatingDetailDialog.show();
    }

    /**
     * Shows the loading state, requests the first page and sets the flag that stops onResume from
     * repeating this.
     */
    public void startLoadData() {
        showLoadingView();
        mPresent.getSystemMsg(true);
        mIsStartLoad = true;
    }

    @Override
    public void toSystemMsgDetailActivity(SystemMsgEntity msgEntity) {
        AnalyticsHelper.get().logClickEventWithParam("Message",
                "Message_System_Message_Page_Click_List", "page", String.valueOf(msgEntity.id));
        EggHelper.get().startEggTimer();
        // The unread state is passed as !isRead. On RESULT_OK, the "data" long extra is used as
        // the id to mark read; when it is absent the default -1 is used, which matches only an
        // item whose id is -1.
        Intent intent = SystemMessageActivity.intentFor(getContext(), msgEntity.id, !msgEntity.isRead);
        mResultLauncher.launch(intent, (result) -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                this.updateMsgReadState(result.getData().getLongExtra("data", -1L));
            }
        });
    }

    @Override
    public void toastErrorMsg(String errorMsg) {
        LoadingHelper.hideMaterLoading();
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void updateMsgReadState(Long id) {
        // Only the first match is marked read, and only then does the presenter send a read event;
        // an unknown id changes nothing.
        int size = mSystemMsgEntities.size();
        for (int i = 0; i < size; i++) {
            if (EqualUtils.isLongValueEquals(mSystemMsgEntities.get(i).id, id)) {
                mSystemMsgEntities.get(i).isRead = true;
                mAdapterWrapper.notifyItemChanged(i);
                mPresent.sendReadMsgEvent();
                break;
            }
        }
    }

    @Override
    protected FragmentMsgSystemBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // The binding is inflated without attaching to the container, which stays the caller's
        // job.
        return FragmentMsgSystemBinding.inflate(inflater, viewGroup, false);
    }
}
