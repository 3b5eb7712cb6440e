/*
 * Holds the type, name and status of a group an author belongs to, and is Parcelable so it can be
 * passed between Android components. The parcel constructor and writeToParcel must keep the same
 * field order.
 */
package com.android.realme2.home.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A group (editor, moderator ...) an author belongs to; status tells whether it is active.
 */
public class EditorGroupEntity implements Parcelable {
    public String type;
    public String name;
    public boolean status;

    public EditorGroupEntity() {
    }

    /**
     * Reads type, name, then status, the order writeToParcel writes them; changing one order
     * without the other would swap values between fields.
     */
    protected EditorGroupEntity(Parcel in) {
        type = in.readString();
        name = in.readString();
        // The boolean travels as a byte: written as 1 or 0, and any non-zero byte reads back as
        // true.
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
    public static final Creator<EditorGroupEntity> CREATOR = new Creator<EditorGroupEntity>() {
        @Override
        public EditorGroupEntity createFromParcel(Parcel in) {
            return new EditorGroupEntity(in);
        }

        @Override
        public EditorGroupEntity[] newArray(int size) {
            return new EditorGroupEntity[size];
        }
    };
}
