/*
 * Keeps one static LoadingDialog. Every show first hides and drops the previous one, so at most
 * one dialog from this helper is on screen.
 */
package com.android.realme2.common.util;

import android.app.Activity;
import android.content.Context;

import com.android.realme2.common.widget.LoadingDialog;

/**
 * One loading dialog at a time: showing a new one closes the one before.
 */
public class LoadingHelper {
    private static LoadingDialog sDialog;

    public static void showMaterLoading(Context context, String msg) {
        hideMaterLoading();
        // A finishing activity gets no new dialog, since its window is going away. The old dialog
        // has already been closed by this point.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        sDialog = new LoadingDialog(context, msg);
        if (context instanceof Activity) {
            sDialog.setOwnerActivity((Activity) context);
        }
        sDialog.show();
    }

    public static void hideMaterLoading() {
        if (sDialog != null) {
            if (sDialog.isShowing()) {
                sDialog.dismiss();
            }
            // Cleared even when the dialog was not showing, so the next show starts fresh.
            sDialog = null;
        }
    }
}
