package com.android.realme2.common.glide;

import com.android.realme.utils.helper.NetworkHelper;
import com.lanmenix.base.image.UrlInterceptor;

import java.util.Locale;

/**
 * Asks the community image host for WebP instead of PNG or JPEG, which is smaller to download:
 * such an image url on that host gets format=webp in its query. Other urls, GIFs included, are
 * loaded as they are.
 */
public class RmCommunityCommonToWebpListener implements UrlInterceptor {

    @Override
    public String dealUrl(String url) {
        if (!NetworkHelper.isEnableWaterMarkUrl(url)) {
            return url;
        }
        String path = url.contains("?") ? url.substring(0, url.indexOf('?')) : url;
        String lower = path.toLowerCase(Locale.ROOT);
        if (!lower.endsWith(".png") && !lower.endsWith(".jpg") && !lower.endsWith(".jpeg")) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + "format=webp";
    }
}
