/*
 * Reads the app's own label and version name and checks whether another package is installed, all
 * through the package manager of the application held by AppContextHolder. That application must
 * be set first, since every method here calls methods on it directly.
 */
package com.lanmenix.base.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {

    public static String getAppName() {
        Context context = AppContextHolder.getContext();
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /** The version name, or "" when the package can't be read. */
    public static String getAppVersion() {
        Context context = AppContextHolder.getContext();
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName can be null when the package declares none, so it becomes "" just like
            // the lookup failure below.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isAppInstalled(String packageName) {
        try {
            // Only whether the lookup throws matters here; the package info it returns is thrown
            // away.
            AppContextHolder.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
