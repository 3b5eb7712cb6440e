/*
 * Shows the user's points history as a pull-to-refresh, load-more list driven by
 * PointsDetailPresent. init creates the presenter as a lifecycle observer and wraps a
 * PointsDetailAdapter around mPointsDetailItems, and initViews then attaches that wrapper and the
 * pull listeners to the list. Every request goes through getUserPointDetail, where true asks for a
 * fresh first page and false for the next page. Results come back through refreshList or loadList
 * plus one of the show*View callbacks. The adapter reads mPointsDetailItems directly, so each
 * change to it is followed by notifyDataSetChanged on the wrapper.
 */
package com.android.realme2.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.android.realme.R;
import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityPointsDetailBinding;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.mine.contract.PointsDetailContract;
import com.android.realme2.mine.model.entity.PointsDetailEntity;
import com.android.realme2.mine.present.PointsDetailPresent;
import com.android.realme2.mine.view.adapter.PointsDetailAdapter;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

@RmPage(pid = "Point details page")
public class PointsDetailActivity extends BaseActivity<ActivityPointsDetailBinding>
        implements PointsDetailContract.View {
    /**
     * The adapter holds this same list, so it is changed in place and never reassigned.
     */
    private final List<PointsDetailEntity> mPointsDetailItems = new ArrayList<>();
    private HeaderAndFooterWrapper<PointsDetailAdapter> mAdapterWrapper;
    /**
     * Assigned only in setPresent, and getDataByFirst and both pull listeners dereference it, so
     * it must be set before any of them runs.
     */
    private PointsDetailPresent mPresent;

    private void initContentView() {
        // ====View 操作====
        mBinding.viewBase.setEmptyInfo(R.drawable.ic_empty_content,
                getString(R.string.str_empty_dynamic));
        mBinding.xrvPintsDetail.setLayoutManager(new FixedLinearLayoutManager(this));
        // Relies on init having already built mAdapterWrapper; otherwise the list gets a null
        // adapter.
        mBinding.xrvPintsDetail.setAdapter(mAdapterWrapper);
        mBinding.xrvPintsDetail.setXRecyclerViewListener(
                new XRecyclerView.LoadRefreshListener() {
                    @Override
                    public void onLoad() {
                        // Load-more passes false so the presenter fetches the next page and the
                        // rows are appended through loadList.
                        mPresent.getUserPointDetail(false);
                    }

                    @Override
                    public void onRefresh() {
                        // Pull-to-refresh passes true so the result replaces the rows through
                        // refreshList.
                        mPresent.getUserPointDetail(true);
                    }
                }
        );
    }

    private void initTitleView() {
        CommonBackBar titleBar = mBinding.viewBar;
        titleBar.setTitleText(getString(R.string.str_points_detail));
        titleBar.setOnBackListener(v -> finish());
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, PointsDetailActivity.class);
        // No extras are put on the intent; all data is fetched after the page starts.
        context.startActivity(starter);
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        // The first fetch is a refresh, so it goes through the same replace-all path as
        // pull-to-refresh.
        mPresent.getUserPointDetail(true);
    }

    public PointsDetailPresent getPresent() {
        return mPresent;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        getLifecycle().addObserver(new PointsDetailPresent(this));
        PointsDetailAdapter adapter = new PointsDetailAdapter(this,
                R.layout.item_points_detail, mPointsDetailItems);
        mAdapterWrapper = new HeaderAndFooterWrapper<>(adapter);
    }

    @Override
    public void initViews() {
        initTitleView();
        initContentView();
    }

    @Override
    public void loadList(List<PointsDetailEntity> detailBeanList) {
        // Appends a further page after the existing rows, so a page of 10 after 20 rows gives 30.
        mPointsDetailItems.addAll(detailBeanList);
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void refreshList(List<PointsDetailEntity> detailBeanList) {
        // Clearing first makes the refreshed page replace the old rows instead of stacking on
        // them.
        mPointsDetailItems.clear();
        mPointsDetailItems.addAll(detailBeanList);
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (PointsDetailPresent) present;
    }

    @Override
    public void showEmptyView(boolean isRefresh) {
        // Only a refresh wipes the rows; an empty load-more keeps what is already shown.
        if (isRefresh) {
            mPointsDetailItems.clear();
            mAdapterWrapper.notifyDataSetChanged();
        }
        mBinding.xrvPintsDetail.setVisibility(View.VISIBLE);
        if (isRefresh) {
            mBinding.xrvPintsDetail.finishRefresh(true, false);
        } else {
            mBinding.xrvPintsDetail.finishLoadMore(true, false);
        }
        // The empty state is set only when no rows remain, so an empty load-more after 20 rows
        // leaves the list showing.
        if (mPointsDetailItems.isEmpty()) {
            mBinding.viewBase.setState(2);
        }
    }

    @Override
    public void showErrorView(boolean isRefresh, String err) {
        // On a failed refresh with rows already shown, those rows stay and only the refresh
        // indicator and toast react; with no rows, the list is made visible and the error state is
        // set.
        if (isRefresh) {
            if (mPointsDetailItems == null || mPointsDetailItems.size() == 0) {
                mBinding.xrvPintsDetail.finishRefresh(false, false);
                mBinding.xrvPintsDetail.setVisibility(View.VISIBLE);
                mBinding.viewBase.setState(3);
            } else {
                mBinding.xrvPintsDetail.finishRefresh(false, true);
            }
        } else {
            mBinding.xrvPintsDetail.finishLoadMore(false, true);
        }
        ToastUtils.showToast(err);
    }

    @Override
    public void showLoadingView() {
        // The list is hidden here and made visible again by a successful refresh, by
        // showEmptyView, or by a failed refresh with no rows.
        mBinding.xrvPintsDetail.setVisibility(View.GONE);
        mBinding.viewBase.setState(1);
    }

    @Override
    public void showSuccessView(boolean isRefresh, boolean isFinish) {
        if (isRefresh) {
            // isFinish is passed as the second argument here, as it is in the load-more branch.
            mBinding.xrvPintsDetail.finishRefresh(true, isFinish);
            mBinding.xrvPintsDetail.setVisibility(View.VISIBLE);
            mBinding.viewBase.setState(4);
        } else {
            mBinding.xrvPintsDetail.finishLoadMore(true, isFinish);
        }
    }

    @Override
    protected ActivityPointsDetailBinding getViewBinding(LayoutInflater inflater) {
        return ActivityPointsDetailBinding.inflate(inflater);
    }
}
