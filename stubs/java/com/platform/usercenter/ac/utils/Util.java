package com.platform.usercenter.ac.utils;

import android.os.Looper;

/**
 * Stand-in for the account SDK's Util (outside code that can't be had): only what this
 * app's files use of it.
 */
public class Util {
    public static boolean isOnMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
