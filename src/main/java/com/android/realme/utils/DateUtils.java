/*
 * Converts between Dates, epoch timestamps and display or upload strings through shared formatters
 * with a US locale. Every long-timestamp method first passes the value through formatTimeStamp,
 * which turns seconds into milliseconds. getDateFormat instead builds a new formatter whose locale
 * and time zone depend on the current country code. The birthday methods convert between the
 * display pattern and the upload pattern, returning an empty string when input is empty or
 * unparseable.
 */
package com.android.realme.utils;

import android.content.Context;

import com.android.realme.utils.helper.LanguageHelper;
import com.lanmenix.base.util.StringUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    /**
     * No time zone is set on these shared formatters, so they format and parse in the device's
     * default zone.
     */
    private static final SimpleDateFormat FORMATTER_DOT = new SimpleDateFormat("yyyy.MM.dd", Locale.US);
    private static final SimpleDateFormat FORMATTER_DOT_SIMPLE = new SimpleDateFormat("", Locale.US);
    private static final SimpleDateFormat FORMATTER_NOYEAR_SIMPLE = new SimpleDateFormat("", Locale.US);
    private static final SimpleDateFormat FORMATTER_TIME = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.US);
    private static final SimpleDateFormat FORMATTER_DATE_HOUR_MINUTE = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.US);
    private static final SimpleDateFormat FORMATTER_HOUR_MINUTE = new SimpleDateFormat("", Locale.US);
    private static final SimpleDateFormat FORMATTER_BIRTHDAY = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    private static final SimpleDateFormat FORMATTER_DOMESTIC_BIRTHDAY = new SimpleDateFormat("", Locale.US);
    private static final SimpleDateFormat FORMATTER_UPLOAD_BIRTHDAY = new SimpleDateFormat("", Locale.US);
    private static final SimpleDateFormat FORMATTER_VOTE_DEADLINE = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
    private static final SimpleDateFormat FORMATTER_POINT_DEADLINE = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);

    /**
     * Day comes first, then month, then year, for example 05/03/2020 for March 5.
     */
    public static String formatForBirthday(Date date) {
        return FORMATTER_BIRTHDAY.format(date);
    }

    public static String formatForDot(Date date) {
        return FORMATTER_DOT.format(date);
    }

    public static String formatForHourMinute(Date date) {
        return FORMATTER_HOUR_MINUTE.format(date);
    }

    /**
     * Despite its name, the output uses the full yyyy-MM-dd HH:mm pattern.
     */
    public static String formatForMMDDHourMinute(long timeStamp) {
        return FORMATTER_POINT_DEADLINE.format(new com.android.realme2.utils.json.Date(formatTimeStamp(timeStamp)));
    }

    public static String formatForVoteDeadline(Date date) {
        return FORMATTER_VOTE_DEADLINE.format(date);
    }

    /**
     * Any value with fewer than 13 digits is taken as seconds: 1700000000 has 10 digits and
     * becomes 1700000000000. A 13-digit value is returned unchanged.
     */
    public static long formatTimeStamp(long timeStamp) {
        if (String.valueOf(timeStamp).length() < 13) {
            timeStamp *= 1000L;
        }
        return timeStamp;
    }

    public static Date getDateForBirthday(String birthday) throws ParseException {
        return FORMATTER_BIRTHDAY.parse(birthday);
    }

    /**
     * Each call builds a new formatter, so the caller owns it and can change it. "global" gets the
     * US locale at GMT, and a code matching no branch falls back to the device's default locale
     * and zone.
     */
    public static DateFormat getDateFormat(String pattern) {
        SimpleDateFormat simpleDateFormat;
        String local = LanguageHelper.get().getCountryCode().toLowerCase();
        if (local.equals("global")) {
            simpleDateFormat = new SimpleDateFormat(pattern, Locale.US);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        } else if (local.equals("")) {
            simpleDateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        } else if (local.equals("")) {
            simpleDateFormat = new SimpleDateFormat(pattern, new Locale("", ""));
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+7:00"));
        } else if (local.equals("")) {
            simpleDateFormat = new SimpleDateFormat(pattern, new Locale("", ""));
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+5:30"));
        } else if (local.equals("")) {
            simpleDateFormat = new SimpleDateFormat(pattern, new Locale("", ""));
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+3:00"));
        } else if (local.equals("")) {
            simpleDateFormat = new SimpleDateFormat(pattern, new Locale("", ""));
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+2:00"));
        } else if (local.equals("")) {
            simpleDateFormat = new SimpleDateFormat(pattern, new Locale("", ""));
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        } else {
            simpleDateFormat = new SimpleDateFormat(pattern);
        }
        return simpleDateFormat;
    }

    /**
     * The day's bounds are rebuilt from the first ten characters of the formatted current time
     * (yyyy.MM.dd) and parsed back. Both comparisons are strict, so instants at exactly
     * 00:00:00.000 or in the last second from 23:59:59 count as not today.
     */
    public static boolean isToday(com.android.realme2.utils.json.Date time) {
        Date today = new Date(System.currentTimeMillis());

        String toParse = FORMATTER_TIME.format(today);
        String todayMIn = toParse.substring(0, 10) + " 00:00:00";
        String todayMax = toParse.substring(0, 10) + " 23:59:59";

        Date todayMinTime = null;
        Date todayMaxTime = null;
        try {
            todayMinTime = FORMATTER_TIME.parse(todayMIn);
            todayMaxTime = FORMATTER_TIME.parse(todayMax);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time.after(todayMinTime) && time.before(todayMaxTime);
    }

    /**
     * Turns an upload-format birthday into the day/month/year display form. Empty input gives "",
     * and so does a string that fails to parse.
     */
    public static String parseForBirthday(String date) {
        if (StringUtils.isEmpty(date)) {
            return "";
        }
        Date time = null;
        try {
            time = FORMATTER_UPLOAD_BIRTHDAY.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (time == null) {
            return "";
        }
        return FORMATTER_BIRTHDAY.format(time);
    }

    public static String parseForDateHourMinute(long timeStamp) {
        return FORMATTER_DATE_HOUR_MINUTE.format(new com.android.realme2.utils.json.Date(formatTimeStamp(timeStamp)));
    }

    public static String parseForDot(long timeStamp) {
        return FORMATTER_DOT.format(new com.android.realme2.utils.json.Date(formatTimeStamp(timeStamp)));
    }

    public static String parseForDotSimple(long timeStamp) {
        return FORMATTER_DOT_SIMPLE.format(new com.android.realme2.utils.json.Date(formatTimeStamp(timeStamp)));
    }

    public static String parseForDotYearSimple(long timeStamp) {
        return FORMATTER_NOYEAR_SIMPLE.format(new com.android.realme2.utils.json.Date(formatTimeStamp(timeStamp)));
    }

    public static String parseForTime(long timeStamp) {
        return FORMATTER_TIME.format(new com.android.realme2.utils.json.Date(formatTimeStamp(timeStamp)));
    }

    /**
     * The reverse of parseForBirthday: day/month/year input is rewritten in the upload pattern,
     * and unparseable input gives "".
     */
    public static String parseForUploadBirthday(String date) {
        Date time = null;
        try {
            time = FORMATTER_BIRTHDAY.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (time == null) {
            return "";
        }
        return FORMATTER_UPLOAD_BIRTHDAY.format(time);
    }

    /**
     * Only exactly 13 digits are taken as milliseconds here, while formatTimeStamp treats 13 or
     * more that way. A 14-digit value is therefore multiplied by 1000 here but left unchanged
     * there.
     */
    public static String toIMChatTime(Context context, long timeValue, boolean isIM) {
        com.android.realme2.utils.json.Date date = null;
        if (String.valueOf(timeValue).length() == 13) {
            date = new com.android.realme2.utils.json.Date(timeValue);
        } else {
            date = new com.android.realme2.utils.json.Date(timeValue * 1000);
        }
        FriendlyDate friendlyDate = new FriendlyDate(date, context);
        return friendlyDate.toFriendlyDate(isIM);
    }

    /**
     * Timestamp overload of the Date version above, using the same shared formatter.
     */
    public static String formatForHourMinute(long timeStamp) {
        return FORMATTER_HOUR_MINUTE.format(new com.android.realme2.utils.json.Date(formatTimeStamp(timeStamp)));
    }
}
