package com.android.realme2.post.model.entity;

/**
 * A reason to complain about a post or user.
 */
public class ComplaintTypeEntity {
    public int id;
    public String type;
    public boolean isSelect;

    public ComplaintTypeEntity(int id, String type, boolean isSelect) {
        this.id = id;
        this.type = type;
        this.isSelect = isSelect;
    }
}
