package com.lanmenix.base.image;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;

/**
 * The app's image loader: one shared GlideImageLoader behind the load forms the screens use. The
 * owner of a load is a Context, an Activity or a Fragment; a Fragment that is no longer attached
 * loads nothing. Placeholder and error ids of 0 use the loader defaults.
 */
public class ImageLoader2 {
    private static volatile ImageLoader2 sInstance;
    private final ImageLoader mLoader = new GlideImageLoader();

    public static ImageLoader2 getInstance() {
        if (sInstance == null) {
            synchronized (ImageLoader2.class) {
                if (sInstance == null) {
                    sInstance = new ImageLoader2();
                }
            }
        }
        return sInstance;
    }

    public static ImageLoader2 get() {
        return getInstance();
    }

    private static Context contextOf(Object owner) {
        if (owner instanceof Fragment) {
            return ((Fragment) owner).getContext();
        }
        return owner instanceof Context ? (Context) owner : null;
    }

    /**
     * The target is an ImageView or a Glide target that receives the Drawable.
     */
    public <T> void loadImage(Object owner, String url, T target) {
        loadImage(owner, url, target, 0, 0);
    }

    public <T> void loadImage(Object owner, String url, T target, int placeholderResId, int errorResId) {
        Context context = contextOf(owner);
        if (context != null) {
            mLoader.loadUrl(context, url, target, placeholderResId, errorResId);
        }
    }

    public void loadImageWithSize(Object owner, String url, ImageView imageView, int placeholderResId,
                                  int errorResId, int width, int height) {
        Context context = contextOf(owner);
        if (context != null) {
            mLoader.loadUrlWithSize(context, url, imageView, placeholderResId, errorResId, width, height);
        }
    }

    /**
     * Shows the image in grey, as for a medal that is not owned.
     */
    public void loadDisabledImage(Object owner, String url, ImageView imageView, int placeholderResId, int errorResId) {
        loadImage(owner, url, imageView, placeholderResId, errorResId);
        setGrey(imageView);
    }

    public void loadDisabledImageWithSize(Object owner, String url, ImageView imageView, int placeholderResId,
                                          int errorResId, int width, int height) {
        loadImageWithSize(owner, url, imageView, placeholderResId, errorResId, width, height);
        setGrey(imageView);
    }

    private static void setGrey(ImageView imageView) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0f);
        imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    /**
     * A String model is a url, an Integer one a drawable resource; the target is an ImageView or
     * a Glide target that receives the Drawable.
     */
    public <T> void loadDrawable(Object owner, Object model, T target) {
        loadDrawable(owner, model, target, 0, 0);
    }

    public <T> void loadDrawable(Object owner, Object model, T target, int placeholderResId, int errorResId) {
        Context context = contextOf(owner);
        if (context == null) {
            return;
        }
        if (model instanceof Integer) {
            mLoader.loadResource(context, (Integer) model, target, placeholderResId, errorResId);
        } else {
            mLoader.loadUrl(context, (String) model, target, placeholderResId, errorResId);
        }
    }

    public void loadResource(Object owner, int resId, ImageView imageView) {
        loadDrawable(owner, resId, imageView);
    }

    public void loadFile(Object owner, File file, ImageView imageView) {
        loadFile(owner, file, imageView, 0, 0);
    }

    public void loadFile(Object owner, File file, ImageView imageView, int placeholderResId, int errorResId) {
        Context context = contextOf(owner);
        if (context != null) {
            mLoader.loadFile(context, file, imageView, placeholderResId, errorResId);
        }
    }

    /**
     * The frame of a video at timeMs milliseconds, as a Bitmap, into an ImageView or a target.
     */
    public <T> void loadVideoFrame(Object owner, String path, T target, long timeMs) {
        Context context = contextOf(owner);
        if (context != null) {
            mLoader.loadBitmapFrame(context, path, target, timeMs * 1000L, 0, 0);
        }
    }

    public void downloadFile(Object owner, String url, SimpleTarget<File> target) {
        Context context = contextOf(owner);
        if (context != null) {
            mLoader.downloadFile(context, url, target);
        }
    }

    public void addUrlInterceptor(UrlInterceptor interceptor) {
        mLoader.addUrlInterceptor(interceptor);
    }
}
