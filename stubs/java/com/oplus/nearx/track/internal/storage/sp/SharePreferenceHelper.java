// Stand-in for the tracking SDK's preferences ("track_sdk" file of the application context).
package com.oplus.nearx.track.internal.storage.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.oplus.nearx.track.internal.common.content.ContextProvider;

public class SharePreferenceHelper {
    private static final SharePreferenceHelper INSTANCE = new SharePreferenceHelper();

    public static SharePreferenceHelper getPreferences() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return ContextProvider.getContext().getSharedPreferences("track_sdk", Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }
}
