/*
 * Describes one list entry: icon and text ids plus a red-dot flag.
 */
package com.android.realme2.home.model.entity;

public class MineItemEntity {
    // 图片id
    public int icon;
    // 文字id
    public int title;
    // 是否显示小红点
    public boolean isShowRedDot;
}
