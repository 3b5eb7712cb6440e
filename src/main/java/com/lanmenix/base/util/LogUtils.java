/*
 * Thin wrappers over android.util.Log; the forms without a tag use TAG. Each message goes through
 * String.valueOf, so a null message is logged as the text "null".
 */
package com.lanmenix.base.util;

import android.util.Log;

/**
 * Logcat with the app's tag when none is given.
 */
public class LogUtils {
    private static final String TAG = "RmCommunity";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * The throwable's stack trace is logged after the message, under the default tag.
     */
    public static void e(String msg, Throwable t) {
        Log.e(TAG, String.valueOf(msg), t);
    }
}
