/*
 * Counts up to 30 minutes of active time per calendar day, across app launches, and logs analytics
 * milestones along the way. startActiveTimeObserver restores the remaining time that
 * pauseActiveTimeObserver saved, if it was saved today; otherwise it starts from the full 30
 * minutes. It then runs a one-second CountDownTimer, and each tick records the remaining time in
 * memory. pauseActiveTimeObserver cancels the timer and stores that value, together with the
 * current timestamp, in Config. When the countdown finishes, 0 is stored as the remaining time, so
 * a start that restores it runs no timer.
 */
package com.android.realme.utils.helper;

import android.os.CountDownTimer;

import com.android.realme2.app.base.Config;

import java.util.Calendar;

/**
 * Daily Active Time Helper.
 *
 */
public class DailyActiveTimeHelper {
    private static final long DAILY_ACTIVE_TIME = 30 * 60 * 1000; // 30 minutes.
    private static final int ONE_MINUTE_TIME = 60;
    private static final int FIVE_MINUTES_TIME = 300;
    private static final int TEN_MINUTES_TIME = 600;

    private CountDownTimer mTimer;
    /**
     * Last remaining time reported by a tick; it starts at the full 30 minutes if pause runs
     * before any tick.
     */
    private long mRemainTimestamp = DAILY_ACTIVE_TIME;

    public static DailyActiveTimeHelper get() {
        return DailyActiveTimeHelper.SingleTonHolder.getInstance();
    }

    private static class SingleTonHolder {
        private static final DailyActiveTimeHelper mHolder = new DailyActiveTimeHelper();

        static DailyActiveTimeHelper getInstance() {
            return mHolder;
        }
    }

    public void pauseActiveTimeObserver() {
        // With no running timer nothing is saved, so the stored values change only after a start.
        if (mTimer == null) {
            return;
        }
        mTimer.cancel();
        mTimer = null;

        // Both values are read back by startActiveTimeObserver, where the timestamp decides
        // whether the saved remainder still applies.
        Config.putLong("last_open_timestamp", System.currentTimeMillis());
        Config.putLong("remain_active_time", mRemainTimestamp);
    }

    public void startActiveTimeObserver() {
        long lastOpenTimestamp = Config.getLong("last_open_timestamp", -1);
        long remainTimestamp = Config.getLong("remain_active_time", DAILY_ACTIVE_TIME);

        Calendar lastOpenCalendar = Calendar.getInstance();
        Calendar thisCalendar = Calendar.getInstance();
        // The -1 default means nothing has been saved yet, which also falls back to the full 30
        // minutes.
        if (lastOpenTimestamp > 0) {
            lastOpenCalendar.setTimeInMillis(lastOpenTimestamp);
            // The saved remaining time only applies to the day it was saved on.
            if (lastOpenCalendar.get(Calendar.DAY_OF_YEAR) + lastOpenCalendar.get(Calendar.YEAR) != thisCalendar.get(Calendar.DAY_OF_YEAR) + thisCalendar.get(Calendar.YEAR)) {
                // Example: a value saved on day 40 and opened on day 41 of the same year gives
                // sums that differ by one, so the count restarts from 30 minutes.
                remainTimestamp = DAILY_ACTIVE_TIME;
            }
        } else {
            remainTimestamp = DAILY_ACTIVE_TIME;
        }
        // A stored 0 from onFinish stops here, leaving no timer running.
        if (remainTimestamp <= 0) {
            return;
        }
        // The earlier timer is cancelled so that two countdowns never update mRemainTimestamp at
        // once.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new CountDownTimer(remainTimestamp, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mRemainTimestamp = millisUntilFinished;

                // Elapsed seconds are measured from the full 30 minutes, not from this start, so
                // milestones count the whole day. For example, when resuming with 25 minutes left,
                // the tick at 1,200,000 ms remaining gives (1,800,000 - 1,200,000) / 1000 = 600
                // and logs the 10-minute event. An event fires only on a tick whose whole elapsed
                // seconds equal exactly 60, 300 or 600.
                int dailyActiveTime = (int) ((DAILY_ACTIVE_TIME - millisUntilFinished) / 1000);
                switch (dailyActiveTime) {
                    case FIVE_MINUTES_TIME:
                        AnalyticsHelper.get().logViewEvent("Date", "Date_Opentime_5Minute");
                        break;
                    case ONE_MINUTE_TIME:
                        AnalyticsHelper.get().logViewEvent("Date", "Date_Opentime_1Minute");
                        break;
                    case TEN_MINUTES_TIME:
                        AnalyticsHelper.get().logViewEvent("Date", "Date_Opentime_10Minute");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFinish() {
                mRemainTimestamp = 0;
                AnalyticsHelper.get().logViewEvent("Date", "Date_Opentime_30Minute");
                // 0 is stored at once, so a later start that restores it does not count again even
                // if pause is never called.
                Config.putLong("remain_active_time", mRemainTimestamp);
            }
        }.start();
    }
}
