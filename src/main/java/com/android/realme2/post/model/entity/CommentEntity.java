package com.android.realme2.post.model.entity;

import com.android.realme2.common.entity.AuthorEntity;

import java.util.List;

/**
 * A comment on a post, or a reply to one (replyAuthor set), with its first page of replies. The
 * fields title, excerpt, threadCoverImageUrls and videoThumbnailUrl describe the post it belongs
 * to, in the user's own comment list.
 */
public class CommentEntity {
    public Long id;
    public Long threadId;
    public AuthorEntity author;
    public AuthorEntity replyAuthor;
    public String contentRaw;
    public String commentContent;
    public long createdAt;
    public String floor;
    public int likesCount;
    public boolean isLiked;
    public boolean isHot;
    public List<String> imageUrls;
    public List<String> commentImageUrls;
    public List<Boolean> isEmojiImages;
    public Boolean hasEmojiImages;
    public PageReplies pageReplies;
    /**
     * Whether all replies are unfolded (kept on the client).
     */
    public boolean isShowAll;
    public String title;
    public String excerpt;
    public List<String> threadCoverImageUrls;
    public String videoThumbnailUrl;

    public void addLikeCount(int count) {
        likesCount += count;
    }

    /**
     * A page of replies and where it stands in all of them.
     */
    public static class PageReplies {
        public List<CommentEntity> content;
        public int page;
        public int size;
        public long totalElements;
        public int totalPages;
        public boolean first;
        public boolean last;
    }
}
