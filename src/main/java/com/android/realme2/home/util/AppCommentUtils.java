package com.android.realme2.home.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.android.realme2.app.base.Config;

/**
 * Opens this app's review page in a store app, preferring the HeyTap market over the OPPO market.
 */
public class AppCommentUtils {
    private static final String PKG_MK_OPPO = "com.oppo.market";
    private static final String PKG_MK_HEYTAP = "com.heytap.market";
    private static final int SUPPORT_MK_VERSION = 84000;
    private static final String COMMENT_DEEPLINK_PREFIX = "oaps://mk/developer/comment?pkg=";
    private static final long SHOW_INTERVAL = 15768000000L;
    private static final int GROWTH_VALUE_LIMIT_MIN = 100;
    private static final int GROWTH_VALUE_LIMIT_MAX = 200;

    /**
     * Whether the function of application rating is enabled
     *
     * @return true or false
     */
    public static boolean isEnableShow() {
        // Always returns false, so callers that gate on it never show the rating entry.
        return false;
    }

    /**
     * Get version code
     *
     * @param activity activity
     * @param pkg      pkg
     * @return version code
     */
    private static long getVersionCode(Activity activity, String pkg) {
        // Stays -1 when the package is missing, which is below SUPPORT_MK_VERSION, so that store
        // is skipped.
        long code = -1;
        PackageManager packageManager = activity.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(pkg, PackageManager.GET_META_DATA);
            if (packageInfo != null) {
                // API 28+ exposes the full long version code; older releases only have the int
                // field.
                code = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? packageInfo.getLongVersionCode() :
                        packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return code;
    }

    /**
     * jump app
     *
     * @param activity activity
     * @param uri      uri
     * @param pkg      pkg
     * @return true or false
     */
    private static boolean jumpApp(Activity activity, Uri uri, String pkg) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // Restricts resolution to the chosen store so no other app can handle the deep link.
            intent.setPackage(pkg);
            intent.setData(uri);
            activity.startActivityForResult(intent, 100);
            // Update the reaction time every time the user responds to jump to the app store evaluation page
            Config.putLong("cache_app_comment_timestamp", System.currentTimeMillis());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * jump to comment
     *
     * @param activity activity
     * @return true or false
     */
    public static boolean jumpToComment(Activity activity) {
        // The deep link is COMMENT_DEEPLINK_PREFIX followed by this app's own package name.
        String uriPkg = COMMENT_DEEPLINK_PREFIX + activity.getPackageName();
        // The OPPO market is tried only when HeyTap is absent or older than 84000.
        if (getVersionCode(activity, PKG_MK_HEYTAP) >= SUPPORT_MK_VERSION) {
            return jumpApp(activity, Uri.parse(uriPkg), PKG_MK_HEYTAP);
        } else if (getVersionCode(activity, PKG_MK_OPPO) >= SUPPORT_MK_VERSION) {
            return jumpApp(activity, Uri.parse(uriPkg), PKG_MK_OPPO);
        }
        return false;
    }
}
