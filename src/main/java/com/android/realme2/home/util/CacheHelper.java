/*
 * Clears the app's image, video and Glide cache folders, collects the path of each file it
 * deletes, and then passes those paths to MediaScannerConnection so the media index can drop them.
 * autoCleanCache limits this to once per interval using a timestamp kept in Config, while
 * cleanCache runs every time it is called. One shared instance holds the path list, which
 * cleanCache resets before deleteFiles fills it.
 */
package com.android.realme2.home.util;

import android.media.MediaScannerConnection;

import com.android.realme2.app.base.Config;
import com.rm.base.image.glide.RmGlideModule;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.base.util.FileUtils;
import com.lanmenix.base.util.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CacheHelper {

    /**
     * Three days in milliseconds: 3 × 24 × 60 × 60 × 1000 = 259,200,000.
     */
    private static final long CACHE_CLEAN_INTERVAL = 3 * 24 * 60 * 60 * 1000L;
    private List<String> mDeleteFilePaths;

    public static CacheHelper get() {
        return SingleTonHolder.getInstance();
    }

    public void autoCleanCache() {
        long nowTimeStamp = System.currentTimeMillis();
        // The default of 0 makes the first call on a fresh install always clean.
        long timeStamp = Config.getLong("cache_auto_clean_timestamp", 0);
        if (nowTimeStamp - timeStamp >= CACHE_CLEAN_INTERVAL) {
            cleanCache();
            // Stored only after a clean, so a call 2 days after the last clean does nothing and a
            // call at 3 days cleans again.
            Config.putLong("cache_auto_clean_timestamp", nowTimeStamp);
        }
    }

    public void cleanCache() {
        if (mDeleteFilePaths == null) {
            mDeleteFilePaths = new ArrayList<>();
        } else {
            mDeleteFilePaths.clear();
        }
        cleanFileCache(Config.getImageCachePath());
        cleanFileCache(Config.getVideoCachePath());
        cleanFileCache(RmGlideModule.getImageCacheDir());
        String[] paths = mDeleteFilePaths.toArray(new String[0]);
        MediaScannerConnection.scanFile(AppContextHolder.getContext(), paths, null,
                null);
        LogUtils.i("clean cache complete");
    }

    private void cleanFileCache(File file) {
        deleteFiles(file);
        FileUtils.deleteFile(file.getAbsolutePath());
    }

    private void deleteFiles(File file) {
        if (file != null && file.exists() && file.isDirectory()) {
            // listFiles returns null when the folder cannot be read, and both null and empty end
            // the walk here.
            if (file.listFiles() == null || file.listFiles().length <= 0) {
                return;
            }
            for (File childFile : file.listFiles()) {
                // Only regular files are recorded and deleted, and subfolders are descended into.
                if (childFile.isFile()) {
                    mDeleteFilePaths.add(childFile.getAbsolutePath());
                    childFile.delete();
                } else if (childFile.isDirectory()) {
                    deleteFiles(childFile);
                }
            }
        }
    }

    /**
     * The holder class creates the single instance on first use of get.
     */
    private static class SingleTonHolder {
        private static final CacheHelper mHolder = new CacheHelper();

        static CacheHelper getInstance() {
            return mHolder;
        }
    }
}
