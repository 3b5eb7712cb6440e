package com.android.realme2.mine.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseRefreshLoadView;
import com.android.realme2.mine.model.entity.MissionEntity;
import com.android.realme2.mine.model.entity.MissionTypeEntity;

/**
 * Missions come in two types, daily and newcomer, and the view switches between them with
 * switchMissionType.
 */
public interface MyMissionContract {

    interface View extends BaseRefreshLoadView<MissionEntity> {
        /**
         * Switch display status for Daily and Newcomers
         *
         * @param isDaily Whether daily mission display, instead display new mission.
         */
        void switchMissionType(boolean isDaily);

        /**
         * @param position The mission list item position.
         * @param mission  The mission will be do.
         */
        void doMissionNow(int position, MissionEntity mission);

        /**
         * Gets the list position along with the mission, as doMissionNow does, so the row is known
         * without searching the list.
         */
        void onClaimReward(int position, MissionEntity mission);

        /**
         * Rewarding user with growth value.
         */
        void onGetGrowthValue(MissionEntity mission);

        /**
         * Rewarding user with point for specific mission.
         */
        void onReward(int point);

        void toastErrorMessage(String msg);
    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        /**
         * Load mission type list(Daily or Newcomer).
         */
        public abstract void getMissionType();

        /**
         * Load current selected type mission list.
         */
        public abstract void getMyMissions();

        /**
         * The data source call for this is claimMissionAward and needs only the mission id;
         * position does not reach it.
         */
        public abstract void claimMissionReward(int position, MissionEntity mission);
    }

    interface DataSource extends BaseDataSource {

        void getMissionType(CommonCallback<MissionTypeEntity> callback);

        /**
         * Takes no type, so which type is selected is not passed through this call.
         */
        void getMyMissions(CommonListCallback<MissionEntity> callback);

        void claimMissionAward(String id, CommonCallback<String> callback);
    }
}
