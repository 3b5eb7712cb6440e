/*
 * Shows toasts on the application held by AppContextHolder; until that application is set, every
 * call returns without showing anything. Text toasts use the gravity stored by setGravity, while
 * view toasts take a gravity on each call and no offset.
 */
package com.lanmenix.base.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

/**
 * Short toasts on the application context. Empty text shows nothing.
 */
public class ToastUtils {
    /**
     * -1 means no gravity has been set, so the system's default placement is used; setGravity(-1,
     * ...) returns to that default.
     */
    private static int sGravity = -1;
    private static int sXOffset;
    private static int sYOffset;

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }

    public static void showToast(int resId) {
        if (AppContextHolder.getContext() != null) {
            // The resource is turned into a string first, so the same empty-text and gravity rules
            // apply.
            showToast(AppContextHolder.getContext().getString(resId));
        }
    }

    public static void showToast(String text) {
        if (TextUtils.isEmpty(text) || AppContextHolder.getContext() == null) {
            return;
        }
        Toast toast = Toast.makeText(AppContextHolder.getContext(), text, Toast.LENGTH_SHORT);
        if (sGravity != -1) {
            toast.setGravity(sGravity, sXOffset, sYOffset);
        }
        toast.show();
    }

    /** Shows a toast made of the given view. */
    public static void showView(View view, int duration, int gravity) {
        if (AppContextHolder.getContext() == null) {
            return;
        }
        Toast toast = new Toast(AppContextHolder.getContext());
        toast.setView(view);
        toast.setDuration(duration);
        // The offsets here are 0; the stored offsets apply only to text toasts.
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }
}
