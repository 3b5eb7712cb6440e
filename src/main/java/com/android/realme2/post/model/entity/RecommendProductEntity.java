/*
 * A recommended product's seven strings, passed between Android components as a Parcelable. Fields
 * are written and read in one fixed order, so a new field must be added at the same place in both
 * writeToParcel and the Parcel constructor.
 */
package com.android.realme2.post.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A store product recommended with a post or video.
 */
public class RecommendProductEntity implements Parcelable {
    public String productSpuid;
    public String productName;
    public String productSkuName;
    public String productImage;
    public String productCurrencySymbol;
    public String productPrice;
    public String productLink;

    public RecommendProductEntity() {
    }

    /**
     * Reads the strings in the order written. readString gives null back for a field written as
     * null, so absent values survive the trip.
     */
    protected RecommendProductEntity(Parcel in) {
        productSpuid = in.readString();
        productName = in.readString();
        productSkuName = in.readString();
        productImage = in.readString();
        productCurrencySymbol = in.readString();
        productPrice = in.readString();
        productLink = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productSpuid);
        dest.writeString(productName);
        dest.writeString(productSkuName);
        dest.writeString(productImage);
        dest.writeString(productCurrencySymbol);
        dest.writeString(productPrice);
        dest.writeString(productLink);
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no content flags are reported.
        return 0;
    }

    public static final Creator<RecommendProductEntity> CREATOR = new Creator<RecommendProductEntity>() {
        @Override
        public RecommendProductEntity createFromParcel(Parcel in) {
            return new RecommendProductEntity(in);
        }

        @Override
        public RecommendProductEntity[] newArray(int size) {
            return new RecommendProductEntity[size];
        }
    };
}
