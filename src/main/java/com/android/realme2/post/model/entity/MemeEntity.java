package com.android.realme2.post.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A group of memes (stickers), shown by its icon.
 */
public class MemeEntity implements Serializable {
    public String icon;
    public List<MemeChildEntity> memes = new ArrayList<>();
}
