/*
 * Holds permission name strings as constants in a nested class, so code can refer to them by field
 * instead of repeating the literal.
 */
package com.android.realme;

public final class Manifest {
    public static final class permission {
        public static final String picture_permission = "picture_permission"; //NON-NLS
        public static final String community_permission = "community_permission"; //NON-NLS
        public static final String broadcast_receiver = "network_permission.broadcast_receiver"; //NON-NLS
    }
}
