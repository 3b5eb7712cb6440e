package com.luck.picture.lib.utils;

import transition.CrossFadeFactory;

public class ImageCrossFadeHelper {

    private CrossFadeFactory mCrossFadeFactory;

    private ImageCrossFadeHelper() {
        mCrossFadeFactory = new CrossFadeFactory.Builder()
                .setCrossFadeEnabled(true)
                .build();
    }

    /**
     * The instance is created on the first get() call, when Holder is initialised. The JVM runs
     * class initialisation once, even with several threads.
     */
    public static final ImageCrossFadeHelper get() {
        return Holder.mHolder;
    }

    public CrossFadeFactory getCrossFadeFactory() {
        return mCrossFadeFactory;
    }

    private static final class Holder {
        public static final ImageCrossFadeHelper mHolder = new ImageCrossFadeHelper();
    }
}
