// Stand-in for the MSP SDK's SharedPrefsHelper: one preferences file.
package com.heytap.msp.sdk.base.common.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsHelper {
    private final SharedPreferences prefs;

    public SharedPrefsHelper(Context context, String name, int mode) {
        prefs = context.getSharedPreferences(name, mode);
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public SharedPreferences.Editor put(String key, long value) {
        return prefs.edit().putLong(key, value);
    }

    public SharedPreferences.Editor put(String key, String value) {
        return prefs.edit().putString(key, value);
    }
}
