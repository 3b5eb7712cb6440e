/*
 * Carries an image width and height as a Parcelable; RmGlideModule registers a transcoder that
 * turns decoded BitmapFactory.Options into this type.
 */
package com.rm.base.image.glide;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description : 获取图片尺寸
 */
public class ImageSizeEntity implements Parcelable {

    public int width;
    public int height;

    public ImageSizeEntity(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Reads width then height, the same order writeToParcel writes them; swapping either side
     * swaps the two values.
     */
    public void readFromParcel(Parcel p) {
        width = p.readInt();
        height = p.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(width);
        dest.writeInt(height);
    }

    public static final Creator<ImageSizeEntity> CREATOR = new Creator<ImageSizeEntity>() {
        @Override
        public ImageSizeEntity createFromParcel(Parcel source) {
            return new ImageSizeEntity(source);
        }

        @Override
        public ImageSizeEntity[] newArray(int size) {
            return new ImageSizeEntity[size];
        }
    };

    /**
     * Used by CREATOR; it relies on the same width-then-height order.
     */
    protected ImageSizeEntity(Parcel in) {
        this.width = in.readInt();
        this.height = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
