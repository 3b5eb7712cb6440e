/*
 * Shows the forum boards in a pull-to-refresh list and routes a tapped board to its screen. init
 * registers a BoardPresent as a lifecycle observer and wraps a BoardAdapter over the shared
 * mForums list, and the presenter reference itself arrives through setPresent. The presenter
 * answers getForumList with loadList, refreshList or one of the show*View callbacks, which change
 * mForums and switch viewBase between numbered states. init must run before initViews, since
 * initContentView hands mAdapterWrapper to the RecyclerView.
 */
package com.android.realme2.home.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityBoardBinding;
import com.android.realme.utils.ResHelper;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.board.model.entity.ForumEntity;
import com.android.realme2.board.view.BoardDetailActivity;
import com.android.realme2.common.util.OppoAnalyticsUtil;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.home.contract.BoardContract;
import com.android.realme2.home.present.BoardPresent;
import com.android.realme2.home.view.adapter.BoardAdapter;
import com.android.realme2.post.view.BugBoardActivity;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.base.util.CollectionUtils;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;
import com.lanmenix.share.R;

import java.util.ArrayList;
import java.util.List;

@RmPage(pid = "Section page")
public class BoardActivity extends BaseActivity<ActivityBoardBinding>
        implements BoardContract.View {

    private BoardPresent mPresent;
    /**
     * The adapter reads this same list, so every change here must be followed by
     * notifyDataSetChanged on the wrapper.
     */
    private final List<ForumEntity> mForums = new ArrayList<>();
    private HeaderAndFooterWrapper<BoardAdapter> mAdapterWrapper;

    private void initContentView() {
        mBinding.xrvContent.setEnableLoadMore(false);
        mBinding.xrvContent.setLayoutManager(new FixedLinearLayoutManager(this));
        mBinding.xrvContent.setAdapter(mAdapterWrapper);
        mBinding.xrvContent.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // Adds space only under the last board: with 5 boards, the item at position 4 gets
                // dp_20 of space below it.
                if (position == mForums.size() - 1) {
                    outRect.bottom = getResources().getDimensionPixelOffset(R.dimen.dp_20);
                }
            }
        });
        mBinding.xrvContent.setXRecyclerViewListener(new XRecyclerView.LoadRefreshListener() {
            @Override
            public void onRefresh() {
                mPresent.getForumList();
            }

            @Override
            public void onLoad() {
            }
        });
    }

    /**
     * Initializes the title region.
     */
    private void initTitleView() {
        CommonBackBar backBar = mBinding.viewBar;
        backBar.setBackgroundColor(Color.WHITE);
        backBar.setOnBackListener(view -> finish());
        backBar.setTitleText(com.android.realme.R.string.str_board_title);
    }

    /**
     * Launches board activity
     *
     * @param context context
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BoardActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void clickItem(ForumEntity item) {
        // A null item is ignored before any analytics are logged.
        if (item == null) {
            return;
        }
        AnalyticsHelper.get().logBoardEvent(item);
        OppoAnalyticsUtil.onHomePageEvent("click_board_detail", OppoAnalyticsUtil.getLogMap("click_board_detail", item.idString));
        // The checks run in this order, so a board marked as both a bug report and a product opens
        // the bug board.
        if (item.isBugReport) {
            BugBoardActivity.start(this);
        } else if (item.isProduct) {
            // Product boards post 1 on the home-page event and return to the existing MainActivity
            // instead of opening a new screen.
            RxBus.get().post("rx_event_show_home_page", 1);
            AppContextHolder.backToActivity(MainActivity.class);
        } else {
            BoardDetailActivity.start(this, item.idString, "Others");
        }
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        // Hides the list and shows state 1 until the presenter answers.
        showLoadingView();
        mPresent.getForumList();
    }

    public BoardPresent getPresent() {
        return mPresent;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Only the observer is registered here, and mPresent stays null until setPresent is
        // called, so refresh and getDataByFirst depend on that call.
        getLifecycle().addObserver(new BoardPresent(this));
        BoardAdapter adapter = new BoardAdapter(this, com.android.realme.R.layout.item_board, mForums);
        adapter.setOwner(this);
        mAdapterWrapper = new HeaderAndFooterWrapper<>(adapter);
    }

    @Override
    public void initViews() {
        //logViewEvent:页面埋点
        AnalyticsHelper.get().logViewEvent("Board_List", "Board_List_Page");
        getWindow().setBackgroundDrawable(ResHelper.getDrawable(com.android.realme.R.color.color_00000000));
        initTitleView();
        initContentView();
    }

    @Override
    public void loadList(List<ForumEntity> items) {
        // Appends without clearing, unlike refreshList, which replaces the whole list.
        mForums.addAll(items);
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void refreshList(List<ForumEntity> items) {
        mForums.clear();
        mForums.addAll(items);
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    protected ActivityBoardBinding getViewBinding(LayoutInflater inflater) {
        return ActivityBoardBinding.inflate(inflater);
    }

    @Override
    public void setPresent(BasePresent present) {
        // The cast throws ClassCastException for any presenter that is not a BoardPresent.
        mPresent = (BoardPresent) present;
    }

    @Override
    public void showEmptyView(boolean isRefresh) {
        // Only a refresh wipes the list. On an empty reply that is not a refresh, existing boards
        // stay, and state 2 is shown only when nothing is left.
        if (isRefresh) {
            mForums.clear();
            mAdapterWrapper.notifyDataSetChanged();
        }
        mBinding.xrvContent.finishRefresh(true, false);
        mBinding.xrvContent.setVisibility(View.VISIBLE);
        if (mForums.isEmpty()) {
            mBinding.viewBase.setState(2);
        }
    }

    @Override
    public void showErrorView(boolean isRefresh, String errorMsg) {
        boolean isEmpty = CollectionUtils.isEmpty(mForums);
        mBinding.xrvContent.finishRefresh(false, false);
        // Error state 3 replaces the list only when there is no data; otherwise the boards stay
        // and only the toast reports the error.
        if (isEmpty) {
            mBinding.xrvContent.setVisibility(View.VISIBLE);
            mBinding.viewBase.setState(3);
        }
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void showLoadingView() {
        mBinding.xrvContent.setVisibility(View.GONE);
        mBinding.viewBase.setState(1);
    }

    @Override
    public void showSuccessView(boolean isRefresh, boolean hasMoreData) {
        mBinding.xrvContent.finishRefresh(true, false);
        mBinding.xrvContent.setVisibility(View.VISIBLE);
        mBinding.viewBase.setState(4);
    }
}
