/*
 * Shows one tab of raffle entries, either the full catalogue when the "type" argument is "all" or
 * the user's own raffles otherwise, in a pull-to-refresh list. The presenter loads data and hands
 * it to setLotteryData, which flattens the three server lists into headed sections and passes them
 * to gotLotteryList. gotLotteryList replaces the rows and restarts a one-second Timer whose ticks
 * go through the Handler, so the list is redrawn on the handler's thread rather than the timer
 * thread. Reloads also come from pull-to-refresh, from the item delegate through refList, and, for
 * non-"all" tabs, from an RxBus event; onDestroy stops the timer, the pending messages and the
 * subscription.
 */
package com.android.realme2.lottery.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.R;
import com.android.realme.databinding.FragmentLotteryListBinding;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseFragment;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.lottery.contract.LotteryListContract;
import com.android.realme2.lottery.contract.RefreshLotteryList;
import com.android.realme2.lottery.model.entity.LotteryAllEntity;
import com.android.realme2.lottery.model.entity.LotteryBriefEntity;
import com.android.realme2.lottery.present.LotteryListPresent;
import com.android.realme2.lottery.view.adapter.LotteryItemDelegate;
import com.android.realme2.lottery.view.adapter.LotterySubTitleItemDelegate;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.util.LogUtils;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.MultiItemTypeAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LotteryListFragment extends BaseFragment<FragmentLotteryListBinding> implements
        LotteryListContract.View, RefreshLotteryList {

    /**
     * Tab kind read from the "type" argument: "all" selects getLotteryList, any other value
     * selects getLotteryMyList.
     */
    private String mType;
    /**
     * Backing rows shared with mAdapter; holds both section headings (type 2) and raffle rows
     * (type 1).
     */
    private List<LotteryBriefEntity> mData = new ArrayList<>();
    private MultiItemTypeAdapter<LotteryBriefEntity> mAdapter;
    /**
     * Wraps mAdapter and is what the RecyclerView gets, so full reloads notify this wrapper.
     */
    private HeaderAndFooterWrapper mAdapterWrapper;
    /**
     * Assigned only through setPresent; every load request goes through it.
     */
    private LotteryListPresent mPresent;
    private LotteryItemDelegate lotteryItemDelegate;
    private Disposable mRefreshDataDisposable;
    /**
     * At most one live timer: gotLotteryList cancels the previous one before scheduling a new one.
     */
    private Timer timer;
    // Redraws the list on every timer tick.
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            int seconds = msg.arg1;
            try {
                if (mAdapterWrapper != null) {
                    mAdapterWrapper.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };
    /**
     * Time of the last reload accepted by refList; starting at 0 means the first call is never
     * throttled.
     */
    private long lastRefreshTimeLong = 0L;

    @Override
    public void init(Bundle savedInstanceState) {

        if (getArguments() != null) {
            mType = getArguments().getString("type", "");
        }
        // The presenter is tied to this fragment's lifecycle; mPresent itself is filled in by
        // setPresent.
        getLifecycle().addObserver(new LotteryListPresent(this));

        // The adapter reads mData directly, so later clear/addAll calls change what it shows
        // without a new adapter.
        mAdapter = new MultiItemTypeAdapter<>(getActivity(), mData);
        lotteryItemDelegate = new LotteryItemDelegate();
        // Lets each raffle row ask the fragment to reload through refList.
        lotteryItemDelegate.setRefreshLotteryList(this);
        mAdapter.addItemViewDelegate(lotteryItemDelegate);
        mAdapter.addItemViewDelegate(new LotterySubTitleItemDelegate());
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Guards against positions outside mData before indexing.
                if (position >= 0 && position < mData.size()) {
                    LotteryBriefEntity itemEntity = mData.get(position);
                    // Only raffle rows open the detail screen; section headings (type 2) ignore
                    // clicks.
                    if (itemEntity.type == 1) {
                        LotteryDetailActivity.start(LotteryListFragment.this.getActivity(),
                                itemEntity.getUuid());
                    }
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Built here so initViews can attach it; initViews relies on init having run first.
        mAdapterWrapper = new HeaderAndFooterWrapper<>(mAdapter);
    }

    /**
     * Listens for the "refresh my raffles" bus event; the handler acts only on non-"all" tabs.
     */
    protected void initRefreshListDataObserver() {
        mRefreshDataDisposable = RxBus
                .get()
                .subscribe("rx_event_lottery_refresh_my_raffles_list",
                        s -> {
                            if (!mType.equals("all")) {
                                if (timer != null) {
                                    // Stops redraw ticks until the reload's result restarts the
                                    // timer in gotLotteryList.
                                    timer.cancel();
                                }
                                mPresent.getLotteryMyList(true, mType);
                                mBinding.viewBase.setEmptyInfo(R.drawable.ic_lottery_no_data_pic,
                                        getResources().
                                                getString(R.string.str_lottery_no_data));
                            }
                        }, (e) -> LogUtils.e(
                                "rx_event_lottery_refresh_my_raffles_list" +
                                        e.getMessage()));
    }

    @Override
    public void initViews(View view) {
        // The list only reloads as a whole, so loading more is turned off here and again on each
        // refresh.
        mBinding.xrvContent.setLayoutManager(new FixedLinearLayoutManager(getActivity()));
        mBinding.xrvContent.setAdapter(mAdapterWrapper);
        mBinding.xrvContent.setEnableLoadMore(false);

        mBinding.xrvContent.setXRecyclerViewListener(new XRecyclerView.LoadRefreshListener() {
            @Override
            public void onRefresh() {
                if (mBinding != null) {
                    mBinding.xrvContent.setEnableLoadMore(false);
                }
                if (mType.equals("all")) {
                    mPresent.getLotteryList(true, mType);
                } else {
                    mPresent.getLotteryMyList(true, mType);
                }
            }

            @Override
            public void onLoad() {

            }
        });


        // Starts the first load as soon as the view exists; the "all" tab uses a blank empty-state
        // text, the other tab a "no data" message.
        if (mType.equals("all")) {
            mPresent.getLotteryList(true, mType);
            mBinding.viewBase.setEmptyInfo(R.drawable.icon_lottery_has_no_data, " ");
        } else {
            mPresent.getLotteryMyList(true, mType);
            mBinding.viewBase.setEmptyInfo(R.drawable.icon_lottery_has_no_data,
                    getResources().
                            getString(R.string.str_lottery_no_data));
        }
        // Subscribed after the first load request; the disposable is released in onDestroy.
        initRefreshListDataObserver();
    }

    /**
     * A refresh replaces all rows and notifies the wrapper; otherwise rows are appended and only
     * the inner adapter is told. Either way the redraw timer is restarted.
     */
    public void gotLotteryList(boolean isRefresh, List<LotteryBriefEntity> data) {
        if (isRefresh) {
            mData.clear();
            mData.addAll(data);
            mAdapterWrapper.notifyDataSetChanged();
        } else {
            mData.addAll(data);
            mAdapter.notifyDataSetChanged();
        }

        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        // First tick after 1000 ms, then every 1000 ms, each posting an empty message to the
        // handler.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                Message message = new Message();
                handler.sendMessage(message);
            }
        }, 1000, 1000);
    }

    @Override
    public void onDestroy() {
        // Cancels the timer and removes queued messages so no tick redraws the list after the
        // fragment is gone.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        RxBus.get().unsubscribe(mRefreshDataDisposable);
    }

    @Override
    public void setLotteryData(LotteryAllEntity lotteryAllEntity) {

        // Ends the pull-to-refresh indicator first, so it stops even when the data turns out
        // empty.
        mBinding.xrvContent.finishRefresh();
        // A null result and three empty lists both show the empty view (state 2) and leave the
        // current rows untouched.
        if (lotteryAllEntity == null) {
            mBinding.viewBase.setState(2);
            mBinding.viewBase.setVisibility(View.VISIBLE);
            return;
        }
        if ((lotteryAllEntity.getBegin_activity_list() == null
                || lotteryAllEntity.getBegin_activity_list().size() == 0) &&
                (lotteryAllEntity.getUnderway_activity_list() == null
                        || lotteryAllEntity.getUnderway_activity_list().size() == 0) &&
                (lotteryAllEntity.getEnd_activity_list() == null
                        || lotteryAllEntity.getEnd_activity_list().size() == 0)) {
            mBinding.viewBase.setState(2);
            mBinding.viewBase.setVisibility(View.VISIBLE);
            return;
        }

        // Rows are built in the order active, upcoming, past; each non-empty group gets a type-2
        // heading row, then its entries marked type 1.
        List<LotteryBriefEntity> llist = new ArrayList<>();
        List<LotteryBriefEntity> llistUnderway = lotteryAllEntity.getUnderway_activity_list();
        if(llistUnderway != null
            && llistUnderway.size() > 0) {
            LotteryBriefEntity itemEntity = new LotteryBriefEntity();
            itemEntity.subTitle = getString(R.string.str_lottery_list_active);
            itemEntity.type = 2;
            llist.add(itemEntity);
            for (int i = 0; i < llistUnderway.size(); i++) {
                // The server's own entity objects are modified in place and then reused as list
                // rows.
                llistUnderway.get(i).type = 1;
                llistUnderway.get(i).subTitle = getString(R.string.str_lottery_list_active);
                // positionType marks first (0), last (1) and middle (-1) rows: three entries get
                // 0, -1, 1, while a single entry gets only 0 because the first check wins.
                if (i == 0) {
                    llistUnderway.get(i).positionType = 0;
                } else if (i == llistUnderway.size() - 1) {
                    llistUnderway.get(i).positionType = 1;
                } else {
                    llistUnderway.get(i).positionType = -1;
                }
                llist.add(llistUnderway.get(i));
            }
        }

        List<LotteryBriefEntity> llistBegin = lotteryAllEntity.getBegin_activity_list();
        if(llistBegin != null
            && llistBegin.size() > 0) {
            LotteryBriefEntity itemEntity = new LotteryBriefEntity();
            itemEntity.subTitle = getString(R.string.str_lottery_list_upcoming);
            itemEntity.type = 2;
            llist.add(itemEntity);
            for (int i = 0; i < llistBegin.size(); i++) {
                llistBegin.get(i).type = 1;
                llistBegin.get(i).subTitle = getString(R.string.str_lottery_list_upcoming);
                if (i == 0) {
                    llistBegin.get(i).positionType = 0;
                } else if (i == llistBegin.size() - 1) {
                    llistBegin.get(i).positionType = 1;
                } else {
                    llistBegin.get(i).positionType = -1;
                }
                llist.add(llistBegin.get(i));
            }
        }

        List<LotteryBriefEntity> llistEnd = lotteryAllEntity.getEnd_activity_list();
        if(llistEnd != null
            && llistEnd.size() > 0) {
            LotteryBriefEntity itemEntity = new LotteryBriefEntity();
            itemEntity.subTitle = getString(R.string.str_lottery_list_past_raffles);
            itemEntity.type = 2;
            llist.add(itemEntity);
            for (int i = 0; i < llistEnd.size(); i++) {
                llistEnd.get(i).type = 1;
                llistEnd.get(i).subTitle = getString(R.string.str_lottery_list_past_raffles);
                if (i == 0) {
                    llistEnd.get(i).positionType = 0;
                } else if (i == llistEnd.size() - 1) {
                    llistEnd.get(i).positionType = 1;
                } else {
                    llistEnd.get(i).positionType = -1;
                }
                llist.add(llistEnd.get(i));
            }
        }
        // Always a full replacement, which also restarts the redraw timer.
        gotLotteryList(true, llist);


    }

    @Override
    public void setLotteryMyData(LotteryAllEntity lotteryAllEntity) {

    }

    @Override
    public void refList() {
        // Throttles reloads to one per 5000 ms: with the last reload at t=0, a call at 3000 ms is
        // ignored and one at 6000 ms goes ahead.
        if (System.currentTimeMillis() - lastRefreshTimeLong > 5000L) {
            // Stops redraw ticks while the new data loads; gotLotteryList starts a fresh timer.
            timer.cancel();
            if (mType.equals("all")) {
                mPresent.getLotteryList(true, mType);
                mBinding.viewBase.setEmptyInfo(R.drawable.ic_lottery_no_data_pic, " ");
            } else {
                mPresent.getLotteryMyList(true, mType);
                mBinding.viewBase.setEmptyInfo(R.drawable.ic_lottery_no_data_pic,
                        getResources().
                                getString(R.string.str_lottery_no_data));
            }
            lastRefreshTimeLong = System.currentTimeMillis();
        }
    }

    @Override
    public void setPresent(BasePresent present) {
        // Called with the presenter created in init; the cast assumes it is a LotteryListPresent.
        mPresent = (LotteryListPresent) present;
    }

    @Override
    protected FragmentLotteryListBinding getViewBinding(LayoutInflater inflater,
            ViewGroup container) {
        return FragmentLotteryListBinding.inflate(inflater, container, false);
    }
}
