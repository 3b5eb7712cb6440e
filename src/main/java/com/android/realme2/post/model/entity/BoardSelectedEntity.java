/*
 * Carries the picked board tree node and the chosen sub-boards between Android components as a
 * Parcelable. The Parcel constructor must read the fields in the order writeToParcel writes them:
 * the tree entity first, then the list.
 */
package com.android.realme2.post.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.realme2.board.model.entity.ForumEntity;

import java.util.List;

/**
 * What the category picker hands back: the board and its chosen sub-boards.
 */
public class BoardSelectedEntity implements Parcelable {
    public ForumTreeEntity forumTreeEntity;
    public List<ForumEntity> forumEntities;

    public BoardSelectedEntity() {
    }

    /**
     * The order here must match writeToParcel exactly.
     */
    protected BoardSelectedEntity(Parcel in) {
        forumTreeEntity = in.readParcelable(ForumTreeEntity.class.getClassLoader());
        // Each element is rebuilt with ForumEntity.CREATOR into a new list.
        forumEntities = in.createTypedArrayList(ForumEntity.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(forumTreeEntity, flags);
        dest.writeTypedList(forumEntities);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BoardSelectedEntity> CREATOR = new Creator<BoardSelectedEntity>() {
        @Override
        public BoardSelectedEntity createFromParcel(Parcel in) {
            return new BoardSelectedEntity(in);
        }

        @Override
        public BoardSelectedEntity[] newArray(int size) {
            return new BoardSelectedEntity[size];
        }
    };
}
