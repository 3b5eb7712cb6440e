package com.android.realme2.post.model.entity;

/**
 * An option of a post's vote, with its votes.
 */
public class VoteOptionEntity {
    public Long id;
    public String text;
    public String image;
    public int voteCount;
    public boolean isSelected;
}
