package com.platform.usercenter.ac.utils.sim;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Stand-in for the account SDK's DoubleSimCardHelper (outside code that can't be had): only what this
 * app's files use of it.
 */
public class DoubleSimCardHelper {
    /** The number of SIM slots the phone has. */
    public static int initIsDoubleTelephone(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? 0 : tm.getPhoneCount();
    }
}
