/*
 * Wraps runtime permission requests so each feature helper (camera, storage, location, picture
 * pick or save, posting, video) picks a permission set by OS level and hands it to
 * checkPermission. checkPermission runs the success action at once when the device is below
 * Android 6.0 or already holds every permission. Otherwise it asks through XXPermissions and
 * routes the answer. A partial grant or a plain denial goes to onRequestPermissionFailed, which
 * toasts the failure text if present and runs the failure action. A permanent denial instead shows
 * a dialog leading to the system settings page, and runs the failure action when that dialog
 * closes. Exceptions thrown by either action are printed and swallowed.
 */
package com.android.realme.utils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.android.realme2.common.widget.ConfirmDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.base.util.DeviceUtils;
import com.lanmenix.base.util.PermissionUtil;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.community.R;

import io.reactivex.functions.Action;

import java.util.List;

/**
 * 描    述：动态权限判断工具类
 */
public class PermissionUtils {

    /**
     * 权限判断：动态督促用户打开权限（兼容6.0前和6.0后）
     *
     * @param activity   执行activity
     * @param permitCall 有权限后的回调
     * @param forCall    没有权限后的回调
     */
    public static void checkCameraPermission(Activity activity, @NonNull Action permitCall, Action forCall) {
        // Both branches request only CAMERA with an empty failure text, so a refusal shows no
        // toast and only runs forCall.
        if (DeviceUtils.isAndroid13OrHigher()) {
            checkPermission(activity, R.string.str_rationale_dialog_rx_picker_hint, "", permitCall, forCall, "android.permission.CAMERA");
        } else {
            checkPermission(activity, R.string.str_rationale_dialog_rx_picker_hint, "", permitCall, forCall, "android.permission.CAMERA");
        }
    }

