/*
 * Checks one group of runtime permissions at a time for an Activity and reports the result to a
 * PermissionListener. checkPermission calls onSuccess at once when the permissions are already
 * held. Otherwise it asks PermissionUtil to request them with request code 112 and reports grant
 * or denial from the callback. A denial of the storage group is re-checked before it is reported.
 * release drops the Activity, so any check made afterwards passes a null Activity.
 */
package com.android.realme.utils.helper;

import android.Manifest;
import android.app.Activity;

import java.util.Arrays;

import com.lanmenix.base.util.LogUtils;
import com.lanmenix.base.util.PermissionUtil;

public class RmPermissionHelper {
    /**
     * Not final, so release can clear it.
     */
    private Activity mActivity;
    private final PermissionListener mListener;

    public interface PermissionListener {
        void onSuccess();

        void onFailed();
    }

    public RmPermissionHelper(Activity activity, PermissionListener listener) {
        this.mActivity = activity;
        this.mListener = listener;
    }

    private final String[] mNetworkPermission = {
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE
    };
    /**
     * POST_NOTIFICATIONS is a runtime permission only from Android 13 (API 33).
     */
    private final String[] mNoticePermission = {
            Manifest.permission.POST_NOTIFICATIONS,
    };

    private final String[] mExternalPermission = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private final String[] mLocationPermission = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    public void checkLocationPermission() {
        checkPermission(mLocationPermission);
    }

    public void checkNetworkLPermission() {
        checkPermission(mNetworkPermission);
    }

    public void checkNoticeLPermission() {
        checkPermission(mNoticePermission);
    }

    public void checkExternalPermisssion() {
        checkPermission(mExternalPermission);
    }

    /**
     * With a null listener the outcome is silently dropped. The permissions array is captured by
     * the callback and decides which denial path runs.
     */
    public void checkPermission(String[] permissions) {
        if (PermissionUtil.hasPermissions(mActivity, permissions)) {
            if (mListener != null) {
                mListener.onSuccess();
            }
        } else {
            PermissionUtil.requestPermissions(mActivity, 112, permissions, new PermissionUtil.PermissionCallback() {
                @Override
                public void onPermissionDenied(String[] failedPermissions) {
                    LogUtils.i(TAG, "onPermissionDenied:" + failedPermissions);
                    // Arrays.equals compares content, so any array holding the same two storage
                    // permissions in the same order takes the re-check path; every other group
                    // reports onFailed directly.
                    if (Arrays.equals(permissions, mExternalPermission)) {
                        onPermissionDeniedHandle();
                    } else if (mListener != null) {
                        mListener.onFailed();
                    }
                }

                @Override
                public void onPermissionGranted() {
                    LogUtils.i(TAG, "onPermissionGranted");
                    if (mListener != null) {
                        mListener.onSuccess();
                    }
                }
            });
        }
    }

    /**
     * When the storage request is denied, success is still reported if the storage permissions are
     * held; otherwise onFailed is called.
     */
    private void onPermissionDeniedHandle() {
        if (PermissionUtil.hasPermissions(mActivity, mExternalPermission)) {
            if (mListener != null) {
                mListener.onSuccess();
            }
        } else {
            LogUtils.i(TAG, "checkExternalPermission,showExplainDialog");
            if (mListener != null) {
                mListener.onFailed();
            }
        }
    }

    /**
     * Instance field initialisers run before the constructor body, so TAG is set before any
     * callback logs with it.
     */
    private final String TAG = RmPermissionHelper.class.getName();

    /**
     * After this mActivity is null, so later check calls hand a null Activity to PermissionUtil.
     */
    public void release() {
        PermissionUtil.release();
        mActivity = null;
    }
}
