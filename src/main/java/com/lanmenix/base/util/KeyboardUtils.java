/*
 * Hides or shows the soft keyboard through the InputMethodManager of a view's context. The
 * Activity overloads pass on the focused view, and a null view ends the call without doing
 * anything.
 */
package com.lanmenix.base.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view is used instead, since hiding needs only a window
        // token.
        hideSoftInput(view != null ? view : activity.getWindow().getDecorView());
    }

    public static void showSoftInput(Activity activity) {
        showSoftInput(activity.getCurrentFocus());
    }

    public static void showSoftInput(View view) {
        if (view == null) {
            return;
        }
        // The view asks for focus first because the keyboard is shown for the view that takes
        // input; SHOW_IMPLICIT marks the request as not made directly by the user.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
