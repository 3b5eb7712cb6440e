/*
 * Checks whether an app is installed by asking the package manager for its package info, with two
 * shortcuts for fixed package names.
 */
package com.android.realme2.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppInstalls {

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // An unknown package throws NameNotFoundException, which is read as not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isTelegramInstalled(Context context) {
        return isAppInstalled(context, "org.telegram.messenger");
    }

    public static boolean isWhatAppInstalled(Context context) {
        return isAppInstalled(context, "com.whatsapp");
    }
}
