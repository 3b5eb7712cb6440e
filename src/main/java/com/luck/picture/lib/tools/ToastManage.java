/*
 * Shows one long toast at a time from the application context. On API 25 only, it wraps each
 * toast's internal handler so that errors during message dispatch are swallowed. The static block
 * looks up the private fields by reflection once; s cancels the previous toast, builds a new one,
 * hooks it, then shows it.
 */
package com.luck.picture.lib.tools;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.lang.reflect.Field;

public final class ToastManage {

    private static Field mTN;
    private static Field mTNHandler;
    private static Toast mToast;

    static {
        // If the lookup fails, the fields stay null and hook's own catch absorbs the resulting
        // errors, leaving toasts unwrapped.
        if (Build.VERSION.SDK_INT == 25) {
            try {
                mTN = Toast.class.getDeclaredField("mTN");
                mTN.setAccessible(true);
                mTNHandler = mTN.getType().getDeclaredField("mHandler");
                mTNHandler.setAccessible(true);
            } catch (Exception e) {
            }
        }
    }

    public static class SafeHandlerWarpper extends Handler {

        private Handler handler;

        public SafeHandlerWarpper(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void dispatchMessage(Message msg) {
            // For messages without their own callback, super.dispatchMessage routes to
            // handleMessage below, so the wrapped handler still does the work inside this try.
            try {
                super.dispatchMessage(msg);
            } catch (Exception e) {
            }
        }

        @Override
        public void handleMessage(Message msg) {
            handler.handleMessage(msg);
        }
    }

    // On API 25, replaces the Toast's internal handler with one that swallows
    // exceptions thrown while dispatching messages.
    private static void hook(Toast toast) {
        if (Build.VERSION.SDK_INT != 25) {
            return;
        }

        try {
            Object tn = mTN.get(toast);
            Handler preHandler = (Handler) mTNHandler.get(tn);
            mTNHandler.set(tn, new SafeHandlerWarpper(preHandler));
        } catch (Exception e) {
        }
    }

    public static void cancel() {
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
    }

    public static void s(Context context, String message) {
        if (message == null) {
            return;
        }

        // Cancelling first keeps at most one toast from this class on screen.
        cancel();
        mToast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG);
        hook(mToast);
        mToast.show();
    }

}
