/*
 * Declares the three roles of the login flow: a View the presenter drives, an abstract Present,
 * and the DataSource it calls. BasePresent's View and DataSource type parameters bind them
 * together.
 */
package com.android.realme2.home.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.home.model.entity.MineInfoEntity;
import com.android.realme2.settings.model.entity.HostEntity;
import com.android.realme2.settings.model.entity.SwitchForumEntity;

public interface LoginContract {

    interface View extends BaseView {
        void onLoginSuccess();

        /**
         * SdkLoginPresent.reqReSign calls this with an empty message after it logs the community
         * session out.
         */
        void onLoginCancel(String msg);

        void showLoading();

        void openAccountComplianceUrl(String url);
    }

    /**
     * Subclasses choose the login variant; SdkLoginPresent overrides sdkLogin and reqReSign on top
     * of LoginPresent.
     */
    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        public abstract void isGuide();

        public abstract void logRegionVisitAccept();

        public abstract void reqReSign();

        /**
         * In SdkLoginPresent this shows loading and passes the host token from
         * CommunityCoreManager on, and does nothing while the view is gone.
         */
        public abstract void sdkLogin();

        public abstract void uploadDUID(String duid);
    }

    interface DataSource extends BaseDataSource {
        /**
         * Every request reports its outcome only through the callback, which is typed by the reply
         * it parses into.
         */
        void reportAccountComplianceInfo(String deviceModel, String duid, CommonCallback<String> callback);

        void uploadDUID(String duid, CommonCallback<String> callback);

        void switchForum(SwitchForumEntity param, CommonCallback<HostEntity> callback);

        void logOperation(String op, String operation, CommonCallback<String> callback);

        void getUserProfile(CommonCallback<MineInfoEntity> callback);

        void getIsGuide(CommonCallback<String> callback);
    }
}
