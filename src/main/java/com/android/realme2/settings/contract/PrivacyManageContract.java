/*
 * Declares the privacy settings contract: the Present builds the rows and handles taps and
 * toggles, opening agreement or permission screens through the View, and saves changes as a
 * UserSettingEntity through the DataSource, which answers with a String callback.
 */
package com.android.realme2.settings.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.home.model.entity.UserSettingEntity;
import com.android.realme2.settings.model.entity.SettingsItemEntity;

import java.util.List;

public interface PrivacyManageContract {

    interface View extends BaseView {

        void refreshItem(List<SettingsItemEntity> result);

        void toAgreementActivity(String title);

        void toPermissionSettingActivity();

        void refreshPhoneModelPublic(boolean isChecked);

        void refreshImprovementPlanStatus(boolean isChecked);

        void toastErrorMsg(String msg);

    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View mView) {
            super(mView);
        }

        public abstract void getItemData();

        public abstract void clickItem(int pos);

        public abstract void switchItem(int pos, boolean isChecked);

        /**
         * Separate from switchItem, so this switch can be set by value without a list position.
         */
        public abstract void enablePhoneModelPublic(boolean isChecked);

    }

    interface DataSource extends BaseDataSource {

        void updateUserSettings(UserSettingEntity entity, CommonCallback<String> callback);
    }

}
