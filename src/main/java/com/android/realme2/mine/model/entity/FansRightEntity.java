/*
 * Describes one fan benefit: icon, title, description, link with its jump type, weight and enable
 * flag, all as strings.
 */
package com.android.realme2.mine.model.entity;

public class FansRightEntity {
    public String id;
    public String fanIcon;
    public String fanTitle;
    public String fanDescription;
    public String link;
    public String jumpType;
    public String pullType;
    public String weight;
    public String enable;
}
