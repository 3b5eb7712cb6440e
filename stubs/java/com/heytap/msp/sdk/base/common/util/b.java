// Stand-in for the MSP SDK's package check (minified class "b"): a(context, pkg) says whether the
// package is installed on this device.
package com.heytap.msp.sdk.base.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class b {
    public static boolean a(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
