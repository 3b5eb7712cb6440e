/*
 * Glide decoder that reads an image file into a BitmapFactory.Options holding only the stored
 * dimensions, with no pixel memory allocated; ImageSizeTranscoder reads those fields.
 */
package com.rm.base.image.glide;

import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;

import java.io.File;

/**
 * Reads only the bounds of an image file, so its size is known without decoding the pixels.
 */
public class BitmapOptionsDecoder implements ResourceDecoder<File, BitmapFactory.Options> {

    @Override
    public boolean handles(@NonNull File source, @NonNull Options options) {
        // Accepts every file; one that is not a decodable image still passes and leaves bounds of
        // -1.
        return true;
    }

    @Override
    public Resource<BitmapFactory.Options> decode(@NonNull File source, int width, int height, @NonNull Options options) {
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inJustDecodeBounds = true;
        // With inJustDecodeBounds set the call returns null, so its result is dropped and the
        // options object carries the answer.
        BitmapFactory.decodeFile(source.getAbsolutePath(), bitmapOptions);
        return new SimpleResource<>(bitmapOptions);
    }
}
