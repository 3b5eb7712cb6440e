/*
 * Gates features behind acceptance of a statement, keeping the accepted flag in memory and in
 * Config under "cache_is_agree_statement". When the flag is false, callers trigger
 * FullFunctionDialog, whose confirm action records acceptance, sets a second Config flag and
 * starts account setup through RmSdk. The two public gate methods use opposite return meanings.
 * The dialog field is cleared by its dismiss listener, so the next trigger builds a new dialog.
 */
package com.android.realme2.common.util;

import android.app.Activity;

import com.android.realme2.app.base.Config;
import com.android.realme2.app.base.RmSdk;
import com.android.realme2.common.widget.FullFunctionDialog;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.rule.common.other.CommonSingleListener;

public class FullFunctionHelper {

    private FullFunctionDialog mFullFunctionDialog;
    /**
     * Read once when the singleton is created; afterwards only updateAgreeState changes it.
     */
    private boolean mIsAgree = Config.getBoolean("cache_is_agree_statement", false);

    private static class LazyHolder {
        static FullFunctionHelper mHolder = new FullFunctionHelper();
    }

    public static FullFunctionHelper get() {
        return FullFunctionHelper.LazyHolder.mHolder;
    }

    private void showFullFunctionDialog() {
        // An existing dialog is reused. With no usable top activity, the method returns and
        // nothing is shown.
        if (mFullFunctionDialog == null) {
            Activity activity = AppContextHolder.getTopActivity();
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
            mFullFunctionDialog = new FullFunctionDialog(activity,
                () -> {
                    updateAgreeState(true);
                    Config.putBoolean("cache_is_agree_new_treaty", true);
                    RmSdk.get().initOppoAccount();
                }, null);
        }
        // Set on every show, so any dismissal clears the field.
        mFullFunctionDialog.setOnDismissListener(dialog -> mFullFunctionDialog = null);
        mFullFunctionDialog.show();
    }

    /**
     * Same as showFullFunctionDialog, but also reports acceptance through the callback. If a
     * dialog already exists, it keeps the action it was built with, so a callback passed now is
     * not attached to it.
     */
    private void showFullFunctionDialogCallBack(CommonSingleListener<Boolean> callback) {
        if (mFullFunctionDialog == null) {
            Activity activity = AppContextHolder.getTopActivity();
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
            mFullFunctionDialog = new FullFunctionDialog(activity,
                () -> {
                    updateAgreeState(true);
                    Config.putBoolean("cache_is_agree_new_treaty", true);
                    RmSdk.get().initOppoAccount();
                    if (callback != null) {
                        callback.change(true);
                    }
                }, null);
        }
        mFullFunctionDialog.setOnDismissListener(dialog -> mFullFunctionDialog = null);
        mFullFunctionDialog.show();
    }

    public boolean isStatementAgreed() {
        return mIsAgree;
    }

    /**
     * Returns true when the caller must stop because the dialog was raised, and false when the
     * user has already agreed.
     */
    public boolean needTriggerFullFunction() {
        if (mIsAgree) {
            return false;
        } else {
            showFullFunctionDialog();
            return true;
        }
    }

    /**
     * Opposite meaning: true when the user has already agreed and the caller may proceed, false
     * when the dialog was raised. The callback then receives true on acceptance.
     */
    public boolean needTriggerFullFunctionCallBack(CommonSingleListener<Boolean> callback) {
        if (mIsAgree) {
            return true;
        } else {
            showFullFunctionDialogCallBack(callback);
            return false;
        }
    }

    /**
     * After a configuration change, closes a visible dialog and shows it again through
     * showFullFunctionDialog.
     */
    public void onConfigurationChanged() {
        if (mFullFunctionDialog != null && mFullFunctionDialog.isShowing()) {
            mFullFunctionDialog.dismiss();
            showFullFunctionDialog();
        }
    }

    /**
     * Writes Config before the field, so the stored and in-memory values agree once this returns.
     */
    public void updateAgreeState(boolean isAgreeStatement) {
        Config.putBoolean("cache_is_agree_statement", isAgreeStatement);
        mIsAgree = isAgreeStatement;
    }
}
