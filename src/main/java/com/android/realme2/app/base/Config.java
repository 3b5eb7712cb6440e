/*
 * Static helpers over one private SharedPreferences file, fetched again through AppContextHolder
 * on every call, so the context holder must be set up before any of them runs. Writes use apply:
 * the new value can be read at once, while the disk write happens later and reports no result. The
 * path helpers create their folder under the app's cache or files directory on each call.
 */
package com.android.realme2.app.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanmenix.base.util.AppContextHolder;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * The app's settings (one SharedPreferences file, "rm_config") and its storage folders.
 */
public class Config {
    private static final String FILE_NAME = "rm_config";

    private Config() {
    }

    private static SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean containsKey(String key) {
        return prefs().contains(key);
    }

    public static String getString(String key) {
        // A missing key reads as an empty string rather than null.
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    /**
     * A copy of the stored set (empty when none), so the caller may change it.
     */
    public static Set<String> getStringSet(String key) {
        // An absent key gives the default empty set, which is copied like any other.
        return new HashSet<>(prefs().getStringSet(key, new HashSet<>()));
    }

    public static void putStringSet(String key, Set<String> value) {
        // The caller's set is copied, so changing it after this call does not change what is
        // stored.
        prefs().edit().putStringSet(key, new HashSet<>(value)).apply();
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }

    /**
     * One editor and one apply, so all the keys are removed together in a single write.
     */
    public static void remove(String[] keys) {
        SharedPreferences.Editor editor = prefs().edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    /**
     * This sits under the cache directory, which the system may clear when space runs low, unlike
     * getImagePath and getDataPath, which sit under the files directory.
     */
    public static File getImageCachePath() {
        return dir(AppContextHolder.getContext().getCacheDir(), "image");
    }

    public static File getVideoCachePath() {
        return dir(AppContextHolder.getContext().getCacheDir(), "video");
    }

    /**
     * Where saved pictures go.
     */
    public static File getImagePath() {
        return dir(AppContextHolder.getContext().getFilesDir(), "images");
    }

    public static File getDataPath() {
        return dir(AppContextHolder.getContext().getFilesDir(), "data");
    }

    private static File dir(File parent, String name) {
        File dir = new File(parent, name);
        // The result of mkdirs is ignored; it is false when the folder already exists, and the
        // path is returned either way.
        dir.mkdirs();
        return dir;
    }
}
