// Stand-in for the MSP SDK's ToastUtil.
package com.heytap.msp.sdk.base.common.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
