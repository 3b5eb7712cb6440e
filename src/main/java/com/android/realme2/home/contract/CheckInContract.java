/*
 * Defines the daily check-in contract. The presenter declares fetches for streak status, medals,
 * check-in cards, mission type, session and reminder state, plus the check-in and card-use
 * actions. The data source mirrors these as asynchronous CommonCallback or CommonListCallback
 * calls. The View receives each result or error through its refresh and toast methods.
 */
package com.android.realme2.home.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.common.entity.MedalEntity;
import com.android.realme2.home.model.entity.CheckInStatusEntity;
import com.android.realme2.mine.model.entity.MissionTypeEntity;

import java.util.List;

public interface CheckInContract {

    interface View extends BaseView {
        void refreshCheckInStatus(CheckInStatusEntity statusEntity);

        void refreshMedals(List<MedalEntity> list);

        /**
         * Takes a boxed Integer, matching the CommonCallback<Integer> result of
         * DataSource.getCheckInCardNum.
         */
        void setCheckInCardNum(Integer num);

        void onCheckInError();

        void loadCalendar(String calendarUrl);

        void setCheckInReminder(Boolean isChecked, Boolean isSuccess);

        void onRecheckCardUsed();

        void onCheckInSuccess();

        void toastErrorMessage(String errorMessage);
    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        /**
         * 获取连续打卡信息
         */
        public abstract void getCheckInStatus();

        /**
         * 获取月打卡勋章
         */
        public abstract void getDailyMedals();

        /**
         * 打卡卡片数量
         */
        public abstract void getCheckInCardNum();

        /**
         * 补签打卡
         */
        public abstract void useCheckInCard(Integer missionId);

        /**
         * 签到打卡入口
         */
        public abstract void checkIn();

        public abstract void getMissionType();

        public abstract void getSession();

        public abstract void getCheckInReminder();

        /**
         * The only presenter member that returns a value directly instead of reporting back
         * through the View.
         */
        public abstract String getCheckInCalendarUrl();

        /**
         * Takes a primitive boolean, while the View's setCheckInReminder takes boxed Booleans.
         */
        public abstract void setCheckInReminder(boolean isChecked);
    }

    /**
     * Each call returns asynchronously through a callback typed by the entity or value it yields.
     */
    interface DataSource extends BaseDataSource {
        void getCheckInStatus(CommonCallback<CheckInStatusEntity> dataCallback);

        void getCheckInMedal(CommonListCallback<MedalEntity> dataCallback);

        void getCheckInCardNum(CommonCallback<Integer> dataCallback);

        void useCheckInCard(Integer missionId, CommonCallback<String> dataCallback);

        void checkIn(CommonCallback<String> dataCallback);

        void getMissionType(CommonCallback<MissionTypeEntity> dataCallback);

        void getSession(CommonCallback<String> dataCallback);

        void getCheckInReminder(CommonCallback<Boolean> dataCallback);

        void setCheckInReminder(CommonCallback<String> dataCallback);
    }
}
