package com.android.realme2.post.model.entity;

/**
 * The "more replies" row under a comment.
 */
public class ReplyMoreEntity {
    public boolean isShowAll;
    public long replyNum;

    public ReplyMoreEntity(boolean isShowAll, long replyNum) {
        this.isShowAll = isShowAll;
        this.replyNum = replyNum;
    }
}
