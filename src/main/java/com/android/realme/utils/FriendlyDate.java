package com.android.realme.utils;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * A time as people say it: "5 minutes ago", "yesterday" ... In chat (isIM) a time of today shows
 * as its hour and minute, and an older one with its date.
 */
public class FriendlyDate {
    private final Date mDate;
    private final Context mContext;

    public FriendlyDate(Date date, Context context) {
        mDate = date;
        mContext = context;
    }

    public String toFriendlyDate(boolean isIM) {
        long time = mDate.getTime();
        long now = System.currentTimeMillis();
        if (!isIM) {
            return DateUtils.getRelativeTimeSpanString(time, now, DateUtils.MINUTE_IN_MILLIS).toString();
        }
        Calendar today = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(mDate);
        String pattern;
        if (today.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd HH:mm";
        } else if (today.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) {
            pattern = "MM-dd HH:mm";
        } else {
            pattern = "HH:mm";
        }
        return new SimpleDateFormat(pattern, mContext.getResources().getConfiguration().getLocales().get(0)).format(mDate);
    }
}
