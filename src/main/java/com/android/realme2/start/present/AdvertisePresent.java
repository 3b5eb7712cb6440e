/*
 * Decides at startup whether to show the advertise screen straight away or to resolve the user's
 * country first. initAndStartLocation checks the cached country and the "is_country_select" flag.
 * If it cannot skip ahead, it calls getCountryInfo, which maps the looked-up ISO code to a
 * supported region and then calls switchForum. A failed lookup shows a manual country dialog
 * instead. Because results arrive later in callbacks, mView is checked before each view call.
 * getCountriesData stores mDefaultCode, which getSuccessMessage reads later, and the remaining
 * methods log analytics and operations or start SDKs.
 */
package com.android.realme2.start.present;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.DrawableRes;

import com.android.realme.R;
import com.android.realme.utils.ResHelper;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme.utils.helper.LanguageHelper;
import com.android.realme.utils.helper.MessageHelper;
import com.android.realme2.app.base.Config;
import com.android.realme2.app.base.RmSdk;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.common.util.CommunityCoreManager;
import com.android.realme2.settings.model.entity.HostEntity;
import com.android.realme2.settings.model.entity.LanguageEntity;
import com.android.realme2.settings.model.entity.SwitchForumEntity;
import com.android.realme2.start.contract.AdvertiseContract;
import com.android.realme2.start.model.data.AdvertiseDataSource;
import com.android.realme2.start.model.entity.CountryInfoEntity;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.player.PlayerInitializer;

import java.util.ArrayList;
import java.util.List;

public class AdvertisePresent extends AdvertiseContract.Present {
    /**
     * Set only by getCountriesData. Until then it is null, so getSuccessMessage returns the
     * generic string.
     */
    private String mDefaultCode;

    public AdvertisePresent(AdvertiseContract.View view) {
        super(view);
        // mDataSource is an inherited field. It is cast to AdvertiseContract.DataSource wherever
        // it is used.
        mDataSource = new AdvertiseDataSource();
    }

    @Override
    public void initAndStartLocation(Activity activity) {
        if (activity == null) {
            return;
        }
        // Read before the branch below, because the domestic branch may overwrite the stored
        // value.
        boolean isSelectCountry = Config.getBoolean("is_country_select", false);
        if (LanguageHelper.get().isHvaeCountryCache()) {
            // A cached domestic region clears the flag and still goes through the lookup.
            if (LanguageHelper.get().isDomesticRegion()) {
                Config.putBoolean("is_country_select", false);
            } else {
                // A cached overseas country that was already selected skips the lookup completely.
                if (isSelectCountry) {
                    if (mView != null) {
                        ((AdvertiseContract.View) mView).showAdvertise();
                    }
                    return;
                }
            }
        }
        // In every other case, including when no country is cached, loading is shown and the
        // lookup starts.
        if (mView != null) {
            ((AdvertiseContract.View) mView).showLoading();
        }
        getCountryInfo();
    }

    @Override
    public void getCountryInfo() {
        if (mView == null) {
            return;
        }
        ((AdvertiseContract.DataSource) mDataSource)
                .getCountryInfo(new CommonCallback<CountryInfoEntity>() {
                    @Override
                    public void onSuccess(CountryInfoEntity data) {
                        if (mView == null) {
                            return;
                        }
                        // A reply without a country object gives a null ISO code, which is handled
                        // below.
                        String countryIso = data.getCountry() == null ? null : data.getCountry().iso_code;
                        // If a non-domestic country is cached when the reply arrives, the reply is
                        // ignored and the advertise screen is shown.
                        if (LanguageHelper.get().isHvaeCountryCache()
                            && (!LanguageHelper.get().isDomesticRegion())) {
                            ((AdvertiseContract.View) mView).showAdvertise();
                            return;
                        }
                        // The Europe flag is only ever set to true here, never cleared.
                        if (!TextUtils.isEmpty(countryIso)) {
                            if (LanguageHelper.get().isCountryCodeInEurope(countryIso)) {
                                LanguageHelper.get().setEuropeRegion(true);
                            }
                        }
                        // An empty code, or one LanguageHelper does not support such as "XX",
                        // becomes "GLOBAL".
                        if (TextUtils.isEmpty(countryIso) || !LanguageHelper.get().isSupportRegionCode(countryIso)) {
                            countryIso = "GLOBAL";
                        }
                        // The flag is set before the switch. On the next launch a cached overseas
                        // country then goes straight to the advertise screen.
                        Config.putBoolean("is_country_select", true);
                        CommunityCoreManager.get().changeRegion(countryIso);
                        // Passing false marks the switch as automatic: no success toast, and an
                        // error leads on to the advertise screen.
                        switchForum(countryIso, false);
                    }

                    @Override
                    public void onError(String message, int code) {
                        if (mView == null) {
                            return;
                        }
                        ((AdvertiseContract.View) mView).showChooseCountryDialog();
                    }
                });
    }

