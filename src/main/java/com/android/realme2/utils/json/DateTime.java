package com.android.realme2.utils.json;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * A date and time of day in local time (yyyy-MM-dd HH:mm:ss).
 */
public class DateTime extends java.util.Date {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    public DateTime() {
        super();
    }

    public DateTime(long time) {
        super(time);
    }

    /** Null when the text is not in this form. */
    public static DateTime parseFor(String text) {
        try {
            return new DateTime(new SimpleDateFormat(PATTERN, Locale.US).parse(text).getTime());
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    public static String formatFor(java.util.Date date) {
        return date == null ? "" : new SimpleDateFormat(PATTERN, Locale.US).format(date);
    }
}
