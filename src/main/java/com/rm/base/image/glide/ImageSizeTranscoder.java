/*
 * Glide transcoder that copies outWidth and outHeight from decoded options into an
 * ImageSizeEntity, so a load can ask for an image's size instead of a bitmap.
 */
package com.rm.base.image.glide;

import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * Turns decoded image bounds into the image's width and height.
 */
public class ImageSizeTranscoder implements ResourceTranscoder<BitmapFactory.Options, ImageSizeEntity> {

    @Override
    public Resource<ImageSizeEntity> transcode(@NonNull Resource<BitmapFactory.Options> toTranscode, @NonNull Options options) {
        BitmapFactory.Options bitmapOptions = toTranscode.get();
        // Values of -1 from a failed bounds decode pass through unchanged.
        return new SimpleResource<>(new ImageSizeEntity(bitmapOptions.outWidth, bitmapOptions.outHeight));
    }
}
