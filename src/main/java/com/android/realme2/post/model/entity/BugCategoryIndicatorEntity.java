package com.android.realme2.post.model.entity;

/**
 * A tab of the bug report categories.
 */
public class BugCategoryIndicatorEntity {
    public String name;
    public boolean isSelected;
}