    /**
     * 权限判断：动态督促用户打开权限（兼容6.0前和6.0后）
     *
     * @param activity   执行activity
     * @param permitCall 有权限后的回调
     * @param forCall    没有权限后的回调
     */
    public static void checkDownloadPermission(Activity activity, @NonNull Action permitCall, @Nullable Action forCall) {
        // On Android 13 and up the per-media read permissions for images and video are requested;
        // below it the legacy read/write external storage pair is used.
        if (DeviceUtils.isAndroid13OrHigher()) {
            checkPermission(activity, R.string.str_save_picture_permission,
                    activity.getString(R.string.str_save_picture_permission_fail), permitCall, forCall, "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        } else {
            checkPermission(activity, R.string.str_save_file_permission,
                    activity.getString(R.string.str_save_file_permission_fail), permitCall, forCall, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }

    /**
     * 权限判断：动态督促用户打开权限（兼容6.0前和6.0后）
     *
     * @param activity   执行activity
     * @param permitCall 有权限后的回调
     * @param forCall    没有权限后的回调
     */
    public static void checkLocationPermission(Activity activity, @NonNull Action permitCall, Action forCall) {
        // Both branches ask for coarse and fine location together, and permitCall needs the whole
        // set granted, so a grant of coarse location alone takes the failure path.
        if (DeviceUtils.isAndroid13OrHigher()) {
            checkPermission(activity, R.string.str_location, "", permitCall, forCall, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        } else {
            checkPermission(activity, R.string.str_location, "", permitCall, forCall, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        }
    }

    /**
     * 权限判断：动态督促用户打开权限（兼容6.0前和6.0后）
     *
     * @param activity   执行activity
     * @param msgResId   权限提示展示id
     * @param msgText    权限提示展示内容
     * @param permitCall 允许后的回调
     * @param forCall    拒绝后的回调
     */
    public static void checkPermission(Activity activity, @StringRes int msgResId, String msgText,
                                       @NonNull Action permitCall, @Nullable Action forCall, String... permissions) {
        //低于6.0或已有权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || PermissionUtil.hasPermissions(activity, permissions)) {
            // Action.run may throw a checked Exception; it is printed and dropped so the caller
            // never sees it, and the return skips the runtime request entirely.
            try {
                permitCall.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        //6.0及以上,动态申请
        XXPermissions.with(activity).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> grantedPermissions, boolean allGranted) {
                // allGranted is false when only part of the requested set was granted, which is
                // handled exactly like a refusal.
                if (allGranted) {
                    try {
                        permitCall.run();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    onRequestPermissionFailed(msgText, forCall);
                }
            }

            @Override
            public void onDenied(List<String> deniedPermissions, boolean never) {
                // never is true when the system will no longer show its own prompt, so only the
                // settings page can grant it; msgResId is resolved here and used only for that
                // dialog.
                if (never) {
                    showPermissionDeniedNeverDialog(activity, activity.getString(msgResId), forCall, permissions);
                } else {
                    onRequestPermissionFailed(msgText, forCall);
                }
            }
        });
    }

    /**
     * 权限判断：动态督促用户打开权限（兼容6.0前和6.0后）
     * 选择图片
     *
     * @param activity   执行activity
     * @param permitCall 有权限后的回调
     * @param forCall    没有权限后的回调
     */
    public static void checkPickPicturePermission(Activity activity, @NonNull Action permitCall, Action forCall) {
        // On Android 13 and up only READ_MEDIA_IMAGES is needed to pick pictures; older versions
        // need both external storage permissions.
        if (DeviceUtils.isAndroid13OrHigher()) {
            checkPermission(activity, R.string.str_write_permission,
                    activity.getString(R.string.str_write_permission_fail), permitCall, forCall, "android.permission.READ_MEDIA_IMAGES");
        } else {
            checkPermission(activity, R.string.str_write_permission,
                    activity.getString(R.string.str_write_permission_fail), permitCall, forCall, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }

    /**
     * 权限判断：动态督促用户打开权限（兼容6.0前和6.0后）
     * 保存图片
     *
     * @param activity   执行activity
     * @param permitCall 有权限后的回调
     * @param forCall    没有权限后的回调
     */
    public static void checkSavePicturePermission(Activity activity, @NonNull Action permitCall, @Nullable Action forCall) {
        // Same split as picking, but with the save-picture prompt and failure texts.
        if (DeviceUtils.isAndroid13OrHigher()) {
            checkPermission(activity, R.string.str_save_picture_permission,
                    activity.getString(R.string.str_save_picture_permission_fail), permitCall, forCall, "android.permission.READ_MEDIA_IMAGES");
        } else {
            checkPermission(activity, R.string.str_save_picture_permission,
                    activity.getString(R.string.str_save_picture_permission_fail), permitCall, forCall, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }

    /**
     * 权限判断：动态督促用户打开权限（兼容6.0前和6.0后）
     * 发帖
     *
     * @param activity   执行activity
     * @param permitCall 有权限后的回调
     * @param forCall    没有权限后的回调
     */
    public static void checkSendPostPermission(Activity activity, @NonNull Action permitCall, @Nullable Action forCall) {
        // Requests WRITE_EXTERNAL_STORAGE on every OS level, with no Android 13 branch.
        checkPermission(activity, R.string.str_send_post_permission,
                activity.getString(R.string.str_send_post_permission_fail), permitCall, forCall, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * 权限判断：动态督促用户打开权限（兼容6.0前和6.0后）
     * 视频
     *
     * @param activity   执行activity
     * @param permitCall 有权限后的回调
     * @param forCall    没有权限后的回调
     */
    public static void checkVideoPermission(Activity activity, @NonNull Action permitCall, Action forCall) {
        // Video needs camera and microphone plus media access; only the media part changes with
        // the Android 13 split.
        if (DeviceUtils.isAndroid13OrHigher()) {
            checkPermission(activity, R.string.str_rationale_dialog_rx_picker_hint, "", permitCall, forCall,
                    "android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_MEDIA_VIDEO");
        } else {
            checkPermission(activity, R.string.str_rationale_dialog_rx_picker_hint, "", permitCall, forCall,
                    "android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }

    /**
     * 权限请求失败
     *
     * @param msg     权限检查提示
     * @param forCall 授权失败
     */
    private static void onRequestPermissionFailed(String msg, @Nullable Action forCall) {
        // Null or empty text suppresses the toast; the camera, location and video checks pass an
        // empty string, so their refusals show nothing and only run forCall.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(msg);
        }
        // forCall is optional; when null the failure handling ends after the toast.
        if (forCall != null) {
            try {
                forCall.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 显示权限因拒绝且不再提示所拒绝提示
     *
     * @param activity  activity
     * @param msg       权限因拒绝且不再提示所拒绝提示
     * @param forCall   拒绝后的回调
     * @param needPerms 权限清单
     */
    private static void showPermissionDeniedNeverDialog(@NonNull Activity activity, String msg, Action forCall, String... needPerms) {
        // Accept opens the permission settings page for the requested set using the application
        // context rather than the activity; cancel does nothing itself.
        Dialog dialog = ConfirmDialog.createPermissionDeniedDialog(activity, msg, new ConfirmDialog.ConfirmClickListener() {
            @Override
            public void onAcceptClick() {
                XXPermissions.startPermissionActivity(AppContextHolder.getContext(), needPerms);
            }

            @Override
            public void onCancelClick() {
            }
        });
        // forCall runs on any dismissal, whichever button closed the dialog, so it only signals
        // that the flow ended, not that permissions stay refused; it is set before show() so no
        // dismissal is missed.
        dialog.setOnDismissListener(dialog1 -> {
            if (forCall != null) {
                try {
                    forCall.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();
    }
}
