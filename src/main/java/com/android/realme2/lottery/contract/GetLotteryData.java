/*
 * Declares one method that takes a status value and a CountDownTimer.
 */
package com.android.realme2.lottery.contract;

import android.os.CountDownTimer;

public interface GetLotteryData {
    void getData(int status, CountDownTimer mCountDownTimer);
}
