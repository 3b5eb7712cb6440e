/*
 * Carries a share request's type, description, image URL, content, URL and tag. toString prints
 * every field except imageUrl.
 */
package com.android.realme2.common.entity;

public class ShareEntity {
    public int shareType;
    public String description;
    public String imageUrl;

    @Override
    public String toString() {
        return "ShareEntity{"
                + "shareType=" + shareType
                + ", description='" + description + '\''
                + ", content='" + content + '\''
                + ", url='" + url + '\''
                + ", tag='" + tag + '\''
                + '}';
    }

    public String content;
    public String url;
    public String tag;
}
