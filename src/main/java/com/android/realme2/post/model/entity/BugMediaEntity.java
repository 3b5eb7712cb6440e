/*
 * Describes one media item with its cover size. The constructor that is used sets isVideo: the
 * three-argument form gives an image with no cover URL, and the four-argument form gives a video.
 */
package com.android.realme2.post.model.entity;

public class BugMediaEntity {

    public String url;
    public String coverUrl;
    public boolean isVideo;
    public int coverWidth;
    public int coverHeight;

    public BugMediaEntity(String url, int width, int height) {
        this.url = url;
        coverWidth = width;
        coverHeight = height;
        isVideo = false;
    }

    public BugMediaEntity(String url, String coverUrl, int width, int height) {
        this.url = url;
        this.coverUrl = coverUrl;
        coverWidth = width;
        coverHeight = height;
        isVideo = true;
    }
}
