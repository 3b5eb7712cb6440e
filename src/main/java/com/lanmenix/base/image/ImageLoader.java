/*
 * Contract for loading images into a caller-chosen target from a string address, a Uri, a File, a
 * drawable resource or a single frame of a video or GIF. It also covers downloading a file and
 * managing URL interceptors that rewrite addresses before loading. Load methods take placeholder
 * and error drawable ids, and GlideImageLoader replaces a 0 with its defaults. The target is
 * generic, so either a view or a library target can be passed without separate overloads.
 */
package com.lanmenix.base.image;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;
import java.util.ArrayList;

public interface ImageLoader {

    <T> void loadUrl(final Context context,
                     final String url,
                     T target,
                     int placeholderResId,
                     int errorResId);

    <T> void loadUri(final Context context,
                      final Uri uri,
                      T target,
                      int placeholderResId,
                      int errorResId);

    <T> void loadFile(final Context context,
                      final File imageFile,
                      T target,
                      int placeholderResId,
                      int errorResId);

    <T> void loadGifFrame(final Context context,
                          final String fileUrl,
                          T target,
                          long frameTime,
                          int placeholderResId,
                          int errorResId);

    <T> void loadBitmapFrame(final Context context,
                             final String fileUrl,
                             T target,
                             long frameTime,
                             int placeholderResId,
                             int errorResId);

    <T> void loadUrlWithTransformAndSize(final Context context,
                                         final String url,
                                         T target,
                                         int placeholderResId,
                                         int errorResId,
                                         int width,
                                         int height);

    <T> void loadUrlWithSize(final Context context,
                             final String url,
                             T target,
                             int placeholderResId,
                             int errorResId,
                             int width,
                             int height);

    /**
     * GlideImageLoader returns its live list, so changes made through it are seen by later loads.
     */
    ArrayList<UrlInterceptor> getUrlInterceptors();

    <T> void loadResource(final Context context, final int res, T target,
                          int placeholderResId, int errorResId);

    /**
     * Delivers the downloaded image as a File to target instead of displaying it.
     */
    void downloadFile(final Context context,
                      final String url,
                      SimpleTarget<File> target);

    <T> void loadGifWithLoopCount(Context context,
                                  final String url,
                                  T target,
                                  int placeholderResId,
                                  int errorResId,
                                  final int loopCount);

    /**
     * Returns whether the interceptor was registered and has now been removed.
     */
    boolean removeUrlInterceptor(UrlInterceptor interceptor);

    /**
     * Resizes imageView itself to the loaded image's proportions within width by height, then
     * reports the final size, padding included, to callback.
     */
    void loadIntoViewWithSize(final Context context,
                              final String url,
                              final int width,
                              final int height,
                              final ImageView imageView,
                              final int placeholderResId,
                              final int errorResId,
                              final ImageSizeCallback callback);

    /**
     * In GlideImageLoader, interceptors run in the order they were added, and null is ignored.
     */
    void addUrlInterceptor(UrlInterceptor interceptor);

    <T> void loadCircle(Context context,
                        String url,
                        T target,
                        int placeholderResId,
                        int errorResId);

    /**
     * Keeps the view's current width and sets its height to match the image's aspect ratio.
     */
    void loadFitWidth(Context context,
                      String url,
                      final ImageView imageView,
                      int placeholderResId,
                      int errorResId);

}
