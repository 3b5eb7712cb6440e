// Stand-in for the MSP account SDK's AccountUtils.
package com.heytap.msp.account.common;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.msp.sdk.account.AccountConfig;

public class AccountUtils {
    public static String getAppPackageName(Context context, AccountConfig config) {
        if (config != null && !TextUtils.isEmpty(config.appPackageName)) {
            return config.appPackageName;
        }
        return context.getPackageName();
    }
}
