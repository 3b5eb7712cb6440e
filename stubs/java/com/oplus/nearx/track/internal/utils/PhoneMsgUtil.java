// Stand-in for the tracking SDK's PhoneMsgUtil: this device runs no vendor OS, so no vendor OS
// version is at least 11.3.
package com.oplus.nearx.track.internal.utils;

public class PhoneMsgUtil {
    public static boolean isGreaterOsVer113() {
        return false;
    }
}
