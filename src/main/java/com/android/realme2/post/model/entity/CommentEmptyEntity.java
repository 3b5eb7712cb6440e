package com.android.realme2.post.model.entity;

/**
 * The list row shown when a post has no comment.
 */
public class CommentEmptyEntity {
}
