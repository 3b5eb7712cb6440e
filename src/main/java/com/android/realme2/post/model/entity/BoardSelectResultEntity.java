/*
 * Carries a parent board and its chosen sub-boards between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order: parent first,
 * then the list.
 */
package com.android.realme2.post.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.realme2.board.model.entity.ForumEntity;

import java.util.List;

/**
 * The board chosen for a post, with the sub-boards chosen in it.
 */
public class BoardSelectResultEntity implements Parcelable {
    public ForumEntity parentForum;
    public List<ForumEntity> subForums;

    public BoardSelectResultEntity() {
    }

    /**
     * Reads in the exact order writeToParcel wrote. Changing the order on one side only would
     * misread the parcel.
     */
    protected BoardSelectResultEntity(Parcel in) {
        parentForum = in.readParcelable(ForumEntity.class.getClassLoader());
        // Each element is rebuilt with ForumEntity.CREATOR into a new list.
        subForums = in.createTypedArrayList(ForumEntity.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(parentForum, flags);
        dest.writeTypedList(subForums);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BoardSelectResultEntity> CREATOR = new Creator<BoardSelectResultEntity>() {
        @Override
        public BoardSelectResultEntity createFromParcel(Parcel in) {
            return new BoardSelectResultEntity(in);
        }

        @Override
        public BoardSelectResultEntity[] newArray(int size) {
            return new BoardSelectResultEntity[size];
        }
    };
}
