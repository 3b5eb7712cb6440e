/*
 * Describes a phone model, with a selection flag, and passes it between components as a
 * Parcelable. The Parcel constructor and readFromParcel read the six fields in the same order
 * writeToParcel writes them. readFromParcel refills an existing instance, while CREATOR builds a
 * new one.
 */
package com.android.realme2.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ModelEntity implements Parcelable {
    public String id;
    public String model;
    public String name;
    public String url;
    public String searchProductId;
    public boolean isSelect;

    public static final Creator<ModelEntity> CREATOR = new Creator<ModelEntity>() {
        @Override
        public ModelEntity createFromParcel(Parcel in) {
            return new ModelEntity(in);
        }

        @Override
        public ModelEntity[] newArray(int size) {
            return new ModelEntity[size];
        }
    };

    public ModelEntity() {

    }

    /**
     * Reads the fields in writeToParcel order, and isSelect comes back true for any non-zero byte.
     */
    protected ModelEntity(Parcel in) {
        id = in.readString();
        model = in.readString();
        name = in.readString();
        url = in.readString();
        searchProductId = in.readString();
        isSelect = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(model);
        dest.writeString(name);
        dest.writeString(url);
        dest.writeString(searchProductId);
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }

    /**
     * Overwrites every field of this instance, so it must follow the same order as writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        id = in.readString();
        model = in.readString();
        name = in.readString();
        url = in.readString();
        searchProductId = in.readString();
        isSelect = in.readByte() != 0;
    }
}
