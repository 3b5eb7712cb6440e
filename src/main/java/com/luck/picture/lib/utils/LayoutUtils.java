/*
 * Reports whether the context's current resource configuration lays content out right to left.
 */
package com.luck.picture.lib.utils;

import android.content.Context;
import android.view.View;

public class LayoutUtils {

    /**
     * 当前环境是否是RTL
     */
    public static boolean isRtl(Context context) {
        boolean isRtl;
        isRtl = context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        return isRtl;
    }
}
