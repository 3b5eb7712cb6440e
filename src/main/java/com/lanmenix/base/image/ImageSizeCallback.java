package com.lanmenix.base.image;

/**
 * Told the size a view was given for a loaded image, or that the load failed.
 */
public interface ImageSizeCallback {
    void onSizeReady(int width, int height);

    void onLoadFailed();
}
