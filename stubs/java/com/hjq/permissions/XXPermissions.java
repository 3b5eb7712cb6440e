// Stand-in for XXPermissions (com.hjq.permissions), not served by the registries: checks and requests runtime
// permissions through Android's permission API: a request goes through the activity's result
// registry (or, for a plain Activity, a headless fragment) and the system's answer reaches the
// callback; the app settings page is opened for permissions that the system will no longer ask for.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {
    private static final AtomicInteger REQUESTS = new AtomicInteger();
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (!this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Opens this app's system settings page, where the user grants the permissions. */
    public static void startPermissionActivity(Context context, String... permissions) {
        // Unlike the XXPermissions library, which picks a settings page to suit the permissions
        // passed (such as the overlay or all-files-access page for those special permissions),
        // this stub ignores the permissions argument and always opens the app details page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void request(OnPermissionCallback callback) {
        if (isGranted(context, permissions.toArray(new String[0]))) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        if (!(context instanceof Activity)) {
            throw new IllegalArgumentException("permissions are requested from an Activity");
        }
        // Every permission goes through the runtime request here, while the library sends special
        // permissions such as the overlay or all-files-access one to their own settings pages,
        // since a runtime request does not grant those.
        String[] asked = permissions.toArray(new String[0]);
        if (context instanceof ComponentActivity) {
            ComponentActivity activity = (ComponentActivity) context;
            ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = activity.getActivityResultRegistry().register("XXPermissions#" + REQUESTS.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                        launcher[0].unregister();
                        List<String> granted = new ArrayList<>();
                        List<String> denied = new ArrayList<>();
                        for (String permission : asked) {
                            if (Boolean.TRUE.equals(result.get(permission))
                                    || activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                                granted.add(permission);
                            } else {
                                denied.add(permission);
                            }
                        }
                        boolean never = false;
                        for (String permission : denied) {
                            never |= !activity.shouldShowRequestPermissionRationale(permission);
                        }
                        report(callback, granted, denied, never);
                    });
            launcher[0].launch(asked);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = asked;
        fragment.callback = callback;
        ((Activity) context).getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    /** Asks the system for the permissions once it is attached, and reports the answer. */
    public static final class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 0x5850;
        String[] permissions;
        OnPermissionCallback callback;
        private boolean requested;

        @Override
        public void onResume() {
            super.onResume();
            if (!requested && permissions != null) {
                requested = true;
                requestPermissions(permissions, REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] asked, int[] grantResults) {
            if (requestCode != REQUEST_CODE || callback == null) {
                return;
            }
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (int i = 0; i < asked.length; i++) {
                boolean ok = i < grantResults.length ? grantResults[i] == PackageManager.PERMISSION_GRANTED
                        : getActivity().checkSelfPermission(asked[i]) == PackageManager.PERMISSION_GRANTED;
                if (ok) {
                    granted.add(asked[i]);
                } else {
                    denied.add(asked[i]);
                    never |= !shouldShowRequestPermissionRationale(asked[i]);
                }
            }
            OnPermissionCallback result = callback;
            callback = null;
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            report(result, granted, denied, never);
        }
    }

    private static void report(OnPermissionCallback callback, List<String> granted, List<String> denied, boolean never) {
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }
}
