/*
 * When serialized, the meme carries localMemeEntity with it, since MemeEntity is Serializable too.
 */
package com.android.realme2.post.model.entity;

import java.io.Serializable;

/**
 * One meme (sticker) picture.
 */
public class MemeChildEntity implements Serializable {
    public long id;
    public String picture;
    public MemeEntity localMemeEntity;
}
