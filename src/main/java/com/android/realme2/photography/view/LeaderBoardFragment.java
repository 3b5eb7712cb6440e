/*
 * Shows one ranking period's leaderboard as a refreshable list and answers the host activity's
 * requests for the signed-in user's rank in that period. The period comes from the "type" argument
 * and goes with every presenter request. The first three ranked entries are grouped into a single
 * top item ahead of the rest, and a base view switches between loading, empty, error and loaded
 * states. User rank info is fetched once, cached in mLeaderBoardEntity and pushed to
 * LeaderBoardActivity with a wording chosen from the rank.
 */
package com.android.realme2.photography.view;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.realme.databinding.FragmentLeaderBoardBinding;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme.view.widget.decoration.BottomDecoration;
import com.android.realme2.app.base.BaseFragment;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.photography.contract.LeaderBoardContract;
import com.android.realme2.photography.model.entity.LeaderBoardEntity;
import com.android.realme2.photography.model.entity.LeaderBoardTopEntity;
import com.android.realme2.photography.present.LeaderBoardPresent;
import com.android.realme2.photography.view.adapter.LeaderBoardAdapter;
import com.lanmenix.base.R;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.util.CollectionUtils;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

public class LeaderBoardFragment extends BaseFragment<FragmentLeaderBoardBinding> implements LeaderBoardContract.View {
    /**
     * Number of entries folded into the top item by refreshList; it matches the first, second and
     * third slots of LeaderBoardTopEntity.
     */
    private static final int TOP_RANKING_SIZE = 3;

    private HeaderAndFooterWrapper<LeaderBoardAdapter> mAdapterWrapper;
    /**
     * Mixed list: after a refresh it holds one LeaderBoardTopEntity followed by plain
     * LeaderBoardEntity rows, so it is typed as Object.
     */
    private final List<Object> mData = new ArrayList<>();
    private LeaderBoardPresent mPresent;
    /**
     * Cached user rank for this period; isLoadData marks that a request was already sent, so
     * repeated tab selections do not request again.
     */
    private LeaderBoardEntity mLeaderBoardEntity = new LeaderBoardEntity();

    /**
     * Set after the first list request, so that request is made only once, on the first resume
     * that has a presenter.
     */
    private boolean mIstLoadData = false;
    /**
     * Period type for requests: stays 1 without arguments, becomes 0 if the arguments lack "type".
     */
    private int mType = 1;

