/*
 * Describes one button attached to a searched product and parcels its four strings. writeToParcel
 * and both readers use the order icon, text, redirectType, resource, so any new field must go in
 * at the same position in all three.
 */
package com.android.realme2.home.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchProductButtonEntity implements Parcelable {
    public String icon;
    public String text;
    public String redirectType;
    public String resource;

    /**
     * Refills this instance in place, in the same sequence as the Parcel constructor that CREATOR
     * calls.
     */
    public void readFromParcel(Parcel source) {
        this.icon         = source.readString();
        this.text         = source.readString();
        this.redirectType = source.readString();
        this.resource     = source.readString();
    }

    public SearchProductButtonEntity() {
    }

    @Override
    public int describeContents() { return 0;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.icon);
        dest.writeString(this.text);
        dest.writeString(this.redirectType);
        dest.writeString(this.resource);
    }

    protected SearchProductButtonEntity(Parcel in) {
        this.icon         = in.readString();
        this.text         = in.readString();
        this.redirectType = in.readString();
        this.resource     = in.readString();
    }

    /**
     * SearchProductEntity's list reading reaches this CREATOR through the class loader it passes
     * in.
     */
    public static final Creator<SearchProductButtonEntity> CREATOR = new Creator<>() {
        @Override
        public SearchProductButtonEntity createFromParcel(Parcel source) {
            return new SearchProductButtonEntity(source);
        }

        @Override
        public SearchProductButtonEntity[] newArray(int size) {
            return new SearchProductButtonEntity[size];
        }
    };
}
