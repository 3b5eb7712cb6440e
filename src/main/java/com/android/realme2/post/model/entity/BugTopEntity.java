/*
 * Holds one top thread entry: its author, text, creation time, entry and thread ids and user id,
 * with a toString that lists every field.
 */
package com.android.realme2.post.model.entity;

import com.android.realme2.home.model.entity.MineInfoEntity;

public class BugTopEntity {
    public MineInfoEntity author;
    public String content;
    /**
     * This is a boxed Long, so it stays null when no value is given.
     */
    public Long createdAt;
    public Long id;
    public Long threadId;
    public String userId;

    @Override
    public String toString() {
        return "BugTopEntity{"
                + "author=" + author
                + ", content='" + content + '\''
                + ", createdAt=" + createdAt
                + ", id=" + id
                + ", threadId=" + threadId
                + ", userId='" + userId + '\''
                + '}';
    }
}
