/*
 * Holds one board entry that is filled either from JSON through the serialized names or from a
 * forum record by getEntity; forumIds is only set by deserialization.
 */
package com.android.realme2.post.model.entity;

import com.android.realme2.board.model.entity.ForumEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BoardClassificationEntity {
    @SerializedName("isBugReport")
    public boolean isBugReport = false;
    public String icon;
    public String title;
    @SerializedName("forumId")
    public Long forumId;
    @SerializedName("forumIdString")
    public String forumIdString;
    @SerializedName("forumIds")
    public List<String> forumIds;
    @SerializedName("parentForumName")
    public String parentForumName;
    public String modelBoard;

    /**
     * Copies the forum's id, id string, web cover image, name, model board, parent name and
     * bug-report flag, and leaves forumIds null. A null forumEntity throws NullPointerException.
     */
    public static BoardClassificationEntity getEntity(ForumEntity forumEntity) {
        BoardClassificationEntity boardClass = new BoardClassificationEntity();
        boardClass.forumId = forumEntity.id;
        boardClass.forumIdString = forumEntity.idString;
        boardClass.icon = forumEntity.webCoverImageUrl;
        boardClass.title = forumEntity.name;
        boardClass.modelBoard = forumEntity.modelBoard;
        boardClass.parentForumName = forumEntity.parentForumName;
        boardClass.isBugReport = forumEntity.isBugReport;
        return boardClass;
    }
}
