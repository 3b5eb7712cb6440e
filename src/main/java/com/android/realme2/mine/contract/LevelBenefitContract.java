/*
 * Declares the MVP contract for a screen that combines rankings, level rights and missions. The
 * View extends BaseRefreshLoadView<MissionEntity>, so the mission list is its main paged content.
 * Rankings, the user's own rank and rank rights reach the View through separate refresh methods.
 * The DataSource loads each of these, loads the mission type and the user's missions, and claims a
 * mission award by id.
 */
package com.android.realme2.mine.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseRefreshLoadView;
import com.android.realme2.mine.model.entity.MissionEntity;
import com.android.realme2.mine.model.entity.MissionTypeEntity;
import com.android.realme2.mine.model.entity.RankingEntity;
import com.android.realme2.mine.model.entity.RankingRightEntity;
import com.android.realme2.mine.model.entity.UserRankEntity;

import java.util.List;

public interface LevelBenefitContract {
    interface View extends BaseRefreshLoadView<MissionEntity> {
        /**
         * Receives the ranking list and the user's UserRankEntity in one call, while the
         * DataSource fetches them through two separate requests, getRankData and getUserRankData.
         */
        void refreshRankData(List<RankingEntity> rankingEntities, UserRankEntity userRankEntity, boolean isLoadMore);

        /**
         * Uses an isRefresh flag, while the other refresh methods here use isLoadMore.
         */
        void refreshRankRights(List<RankingRightEntity> rankingRightEntities, boolean isRefresh);

        void showBenefitDetailDialog(RankingRightEntity itemEntity);

        void toastErrorMessage(String message);

        void refreshUserRankData(UserRankEntity userRankEntity);

        void switchMissionType(boolean isDaily);

        void doMissionNow(int position, MissionEntity itemEntity);

        void onClaimReward(int position, MissionEntity itemEntity);

        void onGetGrowthValue(MissionEntity itemEntity);

        void onReward(int position);
    }

    interface DataSource extends BaseDataSource {
        void getRankData(CommonListCallback<RankingEntity> commonCallback);

        void getUserRankData(CommonCallback<UserRankEntity> commonCallback);

        /**
         * This is the only DataSource call here that takes a page number. The presenter's
         * getRankRights takes both a page and an isLoadMore flag.
         */
        void getLevelRights(int page, CommonListCallback<RankingRightEntity> commonCallback);

        void getMissionType(CommonCallback<MissionTypeEntity> commonCallback);

        void getMyMissions(CommonListCallback<MissionEntity> commonCallback);

        /**
         * Needs only the mission id, while the presenter's claimMissionReward also takes the
         * position and entity, matching View.onClaimReward.
         */
        void claimMissionAward(String id, CommonCallback<String> commonCallback);
    }

    abstract class Present extends BasePresent<View, DataSource> {

        public Present(View view) {
            super(view);
        }

        public abstract void getRankData(boolean isLoadMore);

        public abstract void getUserRankData(boolean isLoadMore);

        public abstract void getRankRights(int page, boolean isLoadMore);

        public abstract void getMissionType();

        public abstract void getMyMissions();

        public abstract void claimMissionReward(int position, MissionEntity itemEntity);
    }
}
