/*
 * Counts 15 seconds of active time and logs analytics events at 5, 10 and 15 seconds elapsed. The
 * remaining time lives only in the singleton's memory. pauseActiveTimeObserver cancels the
 * countdown, and startActiveTimeObserver resumes it from where it stopped within the same process.
 * After the countdown finishes, the remaining time is 0 and later starts do nothing for the rest
 * of the process.
 */
package com.android.realme.utils.helper;

import android.os.CountDownTimer;

/**
 * Open home active Time Helper.
 *
 */
public class HomeActiveTimeHelper {
    private static final long OPEN_ACTIVE_TIME = 15 * 1000; // 15 second.
    private static final int FIFTEEN_SECOND = 15;
    private static final int FIVE_SECOND = 5;
    private static final int TEN_SECOND = 10;

    private CountDownTimer mTimer;
    /**
     * Nothing persists this value, so every new process starts again from 15 seconds.
     */
    private long mRemainTimestamp = OPEN_ACTIVE_TIME;

    public static HomeActiveTimeHelper get() {
        return HomeActiveTimeHelper.SingleTonHolder.getInstance();
    }

    private static class SingleTonHolder {
        private static final HomeActiveTimeHelper mHolder = new HomeActiveTimeHelper();

        static HomeActiveTimeHelper getInstance() {
            return mHolder;
        }
    }

    public void pauseActiveTimeObserver() {
        if (mTimer == null) {
            return;
        }
        mTimer.cancel();
        mTimer = null;
    }

    public void startActiveTimeObserver() {
        if (mRemainTimestamp <= 0) {
            return;
        }
        // The earlier timer is cancelled so that only one countdown updates mRemainTimestamp.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new CountDownTimer(mRemainTimestamp, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Truncated to whole seconds so that a resumed timer starts on a second boundary;
                // for example, 7,430 ms left is stored as 7,000.
                mRemainTimestamp = millisUntilFinished / 1000 * 1000;
                // Elapsed seconds are measured from the full 15 s, so after a resume the 5 s and
                // 10 s events still refer to the total time. Each event fires only on a tick whose
                // whole seconds equal exactly 5 or 10.
                int dailyActiveTime = (int) ((OPEN_ACTIVE_TIME - millisUntilFinished) / 1000);
                switch (dailyActiveTime) {
                    case FIVE_SECOND:
                        AnalyticsHelper.get().logViewEvent("Date", "Date_Opentime_Home_5S");
                        break;
                    case TEN_SECOND:
                        AnalyticsHelper.get().logViewEvent("Date", "Date_Opentime_Home_10S");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFinish() {
                mRemainTimestamp = 0;
                AnalyticsHelper.get().logViewEvent("Date", "Date_Opentime_Home_15S");
            }
        }.start();
    }
}
