/*
 * Sends app analytics through TrackApi and works out the device identifier attached to them. init
 * must run first: it stores the analytics flag and sets the region and app credentials. initDUID
 * then resolves DUID off the main thread, falling back to a persisted random id. The page-specific
 * event helpers all funnel into the three-argument onEvent, which drops events while analytics is
 * off and adds an area field to every event it sends. LogMap builds the optional parameter map.
 */
package com.android.realme2.common.util;

import android.app.Application;
import android.text.TextUtils;

import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.helper.LanguageHelper;
import com.android.realme.utils.helper.rmPath.RmPathManager;
import com.android.realme2.app.base.Config;
import com.oplus.nearx.track.TrackApi;
import com.lanmenix.base.util.AppContextHolder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import idinfo.DeviceIdInfo;

import idclient.DeviceIdClient;

public class OppoAnalyticsUtil {

    /**
     * Set by init from its isLogin argument; while false, onEvent drops every event.
     */
    private static boolean IS_ANALYTICS = true;

    /**
     * Stays empty until initDUID finishes; when DeviceIdClient is supported, that happens later on
     * the main thread.
     */
    private static String DUID = "";

    /**
     * Not read from the system: a random UUID is created on the first call and saved under
     * cache_android_id, so later calls and restarts return the same value.
     */
    public static String getAndroidId() {
        String androidId = Config.getString("cache_android_id");
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        androidId = UUID.randomUUID().toString();
        Config.putString("cache_android_id", androidId);
        return androidId;
    }

    private static void setCustomClientId(String androidId) {
        if (TextUtils.isEmpty(androidId)) {
            return;
        }

        TrackApi.z(211L)
                .R(androidId);

    }

    private static void setDUID(String duid) {
        DUID = duid;
    }

    public static String getDUID() {
        return DUID;
    }

    public static void init(Application application, boolean isLogin) {
        IS_ANALYTICS = isLogin;
        // The Indian region maps to IN; every other region maps to SG.
        String area = LanguageHelper.get().isIndianRegion() ? "IN".toUpperCase() : "SG".toUpperCase();
        TrackApi.a0(application, new TrackApi.c.a(area)
                .d(false).f(false).e(false).a()
        );
        TrackApi.b config = new TrackApi.b.a("YOUR_APP_ID", "YOUR_APP_SECRET")
                .a();
        TrackApi.z(211L).M(config);
        TrackApi.W(2, true);
    }

    public static void initDUID() {
        if (DeviceIdClient.isSupported()) {
            // DeviceIdClient.getIds runs on an io thread and its result is handled on the main
            // thread, so DUID is still empty right after this method returns.
            Observable.create(new ObservableOnSubscribe<DeviceIdInfo>() {
                @Override
                public void subscribe(ObservableEmitter<DeviceIdInfo> emitter) {
                    DeviceIdInfo duidInfo = DeviceIdClient.getIds(AppContextHolder.getContext(),
                            DeviceIdInfo.FLAG_PRIMARY_ID | DeviceIdInfo.FLAG_SECONDARY_ID);
                    emitter.onNext(duidInfo);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(duidInfo -> {
                        // Because && binds tighter than ||, the custom client id is set only when
                        // there is no result or both ids are empty. For example, an empty duid
                        // with a non-empty secondary id skips this step but still takes the DUID
                        // fallback below.
                        if (duidInfo == null || TextUtils.isEmpty(duidInfo.getDuid())
                                && TextUtils.isEmpty(duidInfo.getSecondaryId())) {
                            setCustomClientId(getAndroidId());
                        }
                        if (duidInfo == null || TextUtils.isEmpty(duidInfo.getDuid())) {
                            setDUID(getAndroidId());
                        } else {
                            setDUID(duidInfo.getDuid());
                        }
                    }, throwable -> {
                        String androidId = getAndroidId();
                        setCustomClientId(androidId);
                        setDUID(androidId);
                    });
        } else {
            String androidId = getAndroidId();
            setCustomClientId(androidId);
            setDUID(androidId);
        }
    }

    /**
     * An empty key yields an empty LogMap, and a null or empty value is stored as an empty string,
     * so ("tab", null) gives {tab=""}.
     */
    public static LogMap getLogMap(String key, String value) {
        LogMap logMap = new LogMap();
        if (TextUtils.isEmpty(key)) {
            return logMap;
        }
        return logMap.add(key, TextUtils.isEmpty(value) ? "" : value);
    }

    public static void onMessageEvent(String event) {
        onEvent("message_event", event);
    }

    public static void onMessageEvent(String event, LogMap logMap) {
        onEvent("message_event", event, null == logMap ? null : logMap.getLogMap());
    }

    public static void onUserCenterEvent(String event) {
        onEvent("user_center_event", event);
    }

    public static void onUserCenterEvent(String event, LogMap logMap) {
        onEvent("user_center_event", event, null == logMap ? null : logMap.getLogMap());
    }

    public static void onHomePageEvent(String event) {
        onEvent("home_page_event", event);
    }

    public static void onHomePageEvent(String event, LogMap logMap) {
        onEvent("home_page_event", event, null == logMap ? null : logMap.getLogMap());
    }

    public static void onDetailPageEvent(String event) {
        onEvent("detail_page_event", event);
    }

    public static void onDetailPageEvent(String event, LogMap logMap) {
        onEvent("detail_page_event", event, null == logMap ? null : logMap.getLogMap());
    }

    public static void onEvent(String page, String event) {
        onEvent(page, event, null);
    }

    /**
     * Events are dropped silently when analytics is off, when page or event is empty, or before an
     * app context exists.
     */
    public static void onEvent(String page, String event, Map<String, String> logMap) {
        if (!IS_ANALYTICS) {
            return;
        }

        if (TextUtils.isEmpty(page) || TextUtils.isEmpty(event)) {
            return;
        }

        if (AppContextHolder.getContext() == null) {
            return;
        }

        RmPathManager.get().setEventId(event);
        if (logMap == null) {
            // Without caller parameters, the click map from RmPathManager, built with the current
            // login state, supplies the parameters.
            Map<String, String> mapParams = RmPathManager.get().getClickMap(
                    "page", UserRepository.get().isLogined()).getMap();
            mapParams.put("area", LanguageHelper.get().getRegionFromCountryCode());
            TrackApi.z(211L).d0(page, event, mapParams);
        } else {
            // area is written into the caller's map, so a LogMap's own HashMap, which getLogMap
            // returns, keeps this entry after the call.
            logMap.put("area", LanguageHelper.get().getRegionFromCountryCode());
            TrackApi.z(211L).d0(page, event, logMap);
        }
    }

    /**
     * Chainable builder for event parameters; because the constructor is private, instances come
     * from getLogMap.
     */
    public static class LogMap {

        private final HashMap<String, String> mLogMap;

        private LogMap() {
            mLogMap = new HashMap<>();
        }

        /**
         * Empty keys are ignored, and a repeated key replaces the earlier value.
         */
        public LogMap add(String key, String value) {
            if (!TextUtils.isEmpty(key)) {
                mLogMap.put(key, value);
            }
            return this;
        }

        public HashMap<String, String> getLogMap() {
            return mLogMap;
        }
    }
}
