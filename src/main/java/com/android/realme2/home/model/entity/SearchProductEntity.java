/*
 * Holds the display data for a product search result, including its buttons and optional video
 * details, and parcels it for passing between Android components. The parcel order differs from
 * the declaration order: searchBackground is written and read before productIcon, so edits must
 * follow writeToParcel rather than the field list. Both readFromParcel and the Parcel constructor
 * create a fresh ArrayList for buttons before reading into it.
 */
package com.android.realme2.home.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SearchProductEntity implements Parcelable {
    public String id;
    public String name;
    public String price;
    public String searchIcon;
    public String productIcon;
    /* 背景 */
    public String searchBackground;
    public String productBackground;
    /**
     * Parceled with writeList and readList, so each button is written with its type and rebuilt
     * through the class loader the readers pass in.
     */
    public List<SearchProductButtonEntity> buttons;
    /* 视频标题 */
    public String videoTitle;
    /*  视频链接 */
    public String videoUrl;
    /* 视频缩略图*/
    public String videoPoster;
    /*视频宽度*/
    public String videoWidth;
    /* 视频高度*/
    public String videoHeight;
    /* 网页标题*/
    public String postTitle;

    public void readFromParcel(Parcel source) {
        this.id                 = source.readString();
        this.name               = source.readString();
        this.price              = source.readString();
        this.searchIcon         = source.readString();
        this.searchBackground   = source.readString();
        this.productIcon        = source.readString();
        this.productBackground  = source.readString();
        // readList appends to the list it is given, so the list must exist first; a null list
        // written by writeList reads back as an empty list, not null.
        this.buttons            = new ArrayList<SearchProductButtonEntity>();
        source.readList(this.buttons, SearchProductButtonEntity.class.getClassLoader());
        this.videoTitle         = source.readString();
        this.videoUrl           = source.readString();
        this.videoPoster        = source.readString();
        this.videoWidth         = source.readString();
        this.videoHeight        = source.readString();
        this.postTitle          = source.readString();
    }

    public SearchProductEntity() {
    }

    @Override
    public int describeContents() { return 0;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.price);
        dest.writeString(this.searchIcon);
        // Written before productIcon to match both readers, even though productIcon is declared
        // first.
        dest.writeString(this.searchBackground);
        dest.writeString(this.productIcon);
        dest.writeString(this.productBackground);
        // Each element goes out as a generic value carrying its class, unlike a typed list, so the
        // readers need only a class loader.
        dest.writeList(this.buttons);
        dest.writeString(this.videoTitle);
        dest.writeString(this.videoUrl);
        dest.writeString(this.videoPoster);
        dest.writeString(this.videoWidth);
        dest.writeString(this.videoHeight);
        dest.writeString(this.postTitle);
    }

    protected SearchProductEntity(Parcel in) {
        this.id                 = in.readString();
        this.name               = in.readString();
        this.price              = in.readString();
        this.searchIcon         = in.readString();
        this.searchBackground   = in.readString();
        this.productIcon        = in.readString();
        this.productBackground  = in.readString();
        // Same fresh-list step as readFromParcel; leaving it out would make readList fail on a
        // null list.
        this.buttons = new ArrayList<SearchProductButtonEntity>();
        in.readList(this.buttons, SearchProductButtonEntity.class.getClassLoader());
        this.videoTitle         = in.readString();
        this.videoUrl           = in.readString();
        this.videoPoster        = in.readString();
        this.videoWidth         = in.readString();
        this.videoHeight        = in.readString();
        this.postTitle          = in.readString();
    }

    /**
     * Android looks up this static field to rebuild instances from a parcel.
     */
    public static final Creator<SearchProductEntity> CREATOR = new Creator<>() {
        @Override
        public SearchProductEntity createFromParcel(Parcel source) {
            return new SearchProductEntity(source);
        }

        @Override
        public SearchProductEntity[] newArray(int size) {
            return new SearchProductEntity[size];
        }
    };
}
