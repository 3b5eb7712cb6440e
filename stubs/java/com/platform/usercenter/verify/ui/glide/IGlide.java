package com.platform.usercenter.verify.ui.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;
import com.bumptech.glide.request.RequestListener;

/**
 * Stand-in for the account SDK's IGlide (outside code that can't be had): only what this
 * app's files use of it.
 */
public interface IGlide {
    void loadGifView(ImageView view, String url, int errorId, int roundType);

    void loadLister(Context context, String url, GlideCallback callback);

    void loadRoundView(Context context, String url, ImageView view, int errorId, int radius, boolean leftTop, boolean rightTop, boolean rightBottom, boolean leftBottom);

    void loadView(Activity activity, String url, int errorId, int defaultId, ImageView view, int loadViewType);

    void loadView(Activity activity, String url, int errorId, int defaultId, ImageView view);

    void loadViewOverride(Context context, String url, ImageView view, int defaultWidth, int defaultHeight, RequestListener requestListener);

    void pause(Context context);

    void resume(Context context);

    <T> void setCircularImage(ImageView view, T resource, boolean circular, int roundingRadius, int defaultId, boolean skipCache);

    void loadView(Context context, String url, int errorId, int defaultId, ImageView view);

    void loadView(Context context, String url, int errorId, int defaultId, ImageView view, int loadViewType);

    void loadView(Context context, String url, int errorId, Drawable defaultDrawable, ImageView view);

    void loadView(Context context, String url, int errorId, ImageView view);

    void loadView(Context context, String url, ImageView view);

    void loadView(Context context, String url, TextView textView);

    <T> void setCircularImage(ImageView view, T resource, boolean circular, int roundingRadius);
}
