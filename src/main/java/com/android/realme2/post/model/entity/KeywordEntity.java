package com.android.realme2.post.model.entity;

/**
 * A marked keyword: where it appears in posts and comments it links to url.
 */
public class KeywordEntity {
    public String keyword;
    public String url;
}
