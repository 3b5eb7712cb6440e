package com.calvofen.support.widget.banner;

import android.content.Context;
import android.graphics.Color;

/**
 * Helpers of the banner top bar: the status bar height and a colour faded by a fraction.
 */
public class BannerUtils {

    /** 0 when the system gives no status bar height. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The colour with its alpha multiplied by fraction (0..1). */
    public static int applyAlpha(int color, float fraction) {
        int alpha = Math.round(Color.alpha(color) * Math.max(0f, Math.min(1f, fraction)));
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
