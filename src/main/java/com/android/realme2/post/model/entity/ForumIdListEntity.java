/*
 * Wraps a list of forum ids so that it can be written to an Android Parcel and rebuilt from one
 * through CREATOR.
 */
package com.android.realme2.post.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ForumIdListEntity implements Parcelable {
    public ArrayList<Long> forumIds;

    public ForumIdListEntity(ArrayList<Long> forumIds) {
        this.forumIds = forumIds;
    }

    /**
     * The list is created here before readList fills it, so forumIds is never null after
     * unparceling. Elements are read with the class loader of List.
     */
    protected ForumIdListEntity(Parcel in) {
        forumIds = new ArrayList<>();
        in.readList(forumIds, List.class.getClassLoader());
    }

    public static final Creator<ForumIdListEntity> CREATOR = new Creator<ForumIdListEntity>() {
        @Override
        public ForumIdListEntity createFromParcel(Parcel in) {
            return new ForumIdListEntity(in);
        }

        @Override
        public ForumIdListEntity[] newArray(int size) {
            return new ForumIdListEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ids as a generic list; the Parcel constructor reads this single value back.
        dest.writeList(this.forumIds);
    }


}
