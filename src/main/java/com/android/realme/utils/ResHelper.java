/*
 * Gives static access to strings, colours, drawables and dimensions through one Context. That is
 * the application context stored by init, or, before init runs, whatever AppContextHolder returns.
 */
package com.android.realme.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.lanmenix.base.util.AppContextHolder;

/**
 * Resources of the application context (or of the context given to init).
 */
public class ResHelper {
    private static Context sContext;

    public static void init(Context context) {
        // Only the application context is stored, so this static field never holds on to an
        // Activity.
        sContext = context.getApplicationContext();
    }

    private static Context context() {
        return sContext != null ? sContext : AppContextHolder.getContext();
    }

    public static String getString(int resId) {
        return context().getString(resId);
    }

    /**
     * args fill the format placeholders of the string, as Context.getString(int, Object...) does.
     */
    public static String getString(int resId, Object... args) {
        return context().getString(resId, args);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(context(), resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(context(), resId);
    }

    public static int getDimensionPixelOffsets(int resId) {
        return context().getResources().getDimensionPixelOffset(resId);
    }

    public static int getDimensionPixelSize(int resId) {
        return context().getResources().getDimensionPixelSize(resId);
    }
}
