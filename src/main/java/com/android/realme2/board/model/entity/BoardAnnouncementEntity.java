/*
 * Holds one board announcement: its post title and post id.
 */
package com.android.realme2.board.model.entity;

public class BoardAnnouncementEntity {
    //帖子标题
    public String title;
    //帖子Id
    public long threadId;
    public String threadIdString;
}
