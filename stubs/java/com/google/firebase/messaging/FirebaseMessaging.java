/*
 * Stand-in for Firebase Cloud Messaging's client (com.google.firebase:firebase-messaging), whose push transport can't be
 * had here: the registration token is made on this device from its package name and kept until deleted; messages
 * reach the app's FirebaseMessagingService when a run or a test delivers them.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.lanmenix.base.util.AppContextHolder;

import java.util.UUID;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private String mToken;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public synchronized Task<String> getToken() {
        if (mToken == null) {
            String pkg = AppContextHolder.getContext() == null ? "" : AppContextHolder.getContext().getPackageName();
            mToken = UUID.nameUUIDFromBytes(pkg.getBytes()).toString();
        }
        return Tasks.forResult(mToken);
    }
}
