package com.android.realme.entity.db;

import org.parceler.Parcel;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * One search history word; rows come back in the order they were put, so the newest is last.
 */
@Parcel
@Entity
public class DBTagEntity {

    @Id
    long id;

    String tag;

    public long getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
