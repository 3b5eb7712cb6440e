/*
 * Holds the fields a share call reads. They are filled either directly through the public fields,
 * or by chaining Builder setters and calling create.
 */
package com.lanmenix.rule.common.share;

import android.graphics.Bitmap;

/**
 * What a share channel sends: link, text, hashtag and picture.
 */
public class ShareParameter {
    public String url;
    public String title;
    public String description;
    public String tag;
    public Bitmap bitmap;
    /**
     * The Builder has no setter for this, so it stays null unless assigned directly.
     */
    public ShareType shareType;

    public static class Builder {
        private final ShareParameter mParameter = new ShareParameter();

        public Builder setUrl(String url) {
            mParameter.url = url;
            return this;
        }

        public Builder setTitle(String title) {
            mParameter.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            mParameter.description = description;
            return this;
        }

        public Builder setTag(String tag) {
            mParameter.tag = tag;
            return this;
        }

        public Builder setBitmap(Bitmap bitmap) {
            mParameter.bitmap = bitmap;
            return this;
        }

        /**
         * Returns the same instance on each call, so setters used after create still change an
         * object already handed out.
         */
        public ShareParameter create() {
            return mParameter;
        }
    }
}
