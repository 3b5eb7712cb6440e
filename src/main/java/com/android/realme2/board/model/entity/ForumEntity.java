/*
 * Carries one board between screens as a Parcelable. writeToParcel writes the fields to a Parcel
 * in one fixed order, and the Parcel constructor, called through CREATOR, reads them back in that
 * same order. Two helpers derive whether the board is top-level and whether posting there is
 * limited to special users.
 */
package com.android.realme2.board.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.realme2.home.model.entity.MineInfoEntity;

import java.util.List;

/**
 * A board (forum): a product board or a sub-board of one (parentForumId set). Its cover, counts,
 * moderators (owners), store links, and the user's relation to it (isJoined, may post there).
 */
public class ForumEntity implements Parcelable {
    public Long id;
    public String idString;
    public Long parentForumId;
    public String parentForumName;
    public String name;
    public String description;
    public String appCoverImageUrl;
    public String webCoverImageUrl;
    public String modelBoard;
    public String participationCount;
    public String watchCount;
    public List<MineInfoEntity> owners;
    public boolean isBugReport;
    public boolean isCamera;
    public boolean isProduct;
    public boolean isPrivate;
    public boolean isEditLimited;
    /**
     * Boxed: null when the server did not say.
     */
    public Boolean isJoined;
    public boolean isSelectable;
    public boolean isSelected;
    public boolean showCart;
    public String shoppingLink;
    public String searchProductId;

    /**
     * A top board: no parent.
     */
    public boolean isParentForum() {
        // A parent id of 0 counts as no parent, just like null. For example, parentForumId 12
        // gives false, while 0 or null gives true.
        return parentForumId == null || parentForumId == 0L;
    }

    /**
     * Only special users may post here when the board is edit-limited or private.
     */
    public boolean selectableForSpecialUser() {
        return isEditLimited || isPrivate;
    }

    public ForumEntity() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or moving a
     * field on one side but not the other shifts every later read onto the wrong value.
     */
    protected ForumEntity(Parcel in) {
        // readValue restores the boxed Long, null included, which a plain readLong could not do.
        id = (Long) in.readValue(Long.class.getClassLoader());
        idString = in.readString();
        parentForumId = (Long) in.readValue(Long.class.getClassLoader());
        parentForumName = in.readString();
        name = in.readString();
        description = in.readString();
        appCoverImageUrl = in.readString();
        webCoverImageUrl = in.readString();
        modelBoard = in.readString();
        participationCount = in.readString();
        watchCount = in.readString();
        // Owners are rebuilt with MineInfoEntity's CREATOR, matching the writeTypedList call in
        // writeToParcel.
        owners = in.createTypedArrayList(MineInfoEntity.CREATOR);
        // Each boolean travels as one byte, and any nonzero byte reads back as true.
        isBugReport = in.readByte() != 0;
        isCamera = in.readByte() != 0;
        isProduct = in.readByte() != 0;
        isPrivate = in.readByte() != 0;
        isEditLimited = in.readByte() != 0;
        // Read with readValue, so a null isJoined stays null instead of turning into false.
        isJoined = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isSelectable = in.readByte() != 0;
        isSelected = in.readByte() != 0;
        showCart = in.readByte() != 0;
        shoppingLink = in.readString();
        searchProductId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(idString);
        dest.writeValue(parentForumId);
        dest.writeString(parentForumName);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(appCoverImageUrl);
        dest.writeString(webCoverImageUrl);
        dest.writeString(modelBoard);
        dest.writeString(participationCount);
        dest.writeString(watchCount);
        // writeTypedList accepts a null list, and createTypedArrayList reads that back as null.
        dest.writeTypedList(owners);
        dest.writeByte((byte) (isBugReport ? 1 : 0));
        dest.writeByte((byte) (isCamera ? 1 : 0));
        dest.writeByte((byte) (isProduct ? 1 : 0));
        dest.writeByte((byte) (isPrivate ? 1 : 0));
        dest.writeByte((byte) (isEditLimited ? 1 : 0));
        // writeValue keeps all three states of isJoined: true, false and null.
        dest.writeValue(isJoined);
        dest.writeByte((byte) (isSelectable ? 1 : 0));
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (showCart ? 1 : 0));
        dest.writeString(shoppingLink);
        dest.writeString(searchProductId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel framework uses this to rebuild boards. newArray only sizes an array whose slots
     * are null.
     */
    public static final Creator<ForumEntity> CREATOR = new Creator<ForumEntity>() {
        @Override
        public ForumEntity createFromParcel(Parcel in) {
            return new ForumEntity(in);
        }

        @Override
        public ForumEntity[] newArray(int size) {
            return new ForumEntity[size];
        }
    };
}
