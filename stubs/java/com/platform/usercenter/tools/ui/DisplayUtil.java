package com.platform.usercenter.tools.ui;

import android.content.Context;

/**
 * Stand-in for the account SDK's DisplayUtil (outside code that can't be had): only what this
 * app's files use of it.
 */
public class DisplayUtil {
    public static int getDp(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