    @Override
    public String getDefaultCountryCode() {
        // Uses the country of the device locale, for example "ID" for an Indonesian locale. Any
        // code that LanguageHelper does not support falls back to "IN".
        String code = AppContextHolder.getContext().getResources().getConfiguration().locale.getCountry();
        if (LanguageHelper.get().isSupportRegionCode(code)) {
            return code;
        }
        return "IN";
    }

    @Override
    public void initDomesticConfig() {
        // The domestic path sets the flag and the China region but makes no forum-switch request.
        Config.putBoolean("is_country_select", true);
        CommunityCoreManager.get().changeRegionToChina();
    }

    @Override
    public List<LanguageEntity> getCountriesData() {
        // The list order is fixed, and index 0 ("GLOBAL") is the fallback selection.
        List<LanguageEntity> countryEntities = new ArrayList<>();
        countryEntities.add(getCountryEntity("Global", "GLOBAL", "English", R.drawable.ic_global_flag));
        countryEntities.add(getCountryEntity("India", "IN", "English", R.drawable.ic_india_flag));
        countryEntities.add(getCountryEntity("Indonesia", "ID", "Indonesia", R.drawable.ic_indonesia_flag));
        countryEntities.add(getCountryEntity("Egypt", "EG", "لغة عربية", R.drawable.ic_egypt_flag));
        countryEntities.add(getCountryEntity("Russia", "RU", "Pусский язык", R.drawable.ic_russia_flag));
        countryEntities.add(getCountryEntity("Philippines", "PH", "English", R.drawable.ic_philippines_flag));
        // 选择默认国家
        mDefaultCode = getDefaultCountryCode();
        // The code is checked again here. If even the "IN" fallback is unsupported, the loop is
        // skipped and Global is selected.
        if (LanguageHelper.get().isSupportRegionCode(mDefaultCode)) {
            int size = countryEntities .size();
            // The first match is marked and returned at once, so at most one entry is selected.
            for (int i = 0; i < size; i++) {
                if (TextUtils.equals(countryEntities.get(i).code, mDefaultCode)) {
                    countryEntities.get(i).isSelected = true;
                    return countryEntities;
                }
            }
        }
        countryEntities.get(0).isSelected = true;
        return countryEntities;
    }

    /**
     * The country argument is stored in the language field and shown as the language label.
     */
    private LanguageEntity getCountryEntity(String name, String code, String country, @DrawableRes int res) {
        LanguageEntity entity = new LanguageEntity();
        entity.name = name;
        entity.code = code;
        entity.language = country;
        entity.flagRes = res;
        return entity;
    }

