package com.android.realme2.post.model.entity;

import com.android.realme2.mine.model.entity.UrlEntity;

import java.util.List;

/**
 * A post as its editor loads it to change it: title, content, board and sub-boards, topic, covers,
 * video and vote.
 */
public class PostDetailEntity {
    public String title;
    public String contentRaw;
    public String contentRawOriginal;
    public Long forumId;
    public String forumName;
    public String sectionName;
    public List<Long> subForumIds;
    public String tcmId;
    public String tcmTitle;
    public List<UrlEntity> coverImageModels;
    public List<UrlEntity> videoModels;
    public String videoUrl;
    public boolean isVote;
    public int whetherAI;
}
