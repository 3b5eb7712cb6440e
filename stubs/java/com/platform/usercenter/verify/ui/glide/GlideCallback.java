package com.platform.usercenter.verify.ui.glide;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.GlideException;

/**
 * Stand-in for the account SDK's GlideCallback (outside code that can't be had): only what this
 * app's files use of it.
 */
public interface GlideCallback {
    boolean onLoadFailed(GlideException e);

    boolean onResourceReady(Bitmap resource);
}
