/*
 * Sends named analytics events to Firebase Analytics. init stores the analytics flag, initializes
 * Firebase with the app context and turns on Crashlytics collection. Each onEvent overload drops
 * the event when the flag is false, the name is empty or no app context is available. Otherwise it
 * logs the event by name, copying any map entries into a Bundle of string parameters. The tag and
 * duration arguments never reach Firebase.
 */
package com.lanmenix.statistics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.rule.common.statistics.IBaseStatistics;

import java.util.Map;

public class FireBaseStatistics implements IBaseStatistics{
    /**
     * Starts true, so events logged before init are not blocked by this flag.
     */
    private boolean IS_ANALYTICS = true;

    @Override
    public void init(boolean isAnalytics) {
        IS_ANALYTICS = isAnalytics;
        FirebaseApp.initializeApp(AppContextHolder.getContext());
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    }

    @Override
    public void onEvent(String eventName, String tag) {
        // The duration is fixed at 1 and is not used by the private overload.
        onEvent(eventName, tag, 1);
    }

    private void onEvent(String eventName, String tag, int duration) {
        if (!IS_ANALYTICS) return;
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        Context ctx = AppContextHolder.getContext();
        if (ctx == null) return;
        FirebaseAnalytics.getInstance(ctx).logEvent(eventName, null);
    }

    @Override
    public void onEvent(String eventName, String tag, Map<String, String> valueMap) {
        onEvent(eventName, tag, 1, valueMap);
    }

    private void onEvent(String eventName, String tag, int duration, Map<String, String> messageMap) {
        if (!IS_ANALYTICS) return;
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        Context ctx = AppContextHolder.getContext();
        if (ctx == null) return;
        // A null or empty map logs the bare event, as the overload without a map does.
        if (messageMap == null || messageMap.size() == 0) {
            FirebaseAnalytics.getInstance(ctx).logEvent(eventName, null);
            return;
        }
        Bundle bundle = new Bundle();
        // Each map entry becomes a string parameter with the same key. A map of two entries gives
        // a Bundle with two strings.
        for (String s : messageMap.keySet()) {
            bundle.putString(s, messageMap.get(s));
        }
        FirebaseAnalytics.getInstance(ctx).logEvent(eventName, bundle);
    }

    /**
     * Does nothing, so calling it has no effect on what is logged.
     */
    @Override
    public void start(Activity activity) {
    }
}
