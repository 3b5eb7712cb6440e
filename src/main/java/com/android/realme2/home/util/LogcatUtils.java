/*
 * Works with the system log-kit app, which exists under two package names, an older one and a
 * newer one, each with its own main activity. isLogcatEntryVisible checks DeviceUtils log-kit
 * support and whether either package is installed. isRealmePhone checks the device brand, and
 * toCatchLog opens the log-kit activity that DeviceUtils reports as current.
 */
package com.android.realme2.home.util;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.android.realme2.utils.AppInstalls;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.base.util.DeviceUtils;

public class LogcatUtils {
    private static final String LOG_PACKAGE_NAME = "com.coloros.logkit";

    private static final String LOG_MAIN_ACTIVITY = "com.coloros.logkit.activity.MainActivity";

    private static final String REALME_BRAND = "realme";

    private static final String NEW_LOG_PACKAGE_NAME = "com.oplus.logkit";

    private static final String NEW_LOG_MAIN_ACTIVITY = "com.oplus.logkit.activity.MainActivity";

    public static boolean isLogcatEntryVisible() {
        boolean isLogVisible = false;
        if (DeviceUtils.isLogKitSupported()) {
            if (AppInstalls.isAppInstalled(AppContextHolder.getContext(), LOG_PACKAGE_NAME)
                    || AppInstalls.isAppInstalled(AppContextHolder.getContext(), NEW_LOG_PACKAGE_NAME)) {
                isRealmePhone();
            }
        }
        return isLogVisible;
    }

    public static boolean isRealmePhone() {
        // Lowercasing first makes the match ignore case, so a brand of "Realme" or "REALME"
        // counts.
        return TextUtils.equals(Build.BRAND.toLowerCase(), REALME_BRAND);
    }

    public static void toCatchLog(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // NEW_TASK is needed because the context passed in may not be an Activity, and starting an
        // activity from a non-Activity context requires it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        ComponentName componentName;
        if (DeviceUtils.isOplusLogKit()) {
            componentName = new ComponentName(NEW_LOG_PACKAGE_NAME, NEW_LOG_MAIN_ACTIVITY);
        } else {
            componentName = new ComponentName(LOG_PACKAGE_NAME, LOG_MAIN_ACTIVITY);
        }
        intent.setComponent(componentName);
        try {
            context.startActivity(intent);
        } catch (SecurityException | ActivityNotFoundException e2) {
            e2.printStackTrace();
        }
    }
}
