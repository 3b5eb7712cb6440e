/*
 * Shortens a numeric count string for display. Values up to 999 are kept as given, larger ones are
 * shown in thousands rounded down to the nearest half, and bad or non-positive input becomes "0".
 */
package com.android.realme.utils;

import com.lanmenix.base.util.LogUtils;

public class BoardUtils {

    public static String formatNumber(String input) {
        String result = "";
        try {
            int value = Integer.parseInt(input);
            if (value <= 0) {
                result = "0";
            } else if (value < 1000) {
                result = input;
            } else {
                // Integer division floors the value to half-thousands, scaled by ten. For 1250:
                // 1250/500 = 2, times 5 = 10, no remainder, so "1". For 1600: 3 times 5 = 15, so
                // "1.5".
                int temp = value / 500 * 5;
                if (temp % 10 > 0) {
                    result = temp / 10.0f + "";
                } else {
                    result = temp / 10 + "";
                }
            }
        } catch (NumberFormatException exception) {
            LogUtils.e("number format exception");
            result = "0";
        }
        return result;
    }
}
