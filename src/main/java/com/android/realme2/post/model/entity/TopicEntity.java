package com.android.realme2.post.model.entity;

/**
 * A topic (tcm): title, description, cover (tcmUrl), views and interactions, its advertising banner
 * and the colours of its detail page. tcmType "Topic" is a user topic; displayType "DoubleRow"
 * shows its posts in two columns.
 */
public class TopicEntity {
    public long tcmId;
    public String tcmTitle;
    public String tcmDescribe;
    public String tcmUrl;
    public String tcmType;
    public String tcmView;
    public String tcmInteraction;
    public String listIcon;
    public String appBackground;
    public String advertisingBanner;
    public String advertisingLink;
    public String displayType;
    public String fontColor;
    public boolean isEditLimited;
    public int recommend;
}
