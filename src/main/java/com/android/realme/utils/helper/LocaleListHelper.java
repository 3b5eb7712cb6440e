/*
 * Wraps a Locale array in an Android LocaleList through one static factory method.
 */
package com.android.realme.utils.helper;

import android.os.LocaleList;

import java.util.Locale;

/**
 * LocaleList helper
 */
public final class LocaleListHelper {

    public static LocaleList createLocaleList(Locale[] val) {
        return new LocaleList(val);
    }
}
