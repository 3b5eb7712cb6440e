package com.android.realme2.post.model.entity;

/**
 * One meme (sticker) picture.
 */
public class MemeChildEntity {
    public long id;
    public String picture;
    public MemeEntity localMemeEntity;
}
