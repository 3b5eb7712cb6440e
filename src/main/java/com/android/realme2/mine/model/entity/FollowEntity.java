/*
 * Represents a user in follow lists, with counts and follow status, and can travel through an
 * Android Parcel. The Parcel constructor and writeToParcel must handle the same fields in the same
 * order, because a Parcel carries no field names. CREATOR rebuilds instances through that
 * constructor. isAuthUser and isCertificationUser both inspect the editorGroupState list.
 */
package com.android.realme2.mine.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.android.realme2.home.model.entity.EditorGroupEntity;
import com.lanmenix.base.util.StringUtils;

import java.util.List;

public class FollowEntity implements Parcelable {

    public String userId;

    /**
     * These empty defaults apply only to the no-arg constructor; reading from a Parcel replaces
     * them with whatever was written, which can be null.
     */
    public String username = "";

    public String avatar = "";

    public String sex = "";

    public int followStatus;

    public String postCount = "";

    public boolean isNew;

    public String followersCount = "";

    public String followingsCount = "";

    public String grayState = "";

    public List<EditorGroupEntity> editorGroupState;//用户所属组别


    /**
     * Reads in exactly the order writeToParcel writes; adding or moving a field in only one of the
     * two methods shifts every later value.
     */
    protected FollowEntity(Parcel in) {
        userId = in.readString();
        username = in.readString();
        avatar = in.readString();
        sex = in.readString();
        followStatus = in.readInt();
        postCount = in.readString();
        // isNew travels as one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        isNew = in.readByte() != 0;
        followersCount = in.readString();
        followingsCount = in.readString();
        grayState = in.readString();
        // Uses EditorGroupEntity's own CREATOR to match writeTypedList; a null list that was
        // written reads back as null.
        editorGroupState = in.createTypedArrayList(EditorGroupEntity.CREATOR);
    }

    /**
     * Returns true at the first group with status set; a null or empty list, or all statuses
     * false, gives false.
     */
    public boolean isAuthUser() {
        if (editorGroupState != null && !editorGroupState.isEmpty()) {
            for (EditorGroupEntity entity : editorGroupState) {
                if (entity.status) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * The upper-cased type must be non-null; a null or empty list returns false.
     */
    public boolean isCertificationUser() {
        if (editorGroupState != null && !editorGroupState.isEmpty()) {
            // only the first group is checked
            for (EditorGroupEntity entity : editorGroupState) {
                return StringUtils.isEqual(entity.type.toUpperCase(), "")
                        || StringUtils.isEqual(entity.type.toUpperCase(), "")
                        || StringUtils.isEqual(entity.type.toUpperCase(), "")
                        || StringUtils.isEqual(entity.type.toUpperCase(), "");
            }
            return false;
        }
        return false;
    }

    public static final Creator<FollowEntity> CREATOR = new Creator<FollowEntity>() {
        @Override
        public FollowEntity createFromParcel(Parcel in) {
            return new FollowEntity(in);
        }

        @Override
        public FollowEntity[] newArray(int size) {
            return new FollowEntity[size];
        }
    };


    public FollowEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(username);
        dest.writeString(avatar);
        dest.writeString(sex);
        dest.writeInt(followStatus);
        dest.writeString(postCount);
        dest.writeByte((byte) (isNew ? 1 : 0));
        dest.writeString(followersCount);
        dest.writeString(followingsCount);
        dest.writeString(grayState);
        dest.writeTypedList(editorGroupState);
    }
}
