package com.android.realme2.post.model.entity;

/**
 * A group of memes (stickers), shown by its icon.
 */
public class MemeEntity {
    public String icon;
}
