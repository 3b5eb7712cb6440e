// Stand-in for PictureSelector v2's tools.AppBarUtils (absent from the served v3.11.1): status bar
// colour and style, navigation bar height.
package com.luck.picture.lib.tools;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

public class AppBarUtils {
    public static void StatusColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    /** Dark status bar icons, for a light bar. */
    public static void StatusBarLightStyle(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static int getNavBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
