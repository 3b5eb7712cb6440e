package com.platform.usercenter.tools.os;

import android.os.Build;

/**
 * Stand-in for the account SDK's Version (outside code that can't be had): only what this
 * app's files use of it.
 */
public class Version {
    public static boolean hasQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
