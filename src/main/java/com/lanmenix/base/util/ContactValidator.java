package com.lanmenix.base.util;

import android.util.Patterns;

public class ContactValidator {

    public static boolean isEmail(String text) {
        return text != null && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    /** Digits with an optional leading +, spaces or dashes between them: 6 to 15 digits. */
    public static boolean isPhoneNumber(String text) {
        if (text == null || !text.matches("\\+?[0-9][0-9 -]*")) {
            return false;
        }
        int digits = text.replaceAll("[^0-9]", "").length();
        return digits >= 6 && digits <= 15;
    }
}
