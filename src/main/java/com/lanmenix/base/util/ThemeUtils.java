/*
 * Reads night mode from the uiMode of a context's configuration and applies the matching status
 * bar style through ActivityUtil. Screen size comes from the display metrics of the context stored
 * by init, else the application held by AppContextHolder, else the system resources.
 */
package com.lanmenix.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Night mode and screen size of the current configuration.
 */
public class ThemeUtils {
    private static Context sContext;

    public static void init(Context context) {
        // Only the application context is kept, so the static field never holds an activity.
        sContext = context.getApplicationContext();
    }

    public static boolean isDarkMode(Context context) {
        Context target = context != null ? context : AppContextHolder.getContext();
        if (target == null) {
            // With no context at all, the light theme is assumed.
            return false;
        }
        // The mask keeps only the night bits; UI_MODE_NIGHT_UNDEFINED also counts as not dark.
        int mode = target.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Dark status bar icons go on the light theme.
     */
    public static boolean useLightStatusBar(Activity activity) {
        return !isDarkMode(activity);
    }

    /**
     * Re-applies the night or light style of the current configuration to the activity.
     */
    public static void applyTheme(Activity activity) {
        if (activity == null) {
            return;
        }
        if (isDarkMode(activity)) {
            ActivityUtil.applyNightStyle(activity);
        } else {
            ActivityUtil.applyLightStyle(activity);
        }
    }

    private static Resources resources() {
        Context context = sContext != null ? sContext : AppContextHolder.getContext();
        // Before any context is known, Resources.getSystem supplies the system's display metrics.
        return context != null ? context.getResources() : Resources.getSystem();
    }

    public static int getScreenWidth() {
        return resources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return resources().getDisplayMetrics().heightPixels;
    }
}
