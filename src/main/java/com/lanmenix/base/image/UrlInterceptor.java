package com.lanmenix.base.image;

/**
 * Rewrites an image url before the loader fetches it.
 */
public interface UrlInterceptor {
    String dealUrl(String url);
}
