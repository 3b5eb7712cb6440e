/*
 * Holds the settings for a video cover: total duration, frame position and cover size. Each setter
 * returns the same object so that calls can be chained, for example new
 * ChangeVideoCoverEntity(d).setFrame(f).setWidth(w).setHeight(h).
 */
package com.android.realme2.post.model.entity;

public class ChangeVideoCoverEntity {
    /**
     * 视频总时长；
     */
    public long durationTime;
    public long frame;
    /**
     * 封面width;
     */
    public int width;
    /**
     * 封面高度。
     */
    public int height;



    public ChangeVideoCoverEntity() {
    }


    /**
     * Only the duration is set here; frame, width and height stay 0 until their setters are
     * called.
     */
    public ChangeVideoCoverEntity(long durationTime) {
        this.durationTime = durationTime;
    }

    public long getDurationTime() {
        return durationTime;
    }

    public long getFrame() {
        return frame;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public ChangeVideoCoverEntity setDurationTime(long durationTime) {
        this.durationTime = durationTime;
        return this;
    }

    public ChangeVideoCoverEntity setFrame(long frame) {
        this.frame = frame;
        return this;
    }

    public ChangeVideoCoverEntity setHeight(int height) {
        this.height = height;
        return this;
    }

    public ChangeVideoCoverEntity setWidth(int width) {
        this.width = width;
        return this;
    }
}
