package com.android.realme2.home.model.entity;

/**
 * Immutable pair of a post id and its comment count, set once by the constructor and exposed only
 * through getters.
 */
public class UpdateCommentNumEntity {
    private long postId;
    private int commentNum;

    public UpdateCommentNumEntity(long postId,int commentNum){
        this.postId = postId;
        this.commentNum = commentNum;
    }
    public int getCommentNum() {
        return commentNum;
    }

    public long getPostId() {
        return postId;
    }
}
