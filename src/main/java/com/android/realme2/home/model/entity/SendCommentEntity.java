package com.android.realme2.home.model.entity;

import java.util.List;

/**
 * A comment or reply sent on a post: replyId is null for a comment on the post itself; imageUrls holds
 * image urls and meme ids.
 */
public class SendCommentEntity {
    public Long threadId;
    public Long replyId;
    public String content;
    public List<String> imageUrls;
    public boolean isAuthorReadOnly;
}
