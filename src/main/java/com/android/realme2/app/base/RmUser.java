package com.android.realme2.app.base;

import android.text.TextUtils;

/**
 * Choices of the app's user kept across starts: the app update the user chose to skip.
 */
public class RmUser {
    private static final String KEY_UPDATE_VERSION = "cache_update_version";
    private static final String KEY_UPDATE_SKIPPED = "cache_update_skipped";
    private static final RmUser INSTANCE = new RmUser();

    public static RmUser get() {
        return INSTANCE;
    }

    /**
     * Records the version offered and whether the user skipped it.
     */
    public void skipUpdateApp(boolean skip, String version) {
        Config.putString(KEY_UPDATE_VERSION, version);
        Config.putBoolean(KEY_UPDATE_SKIPPED, skip);
    }

    /**
     * True when the user skipped exactly this version.
     */
    public boolean isSkipUpdateApp(String version) {
        return Config.getBoolean(KEY_UPDATE_SKIPPED, false)
                && TextUtils.equals(Config.getString(KEY_UPDATE_VERSION), version);
    }
}
