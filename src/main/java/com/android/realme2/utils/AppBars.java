package com.android.realme2.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lanmenix.base.util.ActivityUtil;
import com.lanmenix.base.util.WindowUtil;

/**
 * Status and navigation bar styles. "Light style" means dark icons for a light screen, "dark
 * style" light icons for a dark one.
 */
public class AppBars {

    public static void StatusBarLightStyle(Activity activity) {
        ActivityUtil.applyLightStyle(activity);
    }

    public static void StatusBarDarkStyle(Activity activity) {
        ActivityUtil.applyNightStyle(activity);
    }

    /** Dark icons on a status bar of the given colour. */
    public static void StatusBarLightStyleBlack(Activity activity, int color) {
        WindowUtil.setStatusBarColor(activity, color);
        ActivityUtil.applyLightStyle(activity);
    }

    public static void StatusColor(Activity activity, int color) {
        WindowUtil.setStatusBarColor(activity, color);
    }

    public static int StatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Content is laid out under a transparent status bar. */
    public static void AppBarTranslucent(Activity activity) {
        WindowUtil.setupWindow(activity, -1);
    }

    /** As AppBarTranslucent, with a transparent navigation bar too. */
    public static void AppBarTranslucentNavigationColor(Activity activity) {
        AppBarTranslucent(activity);
        NavigationBarColor(activity, Color.TRANSPARENT);
    }

    public static void NavigationBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(color);
    }

    public static void NavigationBarLightStyle(Activity activity) {
        NavigationBarColor(activity, Color.WHITE);
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }

    public static void NavigationBarDarkStyle(Activity activity) {
        NavigationBarColor(activity, Color.BLACK);
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }
}
