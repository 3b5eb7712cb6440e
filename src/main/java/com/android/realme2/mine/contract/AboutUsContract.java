/*
 * Declares the MVP contract for an about-us settings screen. The View shows a list of settings
 * rows, three confirmation dialogs and navigation targets. The DataSource logs an operation and
 * clears user data, and both calls report through a CommonCallback<String>. The abstract Present
 * is built from a View and passes it to BasePresent, so each presenter instance is tied to the
 * single view it was created with.
 */
package com.android.realme2.mine.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.settings.model.entity.SettingsItemEntity;

import java.util.List;

public interface AboutUsContract {
    interface View extends BaseView {
        void refreshItem(List<SettingsItemEntity> itemEntities);

        void showWithdrawAgreementDialog();

        void showWithdrawFunctionDialog();

        void showUnregisterAccountDialog();

        void toastErrorMsg(String msg);

        void toAgreementActivity(String type);

        void onWithdrawComplete();

        void toLogoutAccount();

        void showCommunityInfoList();
    }

    interface DataSource extends BaseDataSource {
        /**
         * Takes a screen string as well as source and action. The presenter's logOperation takes
         * source, action and eventName but no screen, so its callers never supply the screen
         * value.
         */
        void logOperation(String screen, String source, String action, CommonCallback<String> callback);

        void clearUserData(CommonCallback<String> callback);
    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        public abstract void logOut();

        public abstract void logOperation(String source, String action, String eventName);

        public abstract void getItemData();

        /**
         * 开关设置
         *
         * @param position
         * @param checked
         */
        public abstract void switchItem(int position, boolean checked);

        /**
         * item点击
         *
         * @param position
         */
        public abstract void clickItem(int position);

        public abstract void logClickEvent(String eventName);

        /**
         * Unlike the DataSource method of the same name, this takes no callback and returns
         * nothing, so its outcome never comes back to its caller.
         */
        public abstract void clearUserData();
    }
}
