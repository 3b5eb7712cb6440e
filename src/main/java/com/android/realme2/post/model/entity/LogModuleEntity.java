/*
 * Describes one node of a log module tree: id, name, code, image, optional children of the same
 * type, and isSelect and isBottom flags. It is Parcelable. writeToParcel writes the fields in a
 * fixed order, and both the Parcel constructor and readFromParcel read them back in that same
 * order, recursing into children through CREATOR.
 */
package com.android.realme2.post.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class LogModuleEntity implements Parcelable {
    public int id;
    public String name;
    public String code;
    public String img;
    //子目录
    public ArrayList<LogModuleEntity> children;
    public boolean isSelect;
    public boolean isBottom;

    public LogModuleEntity() {
    }

    /**
     * Returns true for both a null and an empty child list, so callers need no separate null
     * check.
     */
    public boolean isChildrenEmpty() {
        return children == null || children.isEmpty();
    }

    protected LogModuleEntity(Parcel in) {
        id = in.readInt();
        name = in.readString();
        code = in.readString();
        img = in.readString();
        // Rebuilds the children recursively through CREATOR, so a nested tree comes back with the
        // same depth.
        children = in.createTypedArrayList(LogModuleEntity.CREATOR);
        // Each boolean travels as one byte, and any nonzero value reads as true.
        isSelect = in.readByte() != 0;
        isBottom = in.readByte() != 0;
    }

    public static final Creator<LogModuleEntity> CREATOR = new Creator<LogModuleEntity>() {
        @Override
        public LogModuleEntity createFromParcel(Parcel in) {
            return new LogModuleEntity(in);
        }

        @Override
        public LogModuleEntity[] newArray(int size) {
            return new LogModuleEntity[size];
        }
    };

    @Override
    public String toString() {
        return "LogModuleEntity{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", code='" + code + '\'' +
                ", img='" + img + '\'' +
                ", children=" + children +
                ", isSelect=" + isSelect +
                ", isBottom=" + isBottom +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(code);
        dest.writeString(img);
        // The children are written between img and the two flags. Any change to this order must
        // also be made in both readers.
        dest.writeTypedList(children);
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeByte((byte) (isBottom ? 1 : 0));
    }

    /**
     * Refills this existing object in place rather than creating a new one. It reads in exactly
     * the constructor's order, so a field added to writeToParcel must be added here and in the
     * constructor too.
     */
    public void readFromParcel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        code = in.readString();
        img = in.readString();
        children = in.createTypedArrayList(LogModuleEntity.CREATOR);
        isSelect = in.readByte() != 0;
        isBottom = in.readByte() != 0;
    }

}
