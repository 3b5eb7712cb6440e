/*
 * Reports whether the application context's current configuration lays views out right to left,
 * read fresh on each call.
 */
package com.android.realme.utils;

import android.view.View;

import com.lanmenix.base.util.AppContextHolder;

public class LayoutUtils {

    /**
     * Check app is rtl
     */
    public static boolean isRtl() {
        return AppContextHolder.getContext().getResources().getConfiguration().getLayoutDirection()
                == View.LAYOUT_DIRECTION_RTL;
    }
}
