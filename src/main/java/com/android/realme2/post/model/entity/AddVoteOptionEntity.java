package com.android.realme2.post.model.entity;

/**
 * An option of a vote being written.
 */
public class AddVoteOptionEntity {
    public String text;
    public String image;
    public boolean isImageOption;
}
