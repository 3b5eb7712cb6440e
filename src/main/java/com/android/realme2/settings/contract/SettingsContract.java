/*
 * Declares the main settings contract, the widest here. The Present builds the rows, routes taps
 * and toggles to navigation calls on the View, cleans the cache, checks for updates, controls
 * new-message receipt and the check-in reminder, and logs out. The DataSource covers the network
 * side: the update check, binding or unbinding a Firebase token for a user id, and logout, each
 * answering through a callback.
 */
package com.android.realme2.settings.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.home.model.entity.UpdateInfoEntity;
import com.android.realme2.settings.model.entity.SettingsItemEntity;
import com.android.realme2.settings.model.entity.VersionInfoEntity;

import java.util.List;

public interface SettingsContract {
    interface View extends BaseView {

        void recreateActivity();

        void toNewMessageNotify();

        void toPrivacyManage();

        void toPrivateMessageManage();

        void emptyCacheSize();

        void showCleanCacheLoading();

        void refreshItem(List<SettingsItemEntity> result);

        void refreshNewVersion(String newVersion);

        void toastAlreadyNewVersion();

        void toLanguageActivity();

        void toastErrorMsg(String errMsg);

        void toVideoAutoPlayActivity();

        void onLogoutSuccess();

        void toAboutUsActivity();

        void toPersonalInfoCollection();

        /**
         * Takes boxed Booleans, so null can be passed for either the checked state or the
         * visibility.
         */
        void setCheckInReminder(Boolean isChecked, Boolean show);

        void showUpdateDialog(UpdateInfoEntity entity);

        void showForceUpdateDialog(UpdateInfoEntity entity);

        void showSdkInfoList();

    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        /**
         * Receives a View even though the constructor already took one, so the caller picks which
         * View it binds to.
         */
        public abstract void initBroadcastReceiver(View view);

        public abstract void getItemData();

        /**
         * The flag says whether a failed check shows a toast, letting quiet checks share this path
         * with ones the user starts.
         */
        public abstract void checkAppUpdate(boolean showErrorToast);

        public abstract void logOut();

        public abstract void clickItem(int pos);

        public abstract void switchItem(int pos, boolean isSwitchOn);

        public abstract void cleanCache();

        public abstract void enableReceiveNewMsg();

        public abstract void disableReceiveNewMsg();

        public abstract void setCheckInReminder(boolean isSwitchOn);

        public abstract void getCheckInReminder();

        public abstract void initLanguageChangeObserver();
    }

    interface DataSource extends BaseDataSource {
        void checkAppUpdate(VersionInfoEntity info, CommonCallback<UpdateInfoEntity> callback);

        void bindFirebaseToken(String firebaseToken, String userId, CommonCallback<String> callback);

        void unbindFirebaseToken(String firebaseToken, String userId, CommonCallback<String> callback);

        void logout(String version, String type, CommonCallback<String> callback);
    }

}
