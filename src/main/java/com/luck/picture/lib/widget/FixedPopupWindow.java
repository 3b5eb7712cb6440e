/*
 * A PopupWindow whose constructors only delegate to the platform ones. On full-screen devices, its
 * drop-down is sized to fill the space from the anchor down to the screen bottom, excluding a
 * visible navigation bar. On other devices, showAsDropDown behaves as in PopupWindow.
 */
package com.luck.picture.lib.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

import com.lanmenix.base.util.DeviceUtils;
import com.luck.picture.lib.tools.AppBarUtils;
import com.luck.picture.lib.tools.ScreenUtils;

public class FixedPopupWindow extends PopupWindow {

    public FixedPopupWindow(Context context) {
        super(context);
    }

    public FixedPopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FixedPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public FixedPopupWindow() {
    }

    public FixedPopupWindow(View contentView) {
        super(contentView);
    }

    public FixedPopupWindow(int width, int height) {
        super(width, height);
    }

    public FixedPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public FixedPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (DeviceUtils.isFullScreenDevice()) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Assumes the anchor's context is an Activity; any other context throws
            // ClassCastException here.
            Activity activity = (Activity) anchor.getContext();
            // For example, a real screen height of 2400 and an anchor bottom of 300 give 2100; a
            // visible 120-pixel navigation bar then brings this to 1980.
            int navHeight = ScreenUtils.getRealScreenHeight(activity) - rect.bottom;
            View navBar = activity.findViewById(android.R.id.navigationBarBackground);
            if (navBar != null && navBar.getVisibility() == View.VISIBLE) {
                navHeight = navHeight - AppBarUtils.getNavBarHeight();
            }

            // The height is set before calling super so that the shown popup uses it.
            setHeight(navHeight);
        }

        super.showAsDropDown(anchor);
    }
}
