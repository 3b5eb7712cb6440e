package com.android.realme2.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lanmenix.base.util.MMKVUtils;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * MMKVSpUtils
 */
@SuppressLint("ApplySharedPref")
public final class MMKVSPUtils {
    /**
     * All methods read and write the one MMKV instance opened under this name. Renaming it leaves
     * values stored earlier behind in the old instance.
     */
    private static final String SP_NAME = "realmeCommunity";

    /**
     * Put the string value in sp.
     *
     * @param key The key of sp.
     */
    public static void put(@NonNull final String key, @NonNull final String value) {
        MMKVUtils.getInstance(SP_NAME).putString(key, value);
    }

    /**
     * Remove by key.
     *
     * @param key The key of sp.
     */
    public static void remove(@NonNull final String key) {
        MMKVUtils.getInstance(SP_NAME).remove(key);
    }

    /**
     * Remove all.
     */
    public static void clear() {
        // Wipes every key in this instance, including keys written by any other code that opens it
        // under the same name.
        MMKVUtils.getInstance(SP_NAME).clear();
    }

    /**
     * Return whether the SharedPreferences contains the preference.
     *
     * @param key The key of sp.
     * @return True to contain, false otherwise.
     */
    public static boolean contains(@NonNull final String key) {
        return MMKVUtils.getInstance(SP_NAME).contains(key);
    }

    /**
     * Return the all values in sp.
     *
     * @return All key-values in sp.
     */
    public static Map<String, ?> getAll() {
        return MMKVUtils.getInstance(SP_NAME).getAll();
    }

    /**
     * The one-argument getters fall back to fixed defaults when the key is missing: false, -1f,
     * -1, -1L, "" or an empty set. A stored -1 looks the same as a missing number, so use
     * contains() to tell them apart.
     */
    public static boolean getBoolean(@NonNull final String key) {
        return getBoolean(key, false);
    }

    public static float getFloat(@NonNull final String key) {
        return getFloat(key, -1f);
    }

    public static int getInt(@NonNull final String key) {
        return getInt(key, -1);
    }

    public static long getLong(@NonNull final String key) {
        return getLong(key, -1L);
    }

    public static String getString(@NonNull final String key) {
        return getString(key, "");
    }

    public static Set<String> getStringSet(@NonNull final String key) {
        // Collections.emptySet() is immutable, so adding to the result for a missing key throws
        // UnsupportedOperationException.
        return getStringSet(key, Collections.<String>emptySet());
    }

    private static boolean isSpace(final String s) {
        if (TextUtils.isEmpty(s)) {
            return true;
        }

        int len = s.length();
        for (int i = 0; i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each put overload writes through the MMKV setter for its own type. Read a key back with the
     * getter of that same type.
     */
    public static void put(@NonNull final String key, final boolean value) {
        MMKVUtils.getInstance(SP_NAME).putBoolean(key, value);
    }

    public static void put(@NonNull final String key, final long value) {
        MMKVUtils.getInstance(SP_NAME).putLong(key, value);
    }

    public static void put(@NonNull final String key, final int value) {
        MMKVUtils.getInstance(SP_NAME).putInt(key, value);
    }

    public static void put(@NonNull final String key, final float value) {
        MMKVUtils.getInstance(SP_NAME).putFloat(key, value);
    }

    public static void put(@NonNull final String key, @NonNull final Set<String> value) {
        MMKVUtils.getInstance(SP_NAME).putStringSet(key, value);
    }

    /**
     * Return the boolean value in sp.
     *
     * @param key          The key of sp.
     * @param defaultValue The default value if the sp doesn't exist.
     * @return the boolean value if sp exists or the default value if sp
     * doesn't exist.
     */
    public static boolean getBoolean(@NonNull final String key, final boolean defaultValue) {
        return MMKVUtils.getInstance(SP_NAME).getBoolean(key, defaultValue);
    }

    public static float getFloat(@NonNull final String key, final float defaultValue) {
        return MMKVUtils.getInstance(SP_NAME).getFloat(key, defaultValue);
    }

    /**
     * Return the int value in sp.
     *
     * @param key          The key of sp.
     * @param defaultValue The default value if the sp doesn't exist.
     * @return the int value if sp exists or the default value if sp
     * doesn't exist.
     */
    public static int getInt(@NonNull final String key, final int defaultValue) {
        return MMKVUtils.getInstance(SP_NAME).getInt(key, defaultValue);
    }

    public static long getLong(@NonNull final String key, final long defaultValue) {
        return MMKVUtils.getInstance(SP_NAME).getLong(key, defaultValue);
    }

    /**
     * Return the string value in sp.
     *
     * @param key          The key of sp.
     * @param defaultValue The default value if the sp doesn't exist.
     * @return the string value if sp exists or the default value if sp
     * doesn't exist.
     */
    public static String getString(@NonNull final String key, @NonNull final String defaultValue) {
        return MMKVUtils.getInstance(SP_NAME).getString(key, defaultValue);
    }

    public static Set<String> getStringSet(@NonNull final String key,
                                           @NonNull final Set<String> defaultValue) {
        return MMKVUtils.getInstance(SP_NAME).getStringSet(key, defaultValue);
    }
}
