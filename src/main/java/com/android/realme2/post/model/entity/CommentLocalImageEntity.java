package com.android.realme2.post.model.entity;

/**
 * An image picked for a comment being written: an uploaded image's url, or a meme.
 */
public class CommentLocalImageEntity {
    public String url;
    public MemeChildEntity memeChildEntity;

    public CommentLocalImageEntity setUrl(String url) {
        this.url = url;
        return this;
    }
}
