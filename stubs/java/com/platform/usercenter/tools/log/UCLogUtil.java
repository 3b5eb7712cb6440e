package com.platform.usercenter.tools.log;

import android.util.Log;

/**
 * Stand-in for the account SDK's UCLogUtil (outside code that can't be had): only what this
 * app's files use of it.
 */
public class UCLogUtil {
    private static final String TAG = "UserCenter";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, Throwable t) {
        Log.e(tag, String.valueOf(t), t);
    }
}
