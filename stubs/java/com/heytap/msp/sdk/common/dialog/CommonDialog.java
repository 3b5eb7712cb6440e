package com.heytap.msp.sdk.common.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for the MSP SDK's CommonDialog (outside code that can't be had): only what this
 * app's files use of it.
 */
public class CommonDialog {
    private final AlertDialog mDialog;

    /** A message dialog; the cancel button is left out when hideCancel is true. */
    public CommonDialog(Context context, String title, String message, String confirmText, boolean hideCancel,
                        OnCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(confirmText, (dialog, which) -> callback.confirm());
        if (!hideCancel) {
            builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.cancel());
        }
        mDialog = builder.create();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void setOnKeyListener(android.content.DialogInterface.OnKeyListener listener) {
        mDialog.setOnKeyListener(listener);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
