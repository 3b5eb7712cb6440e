package com.android.realme2.utils.json;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * A date with no time of day (yyyy-MM-dd).
 */
public class Date extends java.util.Date {
    private static final String PATTERN = "yyyy-MM-dd";

    public Date() {
        super();
    }

    public Date(long time) {
        super(time);
    }

    /** Null when the text is not in this form. */
    public static Date parseFor(String text) {
        try {
            return new Date(new SimpleDateFormat(PATTERN, Locale.US).parse(text).getTime());
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    public static String formatFor(java.util.Date date) {
        return date == null ? "" : new SimpleDateFormat(PATTERN, Locale.US).format(date);
    }
}
