/*
 * Asks for runtime permissions and reports the outcome to one pending callback kept in static
 * fields. requestPermissions answers at once when every permission is already held; otherwise it
 * stores the code and callback before asking. The activity must pass its
 * onRequestPermissionsResult here, where the code is matched, the state is cleared and then the
 * callback runs. A newer request replaces an older one that is still pending.
 */
package com.lanmenix.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission requests: the activity hands its onRequestPermissionsResult here, and the
 * pending callback for that request code is told the outcome once.
 */
public class PermissionUtil {
    /**
     * -1 together with a null callback means nothing is pending; release puts both back to that
     * state.
     */
    private static int sRequestCode = -1;
    private static PermissionCallback sCallback;

    public interface PermissionCallback {
        void onPermissionGranted();

        void onPermissionDenied(String[] failedPermissions);
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Activity activity, int requestCode, String[] permissions,
                                          PermissionCallback callback) {
        // When all are already granted, the callback runs right away and nothing is stored, so no
        // result comes back for this call.
        if (hasPermissions(activity, permissions)) {
            callback.onPermissionGranted();
            return;
        }
        sRequestCode = requestCode;
        sCallback = callback;
        // Both fields are set before the request, so the result that arrives later can be matched
        // to them.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                                  int[] grantResults) {
        // A result for a different code, or one that comes after release, is ignored.
        if (requestCode != sRequestCode || sCallback == null) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A missing grant entry counts as denied: with three permissions and grantResults of
            // length 2, the third is denied. grantResults is empty when the request is cancelled,
            // so every permission is then denied.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        // The state is cleared before the callback runs, so the callback can start a new request
        // without it being wiped afterwards.
        PermissionCallback callback = sCallback;
        release();
        if (denied.isEmpty()) {
            callback.onPermissionGranted();
        } else {
            callback.onPermissionDenied(denied.toArray(new String[0]));
        }
    }

    public static void release() {
        sRequestCode = -1;
        sCallback = null;
    }
}
