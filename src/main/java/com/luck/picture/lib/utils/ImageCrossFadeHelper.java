/*
 * Provides one shared Glide cross-fade factory with cross-fading enabled. The holder class is
 * loaded on the first get call, so the instance is created lazily and only once, guarded by JVM
 * class initialisation.
 */
package com.luck.picture.lib.utils;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public class ImageCrossFadeHelper {

    private DrawableCrossFadeFactory mCrossFadeFactory;

    private ImageCrossFadeHelper() {
        mCrossFadeFactory = new DrawableCrossFadeFactory.Builder()
                .setCrossFadeEnabled(true)
                .build();
    }

    public static final ImageCrossFadeHelper get() {
        return Holder.mHolder;
    }

    public DrawableCrossFadeFactory getCrossFadeFactory() {
        return mCrossFadeFactory;
    }

    private static final class Holder {
        public static final ImageCrossFadeHelper mHolder = new ImageCrossFadeHelper();
    }
}
