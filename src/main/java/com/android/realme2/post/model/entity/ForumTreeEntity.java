/*
 * A board node that crosses Android component boundaries as a Parcelable. The constructor taking a
 * Parcel must read the six fields in the order writeToParcel writes them.
 */
package com.android.realme2.post.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.realme2.board.model.entity.ForumEntity;

import java.util.List;

/**
 * A board with its sub-boards, as the category picker shows them.
 */
public class ForumTreeEntity implements Parcelable {
    public Long id;
    public String idString;
    public String name;
    public boolean isEditLimited;
    public boolean isSelected;
    public List<ForumEntity> subForums;

    public ForumTreeEntity() {
    }

    protected ForumTreeEntity(Parcel in) {
        // writeValue and readValue carry the boxed id, so a null id comes back as null instead of
        // failing.
        id = (Long) in.readValue(Long.class.getClassLoader());
        idString = in.readString();
        name = in.readString();
        // Each boolean travels as one byte: 1 for true, 0 for false. Any non-zero byte reads back
        // as true.
        isEditLimited = in.readByte() != 0;
        isSelected = in.readByte() != 0;
        // The sub-boards are rebuilt with ForumEntity.CREATOR.
        subForums = in.createTypedArrayList(ForumEntity.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(idString);
        dest.writeString(name);
        dest.writeByte((byte) (isEditLimited ? 1 : 0));
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeTypedList(subForums);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ForumTreeEntity> CREATOR = new Creator<ForumTreeEntity>() {
        @Override
        public ForumTreeEntity createFromParcel(Parcel in) {
            return new ForumTreeEntity(in);
        }

        @Override
        public ForumTreeEntity[] newArray(int size) {
            return new ForumTreeEntity[size];
        }
    };
}
