// Stand-in for PictureSelector v2's tools.AppBarUtils (absent from the served v3.11.1): the
// navigation bar height. (Its status bar calls stand in the app's own AppBars.)
package com.luck.picture.lib.tools;

import android.content.res.Resources;

public class AppBarUtils {
    public static int getNavBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
