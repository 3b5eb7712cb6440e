/*
 * Shows the user's blacklist as a pull-to-refresh, load-more list and keeps that list and the base
 * view's state in step with answers from BlacklistManagementPresent. init registers the presenter
 * as a lifecycle observer and wraps an adapter that shares mItemEntities; initViews then attaches
 * that wrapper to the list. getDataByFirst shows the loading state and asks for a fresh first
 * page; pull-down repeats that request and scrolling to the end asks for the next page. The
 * presenter's results arrive through refreshList or loadList, and through the success, empty and
 * error callbacks that switch the base view's state.
 */
package com.android.realme2.settings.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.R;
import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityBlacklistManagementBinding;
import com.android.realme.utils.ResHelper;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.home.model.entity.MineInfoEntity;
import com.android.realme2.settings.contract.BlacklistManagementContract;
import com.android.realme2.settings.present.BlacklistManagementPresent;
import com.android.realme2.settings.view.adapter.BlacklistManagementAdapter;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

@RmPage(pid = "Blacklist management page")
public class BlacklistManagementActivity extends
        BaseActivity<ActivityBlacklistManagementBinding> implements BlacklistManagementContract.View {

    /**
     * The adapter reads this same list, so every change to it must be followed by a notify call on
     * mAdapterWrapper to keep the RecyclerView consistent.
     */
    private final List<MineInfoEntity> mItemEntities = new ArrayList<>();
    private BlacklistManagementPresent mPresent;
    private HeaderAndFooterWrapper<BlacklistManagementAdapter> mAdapterWrapper;

    private void initContent() {
        mBinding.viewBase.setEmptyInfo(R.drawable.ic_empty_follower,
                getString(R.string.str_no_content));
        mBinding.viewBase.setErrorInfo(R.drawable.ic_network_error,
                getResources().getString(R.string.str_network_failed));
        mBinding.xrvContent.setLayoutManager(new FixedLinearLayoutManager(this));
        // mAdapterWrapper is created in init, so init must run before initViews or a null adapter
        // is set here.
        mBinding.xrvContent.setAdapter(mAdapterWrapper);
        mBinding.xrvContent.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                    @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only adapter position 0 gets a dp_16 top gap, and every item gets a dp_8 bottom
                // gap, so neighbouring items end up dp_8 apart.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = ResHelper.getDimensionPixelOffsets(
                            com.lanmenix.share.R.dimen.dp_16);
                }
                outRect.bottom = ResHelper.getDimensionPixelOffsets(com.lanmenix.share.R.dimen.dp_8);
            }
        });

        mBinding.xrvContent.setXRecyclerViewListener(new XRecyclerView.LoadRefreshListener() {
            @Override
            public void onLoad() {
                // false asks for the next page rather than a reload.
                mPresent.getBlacklist(false);
            }

            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    private void initTitleView() {
        CommonBackBar viewBar = mBinding.viewBar;
        viewBar.setOnBackListener(v -> finish());
        viewBar.setTitleText(R.string.str_blacklist_management);
    }

    /**
     * start blacklist management
     *
     * @param context context
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BlacklistManagementActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        // The list stays hidden behind the loading state until a success, empty or error callback
        // makes it visible again.
        showLoadingView();
        refreshData();
    }

    public BlacklistManagementPresent getPresent() {
        return mPresent;
    }

    @Override
    public void init(Bundle extras) {
        // The presenter is not stored here; mPresent is only assigned through setPresent, and
        // refreshData and onLoad need it to be set.
        getLifecycle().addObserver(new BlacklistManagementPresent(this));
        BlacklistManagementAdapter adapter = new BlacklistManagementAdapter(this,
                R.layout.item_blacklist_management, mItemEntities);
        adapter.setOwner(this);
        mAdapterWrapper = new HeaderAndFooterWrapper<>(adapter);
    }

    @Override
    public void initViews() {
        initTitleView();
        initContent();
    }

    @Override
    public void loadList(List<MineInfoEntity> infoEntities) {
        // Appends a page: with 10 items already shown and 5 new ones, adapter positions 10 to 14
        // are inserted and only that range is redrawn.
        int positionStart = mItemEntities.size();
        mItemEntities.addAll(infoEntities);
        mAdapterWrapper.notifyItemRangeInserted(positionStart, infoEntities.size());
    }

    @Override
    public void refreshData() {
        mPresent.getBlacklist(true);
    }

    @Override
    public void refreshList(List<MineInfoEntity> infoEntities) {
        // A refresh replaces every item, so the whole data set is notified instead of a range.
        mItemEntities.clear();
        mItemEntities.addAll(infoEntities);
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void removeBlacklist(MineInfoEntity infoEntity) {
        // indexOf compares with equals and returns -1 for an entity that is not listed; nothing is
        // then removed or notified, but the empty check below still runs.
        int removePositionStart = mItemEntities.indexOf(infoEntity);
        if (removePositionStart >= 0) {
            mAdapterWrapper.notifyItemRemoved(removePositionStart);
            mItemEntities.remove(infoEntity);
        }

        // Removing the last entry switches to the empty state without a new request.
        if (mItemEntities.isEmpty()) {
            showEmptyView(true);
        }
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (BlacklistManagementPresent) present;
    }

    @Override
    public void showEmptyView(boolean isRefresh) {
        // On a refresh the old items are dropped first; on a load-more the items already shown are
        // kept, and the empty state appears only if there are none.
        if (isRefresh) {
            mItemEntities.clear();
            mAdapterWrapper.notifyDataSetChanged();
        }
        mBinding.xrvContent.setVisibility(View.VISIBLE);
        mBinding.xrvContent.finishRefresh(true, false);
        if (mItemEntities.isEmpty()) {
            // empty state
            mBinding.viewBase.setState(2);
        }
    }

    @Override
    public void showErrorView(boolean isRefresh, String message) {
        if (isRefresh) {
            // With nothing to show, the error state replaces the list; when items are already
            // shown they stay visible and only the refresh is finished.
            if (mItemEntities == null || mItemEntities.size() == 0) {
                mBinding.xrvContent.finishRefresh(false, false);
                mBinding.xrvContent.setVisibility(View.VISIBLE);
                // error state
                mBinding.viewBase.setState(3);
            } else {
                mBinding.xrvContent.finishRefresh(false, true);
            }
        } else {
            mBinding.xrvContent.finishLoadMore(false, true);
        }
        // The message is toasted in every branch, including when the error state is shown.
        ToastUtils.showToast(message);
    }

    @Override
    public void showLoadingView() {
        mBinding.xrvContent.setVisibility(View.GONE);
        // loading state
        mBinding.viewBase.setState(1);
    }

    @Override
    public void showSuccessView(boolean isRefresh, boolean hasNext) {
        if (isRefresh) {
            mBinding.xrvContent.finishRefresh(true, hasNext);
            mBinding.xrvContent.setVisibility(View.VISIBLE);
            // success state
            mBinding.viewBase.setState(4);
        } else {
            mBinding.xrvContent.finishLoadMore(true, hasNext);
        }
    }

    @Override
    public void toastErrorMsg(String message) {
        // Hides the shared loading dialog before the message is toasted.
        LoadingHelper.hideMaterLoading();
        ToastUtils.showToast(message);
    }

    @Override
    protected ActivityBlacklistManagementBinding getViewBinding(LayoutInflater layoutInflater) {
        return ActivityBlacklistManagementBinding.inflate(layoutInflater);
    }
}
