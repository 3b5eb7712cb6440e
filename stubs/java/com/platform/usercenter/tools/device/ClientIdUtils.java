package com.platform.usercenter.tools.device;

import android.content.Context;
import android.provider.Settings;

/**
 * Stand-in for the account SDK's ClientIdUtils (outside code that can't be had): only what this
 * app's files use of it.
 */
public class ClientIdUtils {
    public static String getClientId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
