/*
 * Holds a draft's id, creation time, title, excerpt and an isMovement flag, with a toString for
 * logging.
 */
package com.android.realme2.mine.model.entity;

public class DraftEntity {
    /**
     * Boxed Long, so id can be null, while createdAt, a primitive, defaults to zero.
     */
    public Long id;
    public long createdAt;
    public String excerpt;
    public String title;
    public boolean isMovement;

    @Override
    public String toString() {
        return "DraftEntity{"
                + "createdAt=" + createdAt
                + ", excerpt='" + excerpt + ""
                + id
                + ", title='" + title + '\''
                + ", isMovement='" + isMovement + '\''
                + '}';
    }
}
