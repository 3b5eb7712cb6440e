/*
 * Shows a check-in entry and medals in a three-column grid with a footer row, and opens medal
 * details and the check-in screen. refreshData replaces the shared item list, appends a
 * MedalBottomEntity, and switches the load view to success. The span lookup gives each MedalEntity
 * one column and any other item a full row. toCheckIn checks full-function mode and login,
 * launches CheckInActivity, and on an OK result marks the check-in item as done. The show methods
 * set the load view's state to 1, 2, 3 or 4 and toggle the list's visibility.
 */
package com.android.realme2.mine.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.databinding.FragmentMedalBinding;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.RedirectUtils;
import com.android.realme2.app.base.BaseFragment;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.entity.MedalEntity;
import com.android.realme2.common.util.FullFunctionHelper;
import com.android.realme2.home.model.entity.CheckInStatusEntity;
import com.android.realme2.home.model.entity.MedalBottomEntity;
import com.android.realme2.home.view.CheckInActivity;
import com.android.realme2.mine.contract.CheckInMedalContract;
import com.android.realme2.mine.present.CheckInMedalPresent;
import com.android.realme2.mine.view.adapter.CheckInMedalAdapter;
import com.android.realme2.mine.view.widget.MedalDetailDialog;
import com.lanmenix.base.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckInMedalFragment extends BaseFragment<FragmentMedalBinding> implements CheckInMedalContract.View {
    /**
     * Used both as the grid's column count and as the span of full-width rows.
     */
    private static final int MEDAL_SPAN_COUNT = 3;
    private CheckInMedalAdapter mAdapter;
    private MedalDetailDialog mDetailDialog;
    private CheckInMedalPresent mPresent;
    /**
     * Shared with the adapter, so it is only changed in place.
     */
    private final List<Object> mItems = new ArrayList<>();

    private MedalDetailDialog createMedalDetailDialog(MedalEntity entity) {
        // The dialog receives a callback that redirects using the medal's redirectType and
        // redirectTo.
        return new MedalDetailDialog(getActivity(), entity, this::redirectToGetMedal);
    }

    private void redirectToGetMedal(MedalEntity medal) {
        RedirectUtils.redirectTo(getActivity(), medal.redirectType, medal.redirectTo);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        getLifecycle().addObserver(new CheckInMedalPresent(this));
        mAdapter = new CheckInMedalAdapter(getActivity(), mItems);
        mAdapter.setOwner(this);
    }

    @Override
    public void initViews(View contentView) {
        // The loading view is made transparent, and loading is shown before any data arrives.
        mBinding.viewBaseLoad.getLoadingView().setBackgroundColor(Color.TRANSPARENT);
        showLoadingView();
        GridLayoutManager manager = new GridLayoutManager(getActivity(), MEDAL_SPAN_COUNT,
                RecyclerView.VERTICAL, false);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: for items [CheckInStatusEntity, five MedalEntity, MedalBottomEntity],
                // the status item spans 3 columns, the medals take 1 each so three fit per row and
                // two wrap to the next, and the footer spans 3; out-of-range positions also get a
                // full row.
                if (position < 0 || position >= mItems.size() || !(mItems.get(position) instanceof MedalEntity)) {
                    return MEDAL_SPAN_COUNT;
                }
                return 1;
            }
        });

        mBinding.rvContent.setLayoutManager(manager);
        mBinding.rvContent.setAdapter(mAdapter);
    }

    @Override
    public void onCheckInComplete() {
        // Only the first CheckInStatusEntity is updated, and only its row is redrawn.
        for (int position = 0, count = mItems.size(); position < count; position++) {
            Object object = mItems.get(position);
            if (object instanceof CheckInStatusEntity) {
                ((CheckInStatusEntity) object).canCheckIn = false;
                mAdapter.notifyItemChanged(position);
                break;
            }
        }
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (CheckInMedalPresent) present;
    }

    @Override
    public void showEmptyView() {
        mBinding.rvContent.setVisibility(View.VISIBLE);
        mBinding.viewBaseLoad.setState(2);
    }

    @Override
    public void showErrorView(String message) {
        // The error state replaces the list only when nothing is loaded yet; otherwise existing
        // items stay and only the toast shows.
        if (mItems == null || mItems.size() == 0) {
            mBinding.rvContent.setVisibility(View.VISIBLE);
            mBinding.viewBaseLoad.setState(3);
        }
        ToastUtils.showToast(message);
    }

    @Override
    public void showLoadingView() {
        mBinding.rvContent.setVisibility(View.GONE);
        mBinding.viewBaseLoad.setState(1);
    }

    @Override
    public void showMedalDetailDialog(int position, MedalEntity entity) {
        // A single dialog is created once and reused by swapping its medal.
        if (null == mDetailDialog) {
            mDetailDialog = createMedalDetailDialog(entity);
        } else {
            mDetailDialog.setMedal(entity);
        }
        mDetailDialog.show();
    }

    @Override
    public void showSuccessView() {
        mBinding.rvContent.setVisibility(View.VISIBLE);
        mBinding.viewBaseLoad.setState(4);
    }

    @Override
    public void toCheckIn() {
        // The full-function check runs before the login check; either one can stop the flow.
        if (FullFunctionHelper.get().needTriggerFullFunction()) {
            return;
        }
        if (UserRepository.get().needTriggerLogin(getActivity())) {
            return;
        }
        Intent intent = CheckInActivity.intentFor(getActivity());
        mResultLauncher.launch(intent, result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                onCheckInComplete();
            }
        });
    }

    @Override
    protected FragmentMedalBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMedalBinding.inflate(inflater, container, false);
    }

    /**
     * The footer is appended to every load, so the list always has at least one row and success is
     * shown even for empty data.
     */
    @Override
    public void refreshData(List<Object> data) {
        mItems.clear();
        mItems.addAll(data);
        mItems.add(new MedalBottomEntity());
        mAdapter.notifyDataSetChanged();
        showSuccessView();
    }
}
