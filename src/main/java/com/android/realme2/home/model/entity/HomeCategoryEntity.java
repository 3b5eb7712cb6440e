package com.android.realme2.home.model.entity;

/**
 * An entry of the home and me page sectors (and of the fans rights): title, icon, where a tap leads;
 * the fan* fields are the fans-club variant, pullType how its detail shows (1 text, 4 link).
 */
public class HomeCategoryEntity {
    public String type;
    public String title;
    public String description;
    public String iconUrl;
    public String link;
    public String redirectType;
    public String resource;
    public String fanTitle;
    public String fanIcon;
    public String fanDescription;
    public int pullType;
    public boolean isShowRedDot;
}
