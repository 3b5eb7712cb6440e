/*
 * Request body of a new post. It has the post fields shared with drafts and edits, plus draftId,
 * imageModels with sizes, and phoneModel and systemVersion strings.
 */
package com.android.realme2.post.model.entity;

import java.util.List;

/**
 * A new post sent to the server.
 */
public class NewPostParamEntity {
    public String title;
    public String contentRaw;
    public String contentRawOriginal;
    public List<ImageModelEntity> coverImageModels;
    public Long forumId;
    public List<Long> subForumIds;
    public String videoUrl;
    public AddVoteEntity vote;
    public String tcmId;
    public int whetherAI;
    public boolean isMovement;
    public String textVersion;
    public Long draftId;
    public List<ImageModelEntity> imageModels;
    public String phoneModel;
    public String systemVersion;
}
