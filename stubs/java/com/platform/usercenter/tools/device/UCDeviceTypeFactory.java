package com.platform.usercenter.tools.device;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Stand-in for the account SDK's UCDeviceTypeFactory (outside code that can't be had): only what this
 * app's files use of it.
 */
public class UCDeviceTypeFactory {
    public static boolean isPad(Context context) {
        return context != null && (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
