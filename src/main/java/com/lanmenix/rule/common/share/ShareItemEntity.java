package com.lanmenix.rule.common.share;

/**
 * One entry of a share sheet: its icon and its name.
 */
public class ShareItemEntity {
    public int icon;
    public String name;
}
