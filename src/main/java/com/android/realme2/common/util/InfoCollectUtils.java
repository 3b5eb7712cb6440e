/*
 * Records collection runs in Config: a data string under one key and a growing set of millisecond
 * timestamps under another.
 */
package com.android.realme2.common.util;

import com.android.realme2.app.base.Config;

import java.util.HashSet;
import java.util.Set;

public class InfoCollectUtils {
    public static void updateCollectCache(String collectInfoKey, String dataInfoKey, String installedAppsStr) {
        updateCollectTime(collectInfoKey);
        Config.putString(dataInfoKey, installedAppsStr);
    }

    /**
     * Each call adds the current time as a string to the set, and a missing set starts empty. Two
     * calls in the same millisecond add only one entry, since a set holds no duplicates.
     */
    public static void updateCollectTime(String collectInfoKey) {
        Set<String> value = Config.getStringSet(collectInfoKey);
        if (value == null) {
            value = new HashSet<>();
        }
        value.add(String.valueOf(System.currentTimeMillis()));
        Config.putStringSet(collectInfoKey, value);
    }
}
