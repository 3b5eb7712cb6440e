package idclient;

import android.content.Context;

import idinfo.DeviceIdInfo;

/**
 * Stand-in for the device-id SDK's client (a vendor service on the phone, not on this host):
 * the service is absent, so callers take their own fallback id.
 */
public class DeviceIdClient {
    public static boolean isSupported() {
        return false;
    }

    /** Without the service no id is known. */
    public static DeviceIdInfo getIds(Context context, int flags) {
        return new DeviceIdInfo("", "");
    }
}
