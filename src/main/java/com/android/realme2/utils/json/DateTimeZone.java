package com.android.realme2.utils.json;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * A date and time with its UTC offset (ISO 8601).
 */
public class DateTimeZone extends java.util.Date {
    private static final String PATTERN = "yyyy-MM-dd'T'HH:mm:ssXXX";

    public DateTimeZone() {
        super();
    }

    public DateTimeZone(long time) {
        super(time);
    }

    /** Null when the text is not in this form. */
    public static DateTimeZone parseFor(String text) {
        try {
            return new DateTimeZone(new SimpleDateFormat(PATTERN, Locale.US).parse(text).getTime());
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    public static String formatFor(java.util.Date date) {
        return date == null ? "" : new SimpleDateFormat(PATTERN, Locale.US).format(date);
    }
}
