/*
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), whose backend can't be had here: it
 * keeps whether collection is on, and sends nothing.
 */
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private boolean mCollectionEnabled;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        mCollectionEnabled = enabled;
    }
}
