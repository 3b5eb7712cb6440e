/*
 * Contract for a points and ranking screen. The presenter fetches the ranking list, the user's own
 * rank and the daily missions, each through its own DataSource callback, and passes each result to
 * the matching View refresh method. The View extends plain BaseView rather than a refresh-and-load
 * list view.
 */
package com.android.realme2.mine.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.mine.model.entity.MissionEntity;
import com.android.realme2.mine.model.entity.RankingEntity;
import com.android.realme2.mine.model.entity.UserRankEntity;

import java.util.List;

public interface PointsContract {

    interface View extends BaseView {

        void refreshRankData(List<RankingEntity> rankData);

        void refreshUserRankData(UserRankEntity rankData);

        void refreshDailyMission(List<MissionEntity> missionEntities);

        void updateGrowthValue(int growthValue);

        void toastErrorMessage(String msg);
    }

    abstract class Present extends BasePresent<View,DataSource> {
        public Present(View view) {
            super(view);
        }

        public abstract void getRankData();

        public abstract void getUserRankData();

        public abstract void getDailyMission();

        /**
         * Growth value has no DataSource method, so the observer set up here is the only declared
         * route to View.updateGrowthValue.
         */
        public abstract void initGrowthValueObserver();
    }

    interface DataSource extends BaseDataSource {
        void getRankData(CommonListCallback<RankingEntity> callback);

        void getUserRankData(CommonCallback<UserRankEntity> callback);

        void getDailyMission(CommonListCallback<MissionEntity> callback);

    }
}