    @Override
    protected FragmentLeaderBoardBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentLeaderBoardBinding.inflate(inflater, container, false);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mType = getArguments().getInt("type", 0);
        }
        // The presenter is attached as a lifecycle observer; mPresent itself is set only through
        // setPresent, which is why onResume checks it for null.
        getLifecycle().addObserver(new LeaderBoardPresent(this));
        LeaderBoardAdapter adapter = new LeaderBoardAdapter(getActivity(), mData);
        adapter.setOwner(this);
        mAdapterWrapper = new HeaderAndFooterWrapper<>(adapter);
    }

    @Override
    public void initViews(View view) {
        initContentView(view);
    }

    private void initContentView(View view) {
        FrameLayout flLoading = view.findViewById(R.id.fl_loading);
        // Colour 0 is fully transparent, so the loading frame shows the page background behind it.
        flLoading.setBackgroundColor(0);
        mBinding.viewBase.setEmptyInfo(com.android.realme.R.drawable.ic_leader_board_empty,
                getString(com.android.realme.R.string.str_leader_board_empty));
        mBinding.viewBase.setErrorInfo(com.android.realme.R.drawable.ic_network_error,
                getResources().getString(com.android.realme.R.string.str_network_failed));
        mBinding.xrvContent.getRecyclerView().addItemDecoration(new BottomDecoration(getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_12)));
        mBinding.xrvContent.setLayoutManager(new FixedLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.xrvContent.setAdapter(mAdapterWrapper);
        // Pull-to-refresh and load-more both go through the presenter with this page's type; true
        // means replace the list, false means append.
        mBinding.xrvContent.setXRecyclerViewListener(new XRecyclerView.LoadRefreshListener() {
            @Override
            public void onLoad() {
                mPresent.getLeaderBoardList(mType, false);
            }

            @Override
            public void onRefresh() {
                mPresent.getLeaderBoardList(mType, true);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is loaded lazily on the first resume, with the loading state shown until a
        // result callback switches it.
        if (!mIstLoadData && mPresent != null) {
            showLoadingView();
            mPresent.getLeaderBoardList(mType, true);
            mIstLoadData = true;
        }
    }

    public void getLeaderInfoData() {
        // The first call for a signed-in user sends the request and sets the flag; later calls
        // re-send the cached entity to the activity, so its card shows this page's rank again.
        if (UserRepository.get().isLogined() && !mLeaderBoardEntity.isLoadData) {
            mLeaderBoardEntity.isLoadData = true;
            mPresent.getUserLeaderBoardInfo(mType);
        } else {
            setUserLeaderBoardInfo(mLeaderBoardEntity);
        }
    }

    @Override
    public void loadList(List<LeaderBoardEntity> leaderBoardList) {
        // Pages after the first are appended as plain rows; only refreshList builds the top item.
        mData.addAll(leaderBoardList);
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void refreshList(List<LeaderBoardEntity> leaderBoardList) {
        mData.clear();

        // Example: five entries give a top item holding entries 0, 1 and 2, followed by rows for
        // entries 3 and 4, so mData has three items. Two entries give a top item with third left
        // null and no rows. An empty or null list leaves mData empty.
        if (CollectionUtils.isNotEmpty(leaderBoardList)) {
            LeaderBoardTopEntity leaderBoardTopEntity = new LeaderBoardTopEntity();
            leaderBoardTopEntity.first = leaderBoardList.get(0);

            if (leaderBoardList.size() > 1) {
                leaderBoardTopEntity.second = leaderBoardList.get(1);
            }
            if (leaderBoardList.size() > 2) {
                leaderBoardTopEntity.third = leaderBoardList.get(2);
            }
            mData.add(leaderBoardTopEntity);

            if (leaderBoardList.size() > TOP_RANKING_SIZE) {
                mData.addAll(leaderBoardList.subList(TOP_RANKING_SIZE, leaderBoardList.size()));
            }
        }

        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void showLoadingView() {
        if (mBinding == null) {
            return;
        }
        mBinding.viewBase.setVisibility(View.VISIBLE);
        // loading state
        mBinding.viewBase.setState(1);
        mBinding.xrvContent.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView(boolean refresh) {
        // A refresh with no data clears the old list; a load-more that returns nothing keeps the
        // existing rows. Either way, no further pages are offered.
        if (refresh) {
            mData.clear();
            mAdapterWrapper.notifyDataSetChanged();
            mBinding.xrvContent.finishRefresh(true, false);
        } else {
            mBinding.xrvContent.finishLoadMore(true, false);
        }
        mBinding.xrvContent.setVisibility(View.VISIBLE);
        // The empty state is shown only when nothing is left to display.
        if (mData.isEmpty()) {
            // no data state
            mBinding.viewBase.setState(2);
        }
    }

    @Override
    public void showErrorView(boolean refresh, String message) {
        // On a failed refresh with no rows the error state replaces the list; with rows, the old
        // list stays and more pages remain allowed. The toast is shown in every case.
        if (refresh) {
            if (CollectionUtils.isEmpty(mData)) {
                // if no data, just show base view
                mBinding.xrvContent.finishRefresh(false, false);
                mBinding.xrvContent.setVisibility(View.VISIBLE);
                // network error state
                mBinding.viewBase.setState(3);
            } else {
                mBinding.xrvContent.finishRefresh(false, true);
            }
        } else {
            mBinding.xrvContent.finishLoadMore(false, true);
        }
        ToastUtils.showToast(message);
    }

    @Override
    public void showSuccessView(boolean refresh, boolean hasNext) {
        // Only a refresh switches the base view to its loaded state; a load-more just reports
        // whether more pages exist.
        if (refresh) {
            mBinding.xrvContent.finishRefresh(true, hasNext);
            mBinding.xrvContent.setVisibility(View.VISIBLE);
            // data loaded state
            mBinding.viewBase.setState(4);
        } else {
            mBinding.xrvContent.finishLoadMore(true, hasNext);
        }
    }

    @Override
    public void toHomepageActivity(LeaderBoardEntity entity) {
        if (entity != null && !TextUtils.isEmpty(entity.userId) && getActivity() instanceof LeaderBoardActivity) {
            ((LeaderBoardActivity) getActivity()).toHomepageActivity(entity);
        }
    }

    @Override
    public void setUserLeaderBoardInfo(LeaderBoardEntity leaderBoardEntity) {
        // Wording depends on the rank string: "0" means not ranked; any other rank than 1 gets the
        // text with awayLikes, for example "5" parses to 5 and uses awayLikes; "1" gets the
        // first-place text.
        if (leaderBoardEntity.sequence.equals("0")) {
            leaderBoardEntity.desc = getString(com.android.realme.R.string.str_leader_board_other_desc);
        } else if (Integer.parseInt(leaderBoardEntity.sequence) != 1) {
            leaderBoardEntity.desc = getString(com.android.realme.R.string.str_leader_board_except_first_desc, leaderBoardEntity.awayLikes);
        } else {
            leaderBoardEntity.desc = getString(com.android.realme.R.string.str_leader_board_first_desc);
        }
        // The new entity inherits the request-sent flag, so replacing the cache does not allow a
        // second request.
        leaderBoardEntity.isLoadData = mLeaderBoardEntity.isLoadData;
        mLeaderBoardEntity = leaderBoardEntity;
        if (getActivity() != null) {
            ((LeaderBoardActivity) getActivity()).updateUserLeaderBoardInfo(leaderBoardEntity);
        }
    }

    @Override
    public void toastErrorMessage(String errorMsg) {
        // Closes any shared loading dialog before showing the error.
        LoadingHelper.hideMaterLoading();
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (LeaderBoardPresent) present;
    }

    public LeaderBoardPresent getPresent() {
        return mPresent;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebinds all items so their views pick up the new configuration, such as a theme change.
        mAdapterWrapper.notifyDataSetChanged();
    }
}