    @Override
    public void switchForum(String hostCode, final boolean isChooseCountry) {
        if (mView == null) {
            return;
        }
        SwitchForumEntity params = new SwitchForumEntity();
        params.deviceToken = MessageHelper.get().getFireBaseToken();
        // The request carries the push token and LanguageHelper's current country code; hostCode
        // is not put into params.
        params.regionCode = LanguageHelper.get().getCountryCode();
        ((AdvertiseContract.DataSource) mDataSource)
                .switchForum(params, new CommonCallback<HostEntity>() {
                    @Override
                    public void onSuccess(HostEntity data) {
                        if (mView != null) {
                            ((AdvertiseContract.View) mView).hideLoading();
                            // Only a manual choice gets a success toast. Either way,
                            // onCountrySelected moves on.
                            if (isChooseCountry) {
                                ((AdvertiseContract.View) mView).toastMessage(getSuccessMessage());
                            }
                            ((AdvertiseContract.View) mView).onCountrySelected();
                        }
                    }

                    @Override
                    public void onError(String message, int code) {
                        if (mView != null) {
                            ((AdvertiseContract.View) mView).hideLoading();
                            // A manual choice shows the error and leaves the dialog open. An
                            // automatic switch hides the dialog and continues to the advertise
                            // screen.
                            if (isChooseCountry) {
                                ((AdvertiseContract.View) mView).toastMessage(message);
                            } else {
                                ((AdvertiseContract.View) mView).hideCountryDialog();
                                ((AdvertiseContract.View) mView).showAdvertise();
                            }
                        }
                    }
                });
    }

    /**
     * When the default code is "ID", a separate string resource is used.
     */
    private String getSuccessMessage() {
        if (TextUtils.equals(mDefaultCode, "ID")) {
            return ResHelper.getString(R.string.str_choose_country_success_id);
        } else {
            return ResHelper.getString(R.string.str_choose_country_success);
        }
    }

    private String getPushTypeFromMessageType(String messageType) {
        // A switch on a null string throws, so the caller passes only non-empty types. For
        // example, "like_message" gives "Like" and any unknown type gives "Others".
        switch (messageType) {
            case "timeline":
                return "Dynamic";
            case "like_message":
                return "Like";
            case "comment_message":
                return "Comment";
            default:
                return "Others";
        }
    }

    @Override
    public void checkNotification(Intent intent) {
        // An intent without extras logs nothing at all.
        if (intent.getExtras() == null) {
            return;
        }
        String id;
        // "message_id" is preferred and "messageId" is the fallback. If both are absent, id is
        // null and is still logged.
        if (TextUtils.isEmpty(intent.getExtras().getString("message_id"))) {
            id = intent.getExtras().getString("messageId");
        } else {
            id = intent.getExtras().getString("message_id");
        }
        // 打开主页，上报推送点击开关的事件
        String type = intent.getStringExtra("type");
        AnalyticsHelper.get().logViewEventWithParam("Date", "Date_Open_Push_Open", id);

        // 通知栏推送打开的类型
        String pushType = "Others";
        // A missing or empty type keeps the "Others" push type.
        if (type != null && !TextUtils.isEmpty(type)) {
            pushType = getPushTypeFromMessageType(type);
        }
        AnalyticsHelper.get().logViewEventWithParam("Date", "Date_Open_Push_Type", "PushType", pushType);
    }

    @Override
    public void logOperation(String ids, String operation, String duid, List<String> data, boolean isManage) {
        if (mView == null) {
            return;
        }
        ((AdvertiseContract.DataSource) mDataSource)
                .logOperation(ids, operation, duid, data, new CommonCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (mView == null) {
                            return;
                        }
                        // Only a log in manage mode with the "reject" operation closes the app.
                        // All other successes do nothing.
                        if (isManage && TextUtils.equals(operation, "reject")) {
                            ((AdvertiseContract.View) mView).exitApp();
                        }
                    }

                    @Override
                    public void onError(String message, int code) {
                        // Failures are only written to the log, and no view call is made.
                        Log.e("Tag", "logOperation error: " + message);
                    }
                });
    }

    @Override
    public void initThreeGroupConfig() {
        // Starts the network-dependent SDKs, the lifecycle observer, the WebView and the account
        // SDK in this order, then the player with the application context.
        RmSdk.get().initNeedNetworkSdk();
        RmSdk.get().initAppLifecycleObserver();
        RmSdk.get().initWebView();
        RmSdk.get().initOppoAccount();
        PlayerInitializer.init(AppContextHolder.getContext());
    }

    @Override
    public void logEvent() {
        // Records the advertise-page open event, then a second event carrying the device model.
        AnalyticsHelper.get().logViewEventWithLogin("Date", "Date_Open_ADpage");
        // Logs an app event with string parameters
        AnalyticsHelper.get().logViewEventWithParam("Date", "Date_Open_Model_Devic", Build.MODEL);
    }
}
