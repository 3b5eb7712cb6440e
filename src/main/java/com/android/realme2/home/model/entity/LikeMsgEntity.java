/*
 * Represents one like notification, on either a thread or a comment. Its helpers tell which kind
 * it is and whether the thread or the comment has images or a video thumbnail.
 */
package com.android.realme2.home.model.entity;

import android.text.TextUtils;

import com.android.realme2.common.entity.AuthorEntity;

import java.util.List;

public class LikeMsgEntity {

    public AuthorEntity author;
    public long createdAt;
    public String excerpt;
    public Long id;
    public String message;
    public String title;
    public String videoThumbnailUrl;
    public boolean isRead;
    public Long commentId;
    public String commentContent;
    public Long threadId;
    public String icon;
    public List<String> threadCoverImageUrls;
    public List<String> commentImageUrls;

    public LikeMsgEntity() {
    }

    /**
     * A non-null commentId marks a like on a comment rather than on a thread.
     */
    public boolean isCommentLikeMsg() {
        return commentId != null;
    }

    /**
     * Here and in isCommentContainImgs, a null list and an empty list both count as having no
     * images.
     */
    public boolean isContainImgs() {
        return threadCoverImageUrls != null && threadCoverImageUrls.size() > 0;
    }

    /**
     * A null or empty thumbnail URL gives false.
     */
    public boolean isContainVideo() {
        return !TextUtils.isEmpty(videoThumbnailUrl);
    }

    public boolean isCommentContainImgs() {
        return commentImageUrls != null && commentImageUrls.size() > 0;
    }
}
