/*
 * Defines the MVP contract for the start/advertise screen: an abstract presenter, the view it
 * drives, and the data source it queries. The presenter is built with its View and typed on both
 * View and DataSource through BasePresent. The data source hands results back asynchronously
 * through CommonCallback rather than by return value. The view exposes navigation (home page,
 * exit), country, basic-function and statement dialogs, loading state and toasts.
 */
package com.android.realme2.start.contract;

import android.app.Activity;
import android.content.Intent;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.settings.model.entity.HostEntity;
import com.android.realme2.settings.model.entity.LanguageEntity;
import com.android.realme2.settings.model.entity.SwitchForumEntity;
import com.android.realme2.start.model.entity.CountryInfoEntity;

import java.util.List;

public interface AdvertiseContract {
    /**
     * Concrete presenters implement the start flow: country info, location, configuration,
     * notification intents and forum switching.
     */
    abstract class Present extends BasePresent<AdvertiseContract.View, AdvertiseContract.DataSource> {

        public Present(AdvertiseContract.View view) {
            super(view);
        }

        public abstract void getCountryInfo();

        public abstract void logEvent();

        /**
         * Has the same leading parameters as the data source's logOperation plus isOv; the data
         * source version takes a callback instead of isOv.
         */
        public abstract void logOperation(String tag1, String page, String pid, List<String> tag2, boolean isOv);

        /**
         * Returns its list directly, unlike the callback-based data source calls.
         */
        public abstract List<LanguageEntity> getCountriesData();

        public abstract void checkNotification(Intent intent);

        public abstract void initDomesticConfig();
        public abstract void initThreeGroupConfig();
        public abstract void initAndStartLocation(Activity activity);
        public abstract String getDefaultCountryCode();
        /**
         * Takes a country code and a flag, while the data source takes a SwitchForumEntity, so the
         * implementation builds that entity before calling it.
         */
        public abstract void switchForum(String countryCode, boolean isAutoSwitch);
    }

    interface View extends BaseView {
        void toHomePage();

        void exitApp();

        void showBasicFunctionDialog();

        void countDownToHomePage();

        void showChooseCountryDialog();

        void hideCountryDialog();

        /**
         * Queried by the presenter, the only View member here that returns a value.
         */
        boolean isBasicFunctionEnable();

        void showLoading();

        void hideLoading();

        void toastMessage(String message);

        void showAdvertise();

        void onCountrySelected();

        void showStatementDialog();

        void showStatementChangeDialog();
    }

    /**
     * Each operation delivers its result or failure through the supplied CommonCallback.
     */
    interface DataSource extends BaseDataSource {

        void logOperation(String tag1, String page, String pid, List<String> tag2, CommonCallback<String> callback);

        void getCountryInfo(CommonCallback<CountryInfoEntity> callback);

        void switchForum(SwitchForumEntity entity, CommonCallback<HostEntity> callback);

    }
}
