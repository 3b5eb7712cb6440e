/*
 * Displays medals in a four-column grid that MyMedalPresent fills. The presenter calls refreshData
 * and the show*View methods. mItems, shared with MyMedalAdapter, holds the MedalEntity objects
 * followed by one MedalBottomEntity, and the span lookup stretches any non-medal item across a
 * full row. showMedalDetailDialog shows one reused MedalDetailDialog, and a click in that dialog
 * redirects through RedirectUtils.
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

import com.android.realme.databinding.FragmentMyMedalBinding;
import com.android.realme.utils.RedirectUtils;
import com.android.realme2.app.base.BaseFragment;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.entity.MedalEntity;
import com.android.realme2.home.model.entity.MedalBottomEntity;
import com.android.realme2.mine.contract.MyMedalContract;
import com.android.realme2.mine.present.MyMedalPresent;
import com.android.realme2.mine.view.adapter.MyMedalAdapter;
import com.android.realme2.mine.view.widget.MedalDetailDialog;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.share.R;

import java.util.ArrayList;
import java.util.List;

public class MyMedalFragment extends BaseFragment<FragmentMyMedalBinding> implements MyMedalContract.View {

    /**
     * Used both as the number of grid columns and as the size of the first row in the item
     * decoration.
     */
    private static final int MEDAL_SPAN_COUNT = 4;

    /**
     * Typed as Object because medals and the trailing MedalBottomEntity share the list.
     */
    private final List<Object> mItems = new ArrayList<>();
    private MyMedalPresent mPresent;
    private MyMedalAdapter mAdapter;
    private MedalDetailDialog mDetailDialog;

    private MedalDetailDialog createMedalDetailDialog(MedalEntity medal) {
        // The redirect uses the medal the dialog hands back, not the one the dialog was created
        // with.
        return new MedalDetailDialog(getActivity(), medal, medalClicked -> RedirectUtils.redirectTo(getActivity(), medalClicked.redirectType, medalClicked.redirectTo));
    }

    @Override
    protected FragmentMyMedalBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMyMedalBinding.inflate(inflater, container, false);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // present
        getLifecycle().addObserver(new MyMedalPresent(this));
        // adapter
        mAdapter = new MyMedalAdapter(getActivity(), mItems);
        mAdapter.setOwner(this);
    }

    @Override
    public void initViews(View rootView) {
        // The list is hidden behind a loading state with a transparent background until the first
        // result arrives.
        mBinding.viewBaseLoad.getLoadingView().setBackgroundColor(Color.TRANSPARENT);
        showLoadingView();
        GridLayoutManager manager = new GridLayoutManager(getActivity(), MEDAL_SPAN_COUNT, RecyclerView.VERTICAL, false);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions outside mItems fall through to a full-width span rather than throwing.
                if (position >= 0 && position < mItems.size()) {
                    Object object = mItems.get(position);
                    if (object instanceof MedalEntity) {
                        // Each medal takes one of four columns: five medals fill row one, put one
                        // medal in row two, and the footer gets a row of its own.
                        return 1;
                    }
                }
                return MEDAL_SPAN_COUNT;
            }
        });
        mBinding.rvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // Only positions 0 to 3, the first grid row, get the extra top spacing.
                if (position < MEDAL_SPAN_COUNT) {
                    outRect.top = getActivity().getResources().getDimensionPixelOffset(R.dimen.dp_22);
                }
            }
        });
        mBinding.rvContent.setLayoutManager(manager);
        mBinding.rvContent.setAdapter(mAdapter);
    }

    @Override
    public void refreshData(List<MedalEntity> list) {
        mItems.clear();
        if (list != null) {
            mItems.addAll(list);
        }
        // The footer is appended even for a null or empty list, so mItems is never empty after a
        // refresh.
        mItems.add(new MedalBottomEntity());
        mAdapter.notifyDataSetChanged();
        showSuccessView();
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (MyMedalPresent) present;
    }

    @Override
    public void showEmptyView() {
        mBinding.rvContent.setVisibility(View.VISIBLE);
        mBinding.viewBaseLoad.setState(2);
    }

    @Override
    public void showErrorView(String errorMsg) {
        // Because refreshData always leaves at least the footer, the error state appears only
        // before the first successful load; later errors only toast.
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
    public void showMedalDetailDialog(int position, MedalEntity medal) {
        if(mDetailDialog == null) {
            // The dialog is built on the first request, and later requests swap the medal into it
            // with setMedal.
            mDetailDialog = createMedalDetailDialog(medal);
        }else{
            mDetailDialog.setMedal(medal);
        }
        mDetailDialog.show();
    }

    @Override
    public void showSuccessView() {
        mBinding.rvContent.setVisibility(View.VISIBLE);
        mBinding.viewBaseLoad.setState(4);
    }
}
