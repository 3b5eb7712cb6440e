/*
 * Holds a post author's profile and passes it between components as a Parcelable. The status
 * helpers read the editor group list: one joins the names of active groups, one asks whether any
 * group is active, and one checks only the first group's type. writeToParcel, the Parcel
 * constructor and readFromParcel all use the same fixed field order, so a change to one of them
 * must be made in all three.
 */
package com.android.realme2.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.realme2.home.model.entity.EditorGroupEntity;
import com.lanmenix.base.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AuthorEntity implements Parcelable {
    /**
     * The string fields default to empty text, but unparceling can still set them to null if null
     * was written.
     */
    public String userId = "";
    public String username = "";
    public String avatar = "";
    public String province = "";
    public String grayState;
    public List<MedalEntity> medals = new ArrayList<>();
    public List<EditorGroupEntity> editorGroupState; // post label
    public int followStatus;
    public Integer rank;
    public String phoneModel; //Mobile phone model
    public ModelEntity currentDevice; // current device

    public static final Creator<AuthorEntity> CREATOR = new Creator<AuthorEntity>() {
        @Override
        public AuthorEntity createFromParcel(Parcel in) {
            return new AuthorEntity(in);
        }

        @Override
        public AuthorEntity[] newArray(int size) {
            return new AuthorEntity[size];
        }
    };

    public AuthorEntity() {

    }

    /**
     * Joins the names of groups whose status is true, each followed by " | ", then deletes the
     * last three characters. For example, A(true), B(false), C(true) gives "A | C | " and then "A
     * | C". The result is empty when the list is null or empty, or when no group is active.
     */
    public String getOfficialStatus() {
        if (editorGroupState == null || editorGroupState.size() == 0) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        for (int i = 0, len = editorGroupState.size(); i < len; i++) {
            if (editorGroupState.get(i).status) {
                builder.append(editorGroupState.get(i).name);
                builder.append(" | ");
            }
        }
        if (builder.length() > 0) {
            builder.delete(builder.length() - 3, builder.length());
        }

        return builder.toString();
    }

    /**
     * True as soon as any group has status true; false for a null or empty list.
     */
    public boolean isAuthUser() {
        if (editorGroupState != null && !editorGroupState.isEmpty()) {
            for (EditorGroupEntity groupEntity : editorGroupState) {
                if (groupEntity.status) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isCertificationUser() {
        if (editorGroupState != null
                && !editorGroupState.isEmpty()) {
            // only the first group decides
            for (EditorGroupEntity editorGroupEntity : editorGroupState) {
                return StringUtils.isEqual(editorGroupEntity.type.toUpperCase(), "")
                        || StringUtils.isEqual(editorGroupEntity.type.toUpperCase(), "")
                        || StringUtils.isEqual(editorGroupEntity.type.toUpperCase(), "")
                        || StringUtils.isEqual(editorGroupEntity.type.toUpperCase(), "");
            }
        }
        return false;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: userId, username, avatar,
     * province, grayState, medals, editorGroupState, followStatus, currentDevice, phoneModel,
     * rank.
     */
    protected AuthorEntity(Parcel in) {
        userId = in.readString();
        username = in.readString();
        avatar = in.readString();
        province = in.readString();
        grayState = in.readString();
        // writeTypedList writes a marker for a null list and createTypedArrayList reads it back as
        // null, so medals can be null after unparceling even though it defaults to an empty list.
        medals = in.createTypedArrayList(MedalEntity.CREATOR);
        editorGroupState = in.createTypedArrayList(EditorGroupEntity.CREATOR);
        followStatus = in.readInt();
        currentDevice = in.readParcelable(ModelEntity.class.getClassLoader());
        phoneModel = in.readString();
        // rank is written as 0 when null, so after a parcel round trip a null rank comes back as 0
        // and is never null.
        rank = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(username);
        dest.writeString(avatar);
        dest.writeString(province);
        dest.writeString(grayState);
        dest.writeTypedList(medals);
        dest.writeTypedList(editorGroupState);
        dest.writeInt(followStatus);
        dest.writeParcelable(currentDevice, flags);
        dest.writeString(phoneModel);
        dest.writeInt(rank == null ? 0 : rank);
    }

    /**
     * Fills an existing instance from a parcel, using the same field order as the constructor
     * above.
     */
    public void readFromParcel(Parcel in) {
        userId = in.readString();
        username = in.readString();
        avatar = in.readString();
        province = in.readString();
        grayState = in.readString();
        medals = in.createTypedArrayList(MedalEntity.CREATOR);
        editorGroupState = in.createTypedArrayList(EditorGroupEntity.CREATOR);
        followStatus = in.readInt();
        currentDevice = in.readParcelable(ModelEntity.class.getClassLoader());
        phoneModel = in.readString();
        rank = in.readInt();
    }
}
