/*
 * Parcelable model of a short video post, holding ids, author details, text, cover urls, like and
 * comment counts, recommended products, a list position and a frame value. writeToParcel and the
 * Parcel constructor encode the fields in one fixed order, and CREATOR rebuilds objects through
 * that constructor. Most fields default to empty strings, zero or empty lists, so a freshly built
 * object has no null references except id-less defaults.
 */
package com.android.realme2.home.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.android.realme2.post.model.entity.RecommendProductEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Short video entity.
 */
public class ShortVideoEntity implements Parcelable {
    public long id;
    public long threadId = 0L;
    public long createdAt = 0L;
    public String url = "";
    public String userId = "";
    public String avatar = "";
    public String username = "";
    public Integer followStatus = 0;
    public String title = "";
    public String excerpt = "";
    public ArrayList<String> covers = new ArrayList<>();
    public long likeCount = 0L;
    public Boolean isLiked = false;
    public Integer commentCount = 0;
    public String idString = "";
    public String threadIdString = "";
    public String threadUrl = "";
    public List<RecommendProductEntity> products = new ArrayList<>();
    public String poster = "";
    public int position;
    public long frame;

    public ShortVideoEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.threadId);
        dest.writeLong(this.createdAt);
        dest.writeString(this.url);
        dest.writeString(this.userId);
        dest.writeString(this.avatar);
        dest.writeString(this.username);
        // A nullable Integer is written as a presence byte, 0 for null and 1 for set, followed by
        // the int only when set. The reader checks the byte before reading.
        if (this.followStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.followStatus);
        }
        dest.writeString(this.title);
        dest.writeString(this.excerpt);
        dest.writeStringList(this.covers);
        dest.writeLong(this.likeCount);
        // Three-state encoding of the Boolean: null is 0, true is 1, false is 2. The reader maps 0
        // to null and tests the rest against 1, so 2 becomes false.
        dest.writeByte((byte) (isLiked == null ? 0 : isLiked ? 1 : 2));
        if (this.commentCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.commentCount);
        }
        dest.writeString(this.idString);
        dest.writeString(this.threadIdString);
        dest.writeString(this.threadUrl);
        // Written as a typed list, so the reader must rebuild it with
        // RecommendProductEntity.CREATOR.
        dest.writeTypedList(this.products);
        dest.writeString(this.poster);
        dest.writeInt(this.position);
        dest.writeLong(this.frame);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A field added or moved in only
     * one of the two methods shifts every later read.
     */
    public ShortVideoEntity(Parcel in) {
        this.id = in.readLong();
        this.threadId = in.readLong();
        this.createdAt = in.readLong();
        this.url = in.readString();
        this.userId = in.readString();
        this.avatar = in.readString();
        this.username = in.readString();
        if (in.readByte() == 0) {
            this.followStatus = null;
        } else {
            this.followStatus = in.readInt();
        }
        this.title = in.readString();
        this.excerpt = in.readString();
        // Replaces the default empty list with the list read from the parcel.
        this.covers = in.createStringArrayList();
        this.likeCount = in.readLong();
        byte tmpIsLiked = in.readByte();
        this.isLiked = tmpIsLiked == 0 ? null : tmpIsLiked == 1;
        if (in.readByte() == 0) {
            this.commentCount = null;
        } else {
            this.commentCount = in.readInt();
        }
        this.idString = in.readString();
        this.threadIdString = in.readString();
        this.threadUrl = in.readString();
        this.products = in.createTypedArrayList(RecommendProductEntity.CREATOR);
        this.poster = in.readString();
        this.position = in.readInt();
        this.frame = in.readLong();
    }

    public static final Creator<ShortVideoEntity> CREATOR = new Creator<ShortVideoEntity>() {
        @Override
        public ShortVideoEntity createFromParcel(Parcel source) {
            return new ShortVideoEntity(source);
        }

        @Override
        public ShortVideoEntity[] newArray(int size) {
            return new ShortVideoEntity[size];
        }
    };
}
