package com.android.realme2.post.model.entity;

import com.android.realme2.mine.model.entity.UrlEntity;

import java.util.List;

/**
 * An upload answer: the stored file url (urls for several files), and for a video its poster image.
 */
public class AttachmentsEntity {
    public String url;
    public List<UrlEntity> urls;
    public String poster;
    public int posterWidth;
    public int posterHeight;
    public String userSig;
    public int width;
    public int height;
}
