package com.lanmenix.base.util;

import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;

import java.util.Locale;

/**
 * Platform version and device checks.
 */
public class DeviceUtils {

    public static boolean isAndroidQOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isAndroid13OrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    /** View.setForceDarkAllowed exists from Android 10. */
    public static boolean supportsForceDark() {
        return isAndroidQOrAbove();
    }

    /** POST_NOTIFICATIONS is a runtime permission from Android 13. */
    public static boolean isNotificationPermissionSupported() {
        return isAndroid13OrHigher();
    }

    /** Files may be written straight to shared storage before scoped storage. */
    public static boolean isLegacyStorage() {
        return !isAndroidQOrAbove() || Environment.isExternalStorageLegacy();
    }

    /** Before Android 6 permissions are granted at install, so there is nothing to ask. */
    public static boolean canSkipPermissionCheck() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    /** A screen at least twice as tall as it is wide (18:9 and longer). */
    public static boolean isFullScreenDevice() {
        DisplayMetrics metrics = android.content.res.Resources.getSystem().getDisplayMetrics();
        int longSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        return shortSide > 0 && (float) longSide / shortSide >= 2.0f;
    }

    /** The maker's log kit ships on its own phones only. */
    public static boolean isLogKitSupported() {
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase(Locale.ROOT);
        return brand.contains("realme") || brand.contains("oppo") || brand.contains("oneplus");
    }

    /** From Android 11 the log kit is the renamed package. */
    public static boolean isOplusLogKit() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
}
