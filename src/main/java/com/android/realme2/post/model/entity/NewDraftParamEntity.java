/*
 * Request body of a draft. It has the post fields shared with new and edited posts, plus excerpt,
 * and images as plain url strings instead of ImageModelEntity.
 */
package com.android.realme2.post.model.entity;

import java.util.List;

/**
 * A draft saved to the server (new or edited).
 */
public class NewDraftParamEntity {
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
    public String excerpt;
    public List<String> images;
}
