/*
 * Describes one certification application and can move between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the six fields in the same order, which must
 * match exactly because a Parcel stores no field names. CREATOR is the factory Android calls to
 * rebuild instances and arrays.
 */
package com.android.realme2.home.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CertificationDetailEntity implements Parcelable {

    public String applyType;
    public String applyTypeName;
    public String applyState;
    public String applyIcon;
    public String applyDescription;
    public int applyCount;

    /**
     * Public no-argument constructor; the constructor that reads a Parcel is protected.
     */
    public CertificationDetailEntity() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.applyType);
        dest.writeString(this.applyTypeName);
        dest.writeString(this.applyState);
        dest.writeString(this.applyIcon);
        dest.writeString(this.applyDescription);
        dest.writeInt(this.applyCount);
    }

    /**
     * Reads five strings and then applyCount as an int, matching writeToParcel step for step.
     */
    protected CertificationDetailEntity(Parcel in) {
        this.applyType = in.readString();
        this.applyTypeName = in.readString();
        this.applyState = in.readString();
        this.applyIcon = in.readString();
        this.applyDescription = in.readString();
        this.applyCount = in.readInt();
    }

    public static final Creator<CertificationDetailEntity> CREATOR = new Creator<CertificationDetailEntity>() {
        @Override
        public CertificationDetailEntity createFromParcel(Parcel source) {
            return new CertificationDetailEntity(source);
        }

        @Override
        public CertificationDetailEntity[] newArray(int size) {
            return new CertificationDetailEntity[size];
        }
    };
}
