package com.lanmenix.base.util;

import android.app.Activity;
import android.view.View;

public class ActivityUtil {

    /**
     * Every activity passes here before its onCreate, so the activity stack is kept even when
     * the application did not set it up.
     */
    public static void onActivityCreate(Activity activity) {
        AppContextHolder.init(activity.getApplication());
    }

    /** Dark status bar icons, for a light screen. */
    public static void applyLightStyle(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Light status bar icons, for a dark screen. */
    public static void applyNightStyle(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
