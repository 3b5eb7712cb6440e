/*
 * Describes a medal and passes it between components as a Parcelable. The no-argument constructor
 * keeps the field defaults, including status set to true. The boolean constructor only sets
 * isEmpty. Booleans are written as bytes of 1 or 0 and read back as true when the byte is
 * non-zero.
 */
package com.android.realme2.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * medal bean
 */
public class MedalEntity implements Parcelable {
    public int id;
    public String name = "";
    public String description = "";
    public String iconUrl = "";
    public boolean isRead;
    public boolean status = true;
    public int ownerCount;
    public String redirectType;
    public String redirectTo;
    public String condition;
    public boolean isEmpty; // default false

    public static final Creator<MedalEntity> CREATOR = new Creator<MedalEntity>() {
        @Override
        public MedalEntity createFromParcel(Parcel in) {
            return new MedalEntity(in);
        }

        @Override
        public MedalEntity[] newArray(int size) {
            return new MedalEntity[size];
        }
    };

    public MedalEntity() {

    }

    public MedalEntity(boolean isEmpty) {
        this.isEmpty = isEmpty;
    }

    /**
     * The order differs from the field declarations because isRead comes after condition;
     * writeToParcel uses the same order, and the two must stay matched.
     */
    protected MedalEntity(Parcel in) {
        id = in.readInt();
        name = in.readString();
        description = in.readString();
        iconUrl = in.readString();
        status = in.readByte() != 0;
        ownerCount = in.readInt();
        redirectType = in.readString();
        redirectTo = in.readString();
        condition = in.readString();
        isRead = in.readByte() != 0;
        isEmpty = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(iconUrl);
        dest.writeByte((byte) (status ? 1 : 0));
        dest.writeInt(ownerCount);
        dest.writeString(redirectType);
        dest.writeString(redirectTo);
        dest.writeString(condition);
        dest.writeByte((byte) (isRead ? 1 : 0));
        dest.writeByte((byte) (isEmpty ? 1 : 0));
    }
}
