/*
 * Shows the user's points redemption records as a pull-to-refresh, load-more list driven by
 * PointsExchangeRecordPresent, and can scroll to the order passed to start. init creates the
 * presenter as a lifecycle observer and builds the adapter, whose owner is set to this activity.
 * initViews then attaches the adapter and the pull listeners. getPointExchangeRecord(true)
 * replaces the rows through refreshList and getPointExchangeRecord(false) appends through
 * loadList. The presenter can also ask this view to open the add-address dialog, customer service
 * or login. mPointsDetailItems is the list the adapter reads, so each change is followed by
 * notifyDataSetChanged.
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
import com.android.realme.databinding.ActivityPointsExchangeRecordBinding;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.util.EggHelper;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.mine.contract.PointsExchangeRecordContract;
import com.android.realme2.mine.model.entity.PointsExchangeRecordEntity;
import com.android.realme2.mine.present.PointsExchangeRecordPresent;
import com.android.realme2.mine.view.adapter.PointsExchangeRecordAdapter;
import com.android.realme2.mine.view.widget.AddAddressDialog;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.util.StringUtils;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.util.KeyboardUtils;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

@RmPage(pid = "Point details page")
public class PointsExchangeRecordActivity extends BaseActivity<ActivityPointsExchangeRecordBinding>
        implements PointsExchangeRecordContract.View {
    /**
     * The adapter holds this same list, so it is changed in place and never reassigned.
     */
    private final List<PointsExchangeRecordEntity> mPointsDetailItems = new ArrayList<>();
    private HeaderAndFooterWrapper<PointsExchangeRecordAdapter> mAdapterWrapper;
    /**
     * Assigned only in setPresent, and the pull listeners, getDataByFirst and the dialog callback
     * all dereference it.
     */
    private PointsExchangeRecordPresent mPresent;
    /**
     * Static, so it is shared by every instance and keeps its value until the next start call
     * rather than travelling in the intent.
     */
    private static String orderId;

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
                        // false fetches the next page and appends it; true in onRefresh fetches
                        // the first page and replaces the rows.
                        mPresent.getPointExchangeRecord(false);
                    }

                    @Override
                    public void onRefresh() {
                        mPresent.getPointExchangeRecord(true);
                    }
                }
        );
    }

    private void initTitleView() {
        CommonBackBar titleBar = mBinding.viewBar;
        titleBar.setTitleText(getString(R.string.str_redemption_record));
        titleBar.setOnBackListener(v -> finish());
    }

    public static void start(Context context, String orderNumber) {
        Intent starter = new Intent(context, PointsExchangeRecordActivity.class);
        context.startActivity(starter);
        // The order number is kept in the static field, not as an intent extra, and refreshList
        // reads it to pick the row to scroll to.
        orderId = orderNumber;
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        // The first fetch is a refresh, so refreshList runs and may scroll to orderId.
        mPresent.getPointExchangeRecord(true);
    }

    public PointsExchangeRecordPresent getPresent() {
        return mPresent;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        getLifecycle().addObserver(new PointsExchangeRecordPresent(this));
        PointsExchangeRecordAdapter adapter = new PointsExchangeRecordAdapter(this,
                R.layout.item_points_exchange_record, mPointsDetailItems);
        // Gives the adapter a reference to this activity.
        adapter.setOwner(this);
        mAdapterWrapper = new HeaderAndFooterWrapper<>(adapter);
    }

    @Override
    public void initViews() {
        initTitleView();
        initContentView();
    }

    @Override
    public void loadList(List<PointsExchangeRecordEntity> detailBeanList) {
        mPointsDetailItems.addAll(detailBeanList);
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebinds every row after a configuration change and posts the "rx_event_dialog_config"
        // tag with an empty payload to whatever RxBus subscribers listen for it.
        mAdapterWrapper.notifyDataSetChanged();
        RxBus.get().post("rx_event_dialog_config", "");
    }

    @Override
    public void refreshList(List<PointsExchangeRecordEntity> detailBeanList) {
        // Clearing first makes the refreshed page replace the old rows instead of stacking on
        // them.
        mPointsDetailItems.clear();
        mPointsDetailItems.addAll(detailBeanList);
        mAdapterWrapper.notifyDataSetChanged();

        // The loop does not stop at the first match, so if rows 2 and 7 both carry orderId the
        // list ends scrolled to row 7. It runs on every refresh, including pull-to-refresh, and
        // index i is a position in the page just loaded.
        for (int i = 0; i < detailBeanList.size(); i++) {
            if (StringUtils.isEqual(detailBeanList.get(i).orderId, orderId)) {
                mBinding.xrvPintsDetail.getRecyclerView().scrollToPosition(i);
            }
        }
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (PointsExchangeRecordPresent) present;
    }

    @Override
    public void showAddressDialog(String uid) {
        AddAddressDialog dialog = new AddAddressDialog(this, uid,
                new AddAddressDialog.IntentAction() {
                    @Override
                    public void closeDialog() {
                        // Dismissing the dialog only hides the keyboard; the list is left as it
                        // is.
                        KeyboardUtils.hideSoftInput(PointsExchangeRecordActivity.this);
                    }

                    @Override
                    public void todo() {
                        KeyboardUtils.hideSoftInput(PointsExchangeRecordActivity.this);
                        // After the dialog's action completes, the records are fetched again from
                        // the first page so they show the updated data.
                        mPresent.getPointExchangeRecord(true);
                    }
                });
        dialog.setOwnerActivity(this);
        dialog.show();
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
        // The empty state is set only when no rows remain, so an empty load-more after existing
        // rows leaves the list showing.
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
    public void toCustomerServiceActivity() {
        // The EggHelper timer is started before CustomerServiceActivity is opened.
        EggHelper.get().startEggTimer();
        CustomerServiceActivity.start(this);
    }

    @Override
    public void toLoginActivity() {
        // Login handling is left to UserRepository, with this activity passed as the context.
        UserRepository.get().needTriggerLogin(this);
    }

    @Override
    protected ActivityPointsExchangeRecordBinding getViewBinding(@NonNull LayoutInflater inflater) {
        return ActivityPointsExchangeRecordBinding.inflate(inflater);
    }
}
