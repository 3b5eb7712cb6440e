package com.android.realme2.home.model.entity;

/**
 * Holds one advertisement: image or video links, a duration, a button link, a redirect type and a
 * resource. It also carries a flag and start and end times.
 */
public class AdvertiseEntity {
    public String imageUrl = "";
    public String videoUrl = "";
    public int duration = 0;
    public String buttonUrl = "";
    public String redirectType = "";
    public String resource = "";
    public boolean advertiseFlag;
    public long startTime;
    public long endTime;
}
