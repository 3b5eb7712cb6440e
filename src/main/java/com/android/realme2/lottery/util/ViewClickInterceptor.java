/*
 * Throttles repeated clicks on the same view. A click is refused if the same view id was allowed
 * within the last 1500 ms, while a different id is always allowed and restarts the timer.
 */
package com.android.realme2.lottery.util;

public class ViewClickInterceptor {
    private static final ClickedViewInfo mInfo = new ClickedViewInfo();

    public static boolean canClick(int viewId) {
        if (mInfo.viewId == viewId) {
            if (System.currentTimeMillis() > mInfo.clickedTime + 1500) {
                mInfo.clickedTime = System.currentTimeMillis();
                return true;
            }
            return false;
        } else {
            mInfo.viewId = viewId;
            mInfo.clickedTime = System.currentTimeMillis();
        }
        return true;
    }

    public static class ClickedViewInfo {
        public int viewId;
        public long clickedTime;
    }
}
