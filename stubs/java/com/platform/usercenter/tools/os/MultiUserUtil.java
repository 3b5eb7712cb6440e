package com.platform.usercenter.tools.os;

import android.content.Context;
import android.os.Process;

/**
 * Stand-in for the account SDK's MultiUserUtil (outside code that can't be had): only what this
 * app's files use of it.
 */
public class MultiUserUtil {
    /** True for the device's first user (user id 0). */
    public static boolean isPrimaryUser(Context context) {
        return Process.myUid() / 100000 == 0;
    }
}
