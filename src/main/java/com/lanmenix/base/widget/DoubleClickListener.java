/*
 * Click listener that calls onDoubleClick when the same view id is clicked twice within one
 * second; a first click only records its time and id.
 */
package com.lanmenix.base.widget;

import android.view.View;

/**
 * A method to handle double-click events
 */
public abstract class DoubleClickListener implements View.OnClickListener {
    private static final long DOUBLE_PRESS_INTERVAL = 1000;

    private long lastClickTime;
    private int viewId;


    @Override
    public void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isSameView = viewId == v.getId();
        boolean isDoubleClick = currentTimeMillis - lastClickTime <= DOUBLE_PRESS_INTERVAL;
        if (isSameView && isDoubleClick) {
            onDoubleClick(v);
            // Resetting to 0 makes a third quick click start a new pair instead of firing again.
            lastClickTime = 0;
        } else {
            lastClickTime = currentTimeMillis;
            viewId = v.getId();
        }

    }

    public abstract void onDoubleClick(View v);
}
