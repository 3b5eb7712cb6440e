package com.android.realme2.post.model.entity;

/**
 * The comments header of a post detail: count and sort.
 */
public class CommentNumEntity {
    public String title;
    public int commentNum;
    public boolean sortBtnVisible;
    public String sortType;
}
