package com.lanmenix.base.util;

public class UrlUtils {

    /** The last path segment of a url or path. */
    public static String getFileName(String url) {
        if (url == null) {
            return "";
        }
        return url.substring(url.lastIndexOf('/') + 1);
    }
}
