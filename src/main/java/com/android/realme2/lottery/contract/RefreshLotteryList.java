/*
 * Declares one method, refList, which takes no arguments and returns nothing.
 */
package com.android.realme2.lottery.contract;

public interface RefreshLotteryList {
    void refList();
}
