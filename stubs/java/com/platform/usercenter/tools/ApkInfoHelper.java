package com.platform.usercenter.tools;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import com.platform.usercenter.tools.algorithm.MD5Util;

/**
 * Stand-in for the account SDK's ApkInfoHelper (outside code that can't be had): only what this
 * app's files use of it.
 */
public class ApkInfoHelper {
    /** MD5 of the package's first signature, or "" when it can't be read. */
    public static String getSignatureDigest(String pkg, Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(pkg, PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return "";
            }
            return MD5Util.md5Hex(info.signatures[0].toCharsString());
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isSystemApp(Context context, String pkg) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(pkg, 0);
            return (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (Exception e) {
            return false;
        }
    }
}
