// Stand-in for the MSP SDK's SdkUtil: device and account facts for requests and statistics.
package com.heytap.msp.sdk.common.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.heytap.usercenter.accountsdk.LocalAccount;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SdkUtil {
    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getRegion(boolean overseas) {
        return overseas ? Locale.getDefault().getCountry() : "CN";
    }

    /** The signed-in local account's id, empty when signed out. */
    public static String getSsoId() {
        return LocalAccount.isSignedIn() ? LocalAccount.id() : "";
    }

    public static String getGuid(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The service app is never forced to a given version here. */
    public static boolean mustDownloadDestVersionApp(Context context) {
        return false;
    }

    public static Map<String, String> getCommonRequestInfo(Context context, boolean withAccount) {
        Map<String, String> info = new HashMap<>();
        info.put("pkg", context.getPackageName());
        info.put("brand", getBrand());
        info.put("model", Build.MODEL);
        info.put("sdkInt", String.valueOf(Build.VERSION.SDK_INT));
        if (withAccount) {
            info.put("ssoid", getSsoId());
        }
        return info;
    }
}
