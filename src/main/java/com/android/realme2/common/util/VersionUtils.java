/*
 * Builds the intent that sends the user to update the app. The public getVersionUpdateIntent
 * delegates to the Google Play path, which targets the Play Store app and falls back to a web
 * update page. A second helper instead targets either of two vendor market packages.
 */
package com.android.realme2.common.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.lanmenix.base.util.AppContextHolder;

public class VersionUtils {

    private static final String GOOGLE_PLAY = "com.android.vending";

    public static final String URI_GOOGLE_PLAY = "market://details?id=";

    /**
     * Used to jump to Google Play or H 5
     */
    private static Intent getGooglePlayIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.realmecomm.app"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage(GOOGLE_PLAY);
        // When no activity can handle the Play Store intent, a plain view intent for the H5 update
        // URL plus the package name is tried. If that cannot resolve either, null is returned.
        if (intent.resolveActivity(AppContextHolder.getContext().getPackageManager()) == null) {
            Intent intentWeb = new Intent(Intent.ACTION_VIEW);
            intentWeb.setData(Uri.parse(CommunityEnvHelper.get().getAppH5UpdateUrl() + "com.realmecomm.app"));
            if (intentWeb.resolveActivity(context.getPackageManager()) == null) {
                return null;
            } else {
                return intentWeb;
            }
        }
        return intent;
    }

    /**
     * Used to jump to app stores or browsers
     */
    private static Intent getMarketIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(URI_GOOGLE_PLAY + "com.realmecomm.app"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PackageManager packageManager = context.getPackageManager();
        try {
            // getPackageInfo throws when the package is missing, which moves on to the second
            // market. An installed but disabled market leaves the intent without a package.
            PackageInfo info = packageManager.getPackageInfo("com.oppo.market", 0);
            if (info != null) {
                ApplicationInfo applicationInfo = info.applicationInfo;
                if (applicationInfo != null && applicationInfo.enabled) {
                    intent.setPackage("com.oppo.market");
                }
            }
        } catch (Throwable e) {
            try {
                PackageInfo info = packageManager.getPackageInfo("com.heytap.market", 0);
                if (info != null) {
                    ApplicationInfo applicationInfo = info.applicationInfo;
                    if (applicationInfo != null && applicationInfo.enabled) {
                        intent.setPackage("com.heytap.market");
                    }
                }
            } catch (Throwable throwable) {
                // With neither market installed, the data is replaced by the bare H5 update URL,
                // without the package name appended.
                intent.setData(Uri.parse(CommunityEnvHelper.get().getAppH5UpdateUrl()));
            }
        }
        return intent;
    }

    /**
     * May return null when neither the store nor a browser can handle the intent.
     */
    public static Intent getVersionUpdateIntent(Context context) {
        return getGooglePlayIntent(context);
    }

}
