// Stand-in for the MSP SDK's RegionUtil: a device outside China counts as overseas.
package com.heytap.msp.sdk.base.common.util;

import java.util.Locale;

public class RegionUtil {
    public static boolean isOverseas() {
        return !"CN".equalsIgnoreCase(Locale.getDefault().getCountry());
    }
}
