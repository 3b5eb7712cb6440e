/*
 * Presenter that loads three independent data sets from PointsDataSource, a daily mission list, a
 * ranking list and a single user rank entry, and passes each to the view, with failures shown as a
 * toast message. The constructor starts an RxBus subscription that forwards growth-value updates
 * to the view, and onDestroy releases it. The loads share no state with each other and can be
 * called in any order.
 */
package com.android.realme2.mine.present;

import androidx.lifecycle.LifecycleOwner;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.mine.contract.PointsContract;
import com.android.realme2.mine.model.data.PointsDataSource;
import com.android.realme2.mine.model.entity.MissionEntity;
import com.android.realme2.mine.model.entity.RankingEntity;
import com.android.realme2.mine.model.entity.UserRankEntity;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.util.LogUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class PointsPresent extends PointsContract.Present {
    /**
     * Subscription handle kept so onDestroy can release it.
     */
    private Disposable mGrowthValueDispoable;

    public PointsPresent(PointsContract.View view) {
        super(view);
        // Subscribing in the constructor means updates reach the view from creation until
        // onDestroy.
        initGrowthValueObserver();
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new PointsDataSource();
    }

    @Override
    public void initGrowthValueObserver() {
        // The Integer payload goes straight to the view; events after the view is gone are dropped
        // by the null check.
        mGrowthValueDispoable = RxBus.get().subscribe("rx_event_update_growth_value", Integer.class, growthValue -> {
            if (mView == null) {
                return;
            }
            mView.updateGrowthValue(growthValue);
        }, e -> LogUtils.e("rx_event_update_growth_value" + e.getMessage()));
    }

    @Override
    public void getDailyMission() {
        if (mView == null) {
            return;
        }

        // No paging here: the page info is ignored and each result replaces the whole mission
        // list.
        mDataSource.getDailyMission(new CommonListCallback<MissionEntity>() {
            @Override
            public void onSuccess(List<MissionEntity> list, ListPageInfoEntity pageEntity) {
                if (mView == null) {
                    return;
                }

                mView.refreshDailyMission(list);
            }

            @Override
            public void onError(String msg, int errorCode) {
                if (mView == null) {
                    return;
                }

                mView.toastErrorMessage(msg);
            }

            @Override
            public void onEmpty(List<MissionEntity> datas) {
                super.onEmpty(datas);
                if (mView == null) {
                    return;
                }

                // An empty result is passed to the view as null, not as an empty list.
                mView.refreshDailyMission(null);
            }
        });
    }

    @Override
    public void getRankData() {
        if (mView == null) {
            return;
        }

        // Like the mission load, each result replaces the whole ranking list and the page info is
        // ignored.
        mDataSource.getRankData(new CommonListCallback<RankingEntity>() {
            @Override
            public void onSuccess(List<RankingEntity> list, ListPageInfoEntity pageEntity) {
                if (mView == null) {
                    return;
                }

                mView.refreshRankData(list);
            }

            @Override
            public void onError(String msg, int errorCode) {
                if (mView == null) {
                    return;
                }

                mView.toastErrorMessage(msg);
            }

            @Override
            public void onEmpty(List<RankingEntity> datas) {
                super.onEmpty(datas);
                if (mView == null) {
                    return;
                }

                // As with missions, the empty case reaches the view as null.
                mView.refreshRankData(null);
            }
        });
    }

    @Override
    public void getUserRankData() {
        if (mView == null) {
            return;
        }
        // A single entity, so there is no empty callback; failures show a toast.
        mDataSource.getUserRankData(new CommonCallback<UserRankEntity>() {
            @Override
            public void onSuccess(UserRankEntity data) {
                if (mView == null) {
                    return;
                }

                mView.refreshUserRankData(data);
            }

            @Override
            public void onError(String msg, int errorCode) {
                if (mView == null) {
                    return;
                }
                mView.toastErrorMessage(msg);
            }
        });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // Releases the growth-value subscription so that later events no longer reach this
        // presenter.
        RxBus.get().unsubscribe(mGrowthValueDispoable);
    }
}
