/*
 * Describes one video, its poster, URL and optional width and height, and passes it between
 * components as a Parcelable. Instances are created empty, read from a parcel, or copied from a
 * database video record.
 */
package com.android.realme2.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.realme.entity.db.DBVideoEntity;

/**
 * video model entity
 */
public class VideoModelEntity implements Parcelable {
    public String poster;
    public String url;
    public Integer width;
    public Integer height;

    public static final Creator<VideoModelEntity> CREATOR = new Creator<VideoModelEntity>() {
        @Override
        public VideoModelEntity createFromParcel(Parcel in) {
            return new VideoModelEntity(in);
        }

        @Override
        public VideoModelEntity[] newArray(int size) {
            return new VideoModelEntity[size];
        }
    };

    public VideoModelEntity() {

    }

    protected VideoModelEntity(Parcel in) {
        poster = in.readString();
        url = in.readString();
        // readValue and writeValue store the Integer as an object, so a null width or height stays
        // null after a round trip.
        width = (Integer) in.readValue(Integer.class.getClassLoader());
        height = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poster);
        dest.writeString(url);
        dest.writeValue(width);
        dest.writeValue(height);
    }


    /**
     * dbToEntity
     *
     * @param dbVideoEntity dbVideoEntity
     * @return VideoModelEntity
     */
    public static VideoModelEntity dbToEntity(DBVideoEntity dbVideoEntity) {
        // Copies the URL, poster, width and height from the database record into a new instance;
        // other state from the record is not carried over.
        VideoModelEntity videoModel = new VideoModelEntity();
        videoModel.url = dbVideoEntity.getUrl();
        videoModel.poster = dbVideoEntity.getPoster();
        videoModel.width = dbVideoEntity.getWidth();
        videoModel.height = dbVideoEntity.getHeight();
        return videoModel;
    }
}
