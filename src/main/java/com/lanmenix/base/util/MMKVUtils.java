/*
 * Wraps one private SharedPreferences file per name behind typed put and get calls, and caches one
 * wrapper per name so repeated getInstance calls share it. Writes use apply, which updates the
 * in-memory values at once and saves to disk in the background, so a get right after a put already
 * sees the new value. AppContextHolder must hold the application before the first getInstance for
 * any name.
 */
package com.lanmenix.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A named key-value store kept in the app's private preferences file of that name.
 */
public class MMKVUtils {
    /**
     * Keyed by file name; entries are never removed, so each wrapper lasts as long as the process.
     */
    private static final Map<String, MMKVUtils> INSTANCES = new HashMap<>();
    private final SharedPreferences mPreferences;

    private MMKVUtils(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    /**
     * synchronized guards the check-then-put on the plain HashMap, so two threads asking for the
     * same name at once still get one shared instance.
     */
    public static synchronized MMKVUtils getInstance(String name) {
        MMKVUtils instance = INSTANCES.get(name);
        if (instance == null) {
            instance = new MMKVUtils(AppContextHolder.getContext().getSharedPreferences(name, Context.MODE_PRIVATE));
            INSTANCES.put(name, instance);
        }
        return instance;
    }

    public void putString(String key, String value) {
        // Each put opens its own editor, so a run of puts is a series of separate apply calls, not
        // one batch.
        mPreferences.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public void putLong(String key, long value) {
        mPreferences.edit().putLong(key, value).apply();
    }

    public void putInt(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }

    public void putFloat(String key, float value) {
        mPreferences.edit().putFloat(key, value).apply();
    }

    public void putStringSet(String key, Set<String> value) {
        mPreferences.edit().putStringSet(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return mPreferences.getBoolean(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return mPreferences.getLong(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return mPreferences.getInt(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return mPreferences.getFloat(key, defaultValue);
    }

    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        return mPreferences.getStringSet(key, defaultValue);
    }

    public boolean contains(String key) {
        return mPreferences.contains(key);
    }

    public Map<String, ?> getAll() {
        return mPreferences.getAll();
    }

    public void remove(String key) {
        mPreferences.edit().remove(key).apply();
    }

    public void clear() {
        mPreferences.edit().clear().apply();
    }
}
