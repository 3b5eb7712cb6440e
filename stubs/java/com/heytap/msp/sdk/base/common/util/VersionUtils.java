// Stand-in for the MSP SDK's VersionUtils: "1.10.3" becomes "v1.10.3".
package com.heytap.msp.sdk.base.common.util;

public class VersionUtils {
    public static String formatVersion(String version) {
        return "v" + version;
    }
}
