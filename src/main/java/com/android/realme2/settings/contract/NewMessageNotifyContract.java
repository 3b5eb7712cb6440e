/*
 * Declares the notification settings contract: the Present builds the item list, reacts to taps
 * and toggles, and reads or writes push settings through the DataSource, which answers with a
 * PushSettingEntity or a String. The View redraws either the whole list or one switch named by an
 * int type.
 */
package com.android.realme2.settings.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.settings.model.entity.PushSettingEntity;
import com.android.realme2.settings.model.entity.SettingsItemEntity;

import java.util.List;

public interface NewMessageNotifyContract {

    interface View extends BaseView {

        void refreshItem(List<SettingsItemEntity> result);

        void refreshNotifySwitch(int switchType, boolean isSwitchOn);

        void toastErrorMsg(String message);

    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View mView) {
            super(mView);
        }

        public abstract void getItemData();

        public abstract void clickItem(int pos);

        public abstract void switchItem(int pos, boolean isSwitchOn);

        public abstract void logClickEvent(String type);

        /**
         * Takes the same int switch type that refreshNotifySwitch hands to the View, so both sides
         * must share one numbering.
         */
        public abstract void updatePushSetting(int switchType, boolean isSwitchOn);

    }

    interface DataSource extends BaseDataSource {

        void getPushSetting(CommonCallback<PushSettingEntity> callback);

        void putPushSetting(PushSettingEntity entity, CommonCallback<String> callback);

    }

}
