/*
 * Checks, renames, deletes and measures files on java.io.File, and formats a byte count in steps
 * of 1024. deleteFile and getFileSize walk a folder by calling themselves on each entry listFiles
 * returns.
 */
package com.lanmenix.base.util;

import java.io.File;
import java.util.Locale;

public class FileUtils {

    public static boolean isFileExists(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    public static void createDir(String path) {
        // Creates any missing parent folders too; the result of mkdirs is not passed on.
        new File(path).mkdirs();
    }

    /**
     * Renames the file at path to newName in the same folder.
     */
    public static boolean rename(String path, String newName) {
        File file = new File(path);
        // For a bare name with no folder part getParentFile is null, and the new name is then
        // taken as a plain path.
        return file.exists() && file.renameTo(new File(file.getParentFile(), newName));
    }

    /**
     * A folder is deleted with everything in it.
     */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        // listFiles returns null for a plain file or an unreadable folder, so only delete runs; if
        // a child stays behind, the folder is not empty and its delete returns false.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    public static boolean deleteFile(String path) {
        return path != null && deleteFile(new File(path));
    }

    /**
     * The size in bytes of a file, or of everything in a folder; 0 for null or a missing file.
     */
    public static long getFileSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        // A folder's size is the sum of its files found at any depth; the folders themselves add
        // nothing.
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFileSize(child);
            }
        }
        return size;
    }

    public static String formatFileSize(long size) {
        // Below 1024 the raw count is shown, as in "512B"; 1536 gives "1.50KB" and 1048576 gives
        // "1.00MB". Locale.US keeps the decimal point a dot.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024f);
        } else if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", size / 1024f / 1024f);
        }
        return String.format(Locale.US, "%.2fGB", size / 1024f / 1024f / 1024f);
    }
}
