/*
 * Models one system message with read, rating and expiry details and an optional score. id is a
 * boxed Long that stays null when absent, while createdAt is a primitive that defaults to 0.
 */
package com.android.realme2.home.model.entity;

public class SystemMsgEntity {
    public Long     id;
    public String   title;
    public String   iconUrl;
    public String   msgType;
    public String   redSwitch;
    public String   type        = "";
    public String   resource    = "";
    public String   excerpt;
    public long     createdAt;
    public boolean  isRead;
    public String   contentUrl;
    public String   expireTime;
    public String   appWindow;
    public String   msgName;
    public boolean  isRating    = false;
    public String   imageUrl;
    public String   showTimeApp;
    public String   contentRaw;
    public SystemScoreEntity score;

    /**
     * Wraps a single resource string, separate from the outer class's own resource field.
     */
    public static class SystemMsgResourceEntity {
        public String resource;
    }
}
