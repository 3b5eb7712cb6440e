/*
 * Shows a user's community medals in a four-column grid, with a loading/empty/error/success state
 * view above it. A presenter is attached as a lifecycle observer in init, and a presenter
 * reference arrives separately through setPresent. Data comes in through refreshData, which fills
 * the shared item list, always appends a bottom footer entity and switches to the success state.
 * Tapping a medal leads to showMedalDetailDialog, which reuses one dialog whose action redirects
 * to the medal's target.
 */
package com.android.realme2.mine.view;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.databinding.FragmentMedalBinding;
import com.android.realme.utils.RedirectUtils;
import com.android.realme2.app.base.BaseFragment;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.entity.MedalEntity;
import com.android.realme2.home.model.entity.MedalBottomEntity;
import com.android.realme2.mine.contract.CommunityMedalContract;
import com.android.realme2.mine.present.CommunityMedalPresent;
import com.android.realme2.mine.view.adapter.CommunityMedalAdapter;
import com.android.realme2.mine.view.widget.MedalDetailDialog;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.share.R;

import java.util.ArrayList;
import java.util.List;

public class CommunityMedalFragment extends BaseFragment<FragmentMedalBinding>
        implements CommunityMedalContract.View {

    /**
     * Number of grid columns; medal items take one column and any other item fills all of them.
     */
    private static final int MEDAL_SPAN_COUNT = 4;

    private CommunityMedalPresent mPresent;
    /**
     * The adapter gets this same list in init, so refreshData changes it in place and then
     * notifies, rather than replacing it.
     */
    private final List<Object> mItems = new ArrayList<>();
    private CommunityMedalAdapter mAdapter;
    private MedalDetailDialog mDetailDialog;

    @Override
    public void init(Bundle bundle) {
        // The new presenter goes only to the lifecycle; mPresent is set in setPresent, not here.
        getLifecycle().addObserver(new CommunityMedalPresent(this));
        mAdapter = new CommunityMedalAdapter(getActivity(), mItems);
        mAdapter.setOwner(this);
    }

    @Override
    public void initViews(View view) {
        mBinding.viewBaseLoad.getLoadingView().setBackgroundColor(Color.TRANSPARENT);
        showLoadingView();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), MEDAL_SPAN_COUNT, RecyclerView.VERTICAL, false);
        // Medals take one cell; every other item spans the whole row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions outside the current list fall back to a full row instead of throwing.
                if (position < 0 || position >= getItems().size()) {
                    return MEDAL_SPAN_COUNT;
                }
                // Example: five medals plus the footer give four medals on row one, one medal on
                // row two and the footer alone on row three.
                return getItems().get(position) instanceof MedalEntity ? 1 : MEDAL_SPAN_COUNT;
            }
        });
        mBinding.rvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds top spacing to adapter positions 0 to 3, which is the first row when it is
                // made up of medals.
                if (parent.getChildAdapterPosition(view) < MEDAL_SPAN_COUNT) {
                    outRect.top = getActivity().getResources().getDimensionPixelOffset(R.dimen.dp_22);
                }
            }
        });
        mBinding.rvContent.setLayoutManager(gridLayoutManager);
        mBinding.rvContent.setAdapter(mAdapter);
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (CommunityMedalPresent) present;
    }

    @Override
    public void refreshData(List<Object> items) {
        // A null list leaves only the footer, so the list is never empty after a refresh.
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        MedalBottomEntity medalBottomEntity = new MedalBottomEntity();
        mItems.add(medalBottomEntity);
        mAdapter.notifyDataSetChanged();
        showSuccessView();
    }

    @Override
    public void showEmptyView() {
        mBinding.rvContent.setVisibility(View.VISIBLE);
        // This file uses load states 1 for loading, 2 for empty, 3 for error and 4 for success.
        mBinding.viewBaseLoad.setState(2);
    }

    @Override
    public void showErrorView(String errorMsg) {
        // Only switches to the error state when nothing has been shown yet; otherwise the content
        // stays and only the toast appears.
        if (mItems == null || mItems.size() == 0) {
            mBinding.rvContent.setVisibility(View.VISIBLE);
            mBinding.viewBaseLoad.setState(3);
        }
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void showLoadingView() {
        mBinding.rvContent.setVisibility(View.GONE);
        mBinding.viewBaseLoad.setState(1);
    }

    @Override
    public void showMedalDetailDialog(int uiType, MedalEntity medalEntity) {
        // The dialog is built on the first call and later calls only swap in the new medal.
        if (mDetailDialog == null) {
            mDetailDialog = createMedalDetailDialog(medalEntity);
        } else {
            mDetailDialog.setMedal(medalEntity);
        }
        mDetailDialog.show();
    }

    @Override
    public void showSuccessView() {
        mBinding.rvContent.setVisibility(View.VISIBLE);
        mBinding.viewBaseLoad.setState(4);
    }

    @Override
    protected FragmentMedalBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMedalBinding.inflate(inflater, container, false);
    }

    private List<Object> getItems() {
        return mItems;
    }

    private MedalDetailDialog createMedalDetailDialog(MedalEntity medalEntity) {
        // The dialog's callback sends the user to the medal's redirect target.
        return new MedalDetailDialog(getActivity(), medalEntity, entity -> redirectToGetMedal(entity));
    }

    private void redirectToGetMedal(@NonNull MedalEntity medalEntity) {
        // Uses the medal's redirectType and redirectTo fields to choose the destination.
        RedirectUtils.redirectTo(getActivity(), medalEntity.redirectType, medalEntity.redirectTo);
    }

}
