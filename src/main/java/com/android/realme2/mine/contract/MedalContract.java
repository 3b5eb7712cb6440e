/*
 * Declares the MVP contract for a medal overview screen. The View receives the check-in status
 * together with the check-in and community medal lists in a single call. It also receives user
 * info, the user's own medals and a count of awarded medals as an int. The DataSource fetches
 * medals by uid and type, fetches the current user's medals and user info by uid, and marks medals
 * as read.
 */
package com.android.realme2.mine.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.common.entity.MedalEntity;
import com.android.realme2.home.model.entity.CheckInStatusEntity;
import com.android.realme2.home.model.entity.MineInfoEntity;

import java.util.List;

public interface MedalContract {
    interface View extends BaseView {
        void refreshContentData(CheckInStatusEntity entity, List<MedalEntity> checkInList, List<MedalEntity> communityList);

        void refreshUserInfo(MineInfoEntity infoEntity);

        void refreshAwardMedalNum(int medalNum);

        void refreshMyMedals(List<MedalEntity> itemEntities);

        void initTypeIndicator();

        void toastErrorMessage(String message);

        void onReadNewMedal();
    }

    /**
     * This DataSource declares no check-in status request, although the presenter declares
     * getCheckInStatus and the View takes a CheckInStatusEntity.
     */
    interface DataSource extends BaseDataSource {
        void getMedals(String uid, String type, CommonListCallback<MedalEntity> commonCallback);

        void getMyMedal(CommonListCallback<MedalEntity> commonCallback);

        void getUserInfo(String uid, CommonCallback<MineInfoEntity> commonCallback);

        void readMedal(CommonCallback<String> commonCallback);
    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        public abstract void getCheckInStatus();

        public abstract void getCheckInMedals();

        public abstract void getCommunityMedals();

        public abstract void getMyMedals();

        /**
         * Takes an isLoadMore flag, although the DataSource's getUserInfo has no page parameter.
         */
        public abstract void getUserDetail(boolean isLoadMore);

        public abstract void getUserMedals();

        public abstract void readMedal();

        public abstract void resetAwardMedalNum();
    }
}
