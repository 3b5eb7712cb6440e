package com.android.realme2.post.model.entity;

/**
 * The list row that ends the comments of a post.
 */
public class CommentBottomEntity {
}
