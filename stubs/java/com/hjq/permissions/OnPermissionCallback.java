// Stand-in for XXPermissions (com.hjq.permissions), not served by the registries: the result of a request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Called with the permissions granted; allGranted when every asked permission is. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** Called with the permissions denied; never when the system will no longer ask for one. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
