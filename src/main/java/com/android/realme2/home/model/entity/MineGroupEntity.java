/*
 * Holds the type, name and status of a group the user belongs to, and is Parcelable so it can be
 * passed between Android components. The parcel constructor and writeToParcel must keep the same
 * field order.
 */
package com.android.realme2.home.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A group (editor, moderator ...) the user belongs to; status tells whether it is active.
 */
public class MineGroupEntity implements Parcelable {
    public String type;
    public String name;
    public boolean status;

    public MineGroupEntity() {
    }

    /**
     * Reads type, name, then status, matching writeToParcel; changing one order without the other
     * would swap values between fields.
     */
    protected MineGroupEntity(Parcel in) {
        type = in.readString();
        name = in.readString();
        status = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(name);
        dest.writeByte((byte) (status ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays from a parcel.
     */
    public static final Creator<MineGroupEntity> CREATOR = new Creator<MineGroupEntity>() {
        @Override
        public MineGroupEntity createFromParcel(Parcel in) {
            return new MineGroupEntity(in);
        }

        @Override
        public MineGroupEntity[] newArray(int size) {
            return new MineGroupEntity[size];
        }
    };
}
