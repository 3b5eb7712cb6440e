package com.android.realme2.post.model.entity;

/**
 * An image (or video) of a post with its size.
 */
public class ImageModelEntity {
    public String url;
    public int width;
    public int height;
    public boolean isVideo;

    public ImageModelEntity() {
    }

    public ImageModelEntity(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }
}
