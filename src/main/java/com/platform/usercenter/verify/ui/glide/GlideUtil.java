/*
 * Wraps Glide image loading behind the IGlide methods. Each loader starts a request with
 * Glide.with on the given context or activity, applies request options, and delivers the result
 * into an ImageView, a TextView's compound drawable, or a GlideCallback. Six loadView overloads
 * choose their options through getOptions with a numeric loadViewType, so their error, placeholder
 * and crop rules live in one place. The class has no fields; pause and resume act on the request
 * manager Glide keeps for the context.
 */
package com.platform.usercenter.verify.ui.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.tools.ui.DisplayUtil;

import java.util.Locale;

public class GlideUtil implements IGlide {
    /**
     * Maps loadViewType to options. 1 sets the error and placeholder ids. 2 adds a circle crop. 3
     * uses defaultDrawable as the placeholder, caches all variants on disk, keeps the memory cache
     * and turns off animation. 4 sets the error id only. 5 adds center-inside scaling. Any other
     * value returns empty options with no error or placeholder.
     */
    private RequestOptions getOptions(int loadViewType, int errorId, int defaultId, Drawable errorDrawable, Drawable defaultDrawable){
        RequestOptions options = new RequestOptions();
        if(loadViewType == 1){
            options = RequestOptions.errorOf(errorId).placeholder(defaultId);
        }else if(loadViewType == 2){
            options = RequestOptions.circleCropTransform().error(errorId).placeholder(defaultId);
        }else if(loadViewType == 3){
            options = RequestOptions.placeholderOf(defaultDrawable).error(errorId).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).dontAnimate();
        }else if(loadViewType == 4){
            options = RequestOptions.errorOf(errorId);
        }else if(loadViewType == 5){
            options = RequestOptions.centerInsideTransform().error(errorId).placeholder(defaultId);
        }
        return options;
    }

    /**
     * Returns false for a null context, or for an activity that is finishing or, on API 17 and up,
     * destroyed. Any context that is not an Activity, such as the application context, counts as
     * valid.
     */
    public static boolean isValidContextForGlide(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return !activity.isDestroyed() && !activity.isFinishing();
            } else {
                return !activity.isFinishing();
            }
        }
        return true;
    }
    @Override
    public void loadGifView(ImageView view, String url, int errorId, int roundType) {
        if (view != null) {
            // Only the value 24 changes: it becomes a corner radius of 25. Every other value,
            // including 0, is used unchanged.
            if(roundType == 24){
                roundType ++;
            }
            BaseRequestOptions options = RequestOptions.errorOf(errorId);
            // Zero applies a single transform. Any other value also adds a RoundedCorners built from
            // roundType.
            if (roundType == 0) {
                options.transforms(new CenterCrop());
                Glide.with(view.getContext()).load(url).apply(options).into(view);
            } else {
                options.transforms(new CenterCrop(), new RoundedCorners(roundType));
                Glide.with(view.getContext()).load(url).apply(options)
                        .into(view);
            }
        }
    }

    @Override
    public void loadLister(Context context, String url, final GlideCallback callback) {
        // When the context fails the check, no request starts and the callback is never called.
        // The future returned by submit() is discarded, so the callback is the only way to get the
        // bitmap. Its return value is passed back to Glide, where true marks the event as handled.
        if (isValidContextForGlide(context)) {
            Glide.with(context).asBitmap().load(url).addListener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    return callback.onLoadFailed(e);
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    return callback.onResourceReady(resource);
                }
            }).submit();
        }
    }

    /**
     * Shows the error image on failure but sets no placeholder. The corner radius and the four
     * corner flags go to GlideRoundTransform.
     */
    @Override
    public void loadRoundView(Context context, String url, ImageView view, int errorId, int radius, boolean leftTop, boolean rightTop, boolean rightBottom, boolean leftBottom) {
        ((RequestBuilder) Glide.with(context).load(url).apply(RequestOptions.errorOf(errorId)).transform(new GlideRoundTransform(radius, leftTop, rightTop, rightBottom, leftBottom))).into(view);
    }
    @Override
    public void loadView(Activity activity, String url, int errorId, int defaultId, ImageView view, int loadViewType) {
        Glide.with(activity).load(url).apply(getOptions(loadViewType, errorId, defaultId, null, null)).into(view);
    }

    @Override
    public void loadView(Activity activity, String url, int errorId, int defaultId, ImageView view) {
        Glide.with(activity).load(url).apply(getOptions(2, errorId, defaultId, null, null)).into(view);
    }

    @Override
    public void loadViewOverride(Context context, String url, ImageView view, int defaultWidth, int defaultHeight, RequestListener requestListener) {
        ((RequestBuilder) Glide.with(context).load(url).override(defaultWidth, defaultHeight)).listener(requestListener).into(view);
    }

    @Override
    public void pause(Context context) {
        // Pauses the requests started for this context until resume is called with the same
        // context.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resume(Context context) {
        Glide.with(context).resumeRequests();
    }

    @SuppressLint("CheckResult")
    @Override
    public <T> void setCircularImage(ImageView view, T resource, boolean circular, int roundingRadius, int defaultId, boolean skipCache) {
        BaseRequestOptions<RequestOptions> options;
        if(resource == null){
            UCLogUtil.d("setCircularImage resource is null");
            return;
        }
        RequestOptions options2 =  new RequestOptions();
        options = options2;
        if (defaultId != 0) {
            options2.error(defaultId).placeholder(defaultId);
        }
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        if (skipCache) {
            // Using the current time as the signature gives each call a new cache key, so earlier
            // cached copies never match and the image is fetched again, while the new result is
            // still written to disk.
            options.signature(new ObjectKey(System.currentTimeMillis()));
        }
        if (circular) {
            // Integer.MAX_VALUE selects a full circle crop. Any other value rounds the corners
            // with that radius after a center crop.
            if (roundingRadius != Integer.MAX_VALUE) {
                ((RequestBuilder) ((RequestBuilder) Glide.with(view.getContext()).load(resource).apply(options)
                        .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(roundingRadius)))
                        .dontAnimate()))
                        .into(view);
            } else {
                ((RequestBuilder) ((RequestBuilder) Glide.with(view.getContext()).load(resource).apply(options)
                        .apply(RequestOptions.circleCropTransform())
                        .dontAnimate())) //取消动画
                        .into(view);
            }
        } else {
            Glide.with(view.getContext()).load(resource).into(view);

        }
    }

    @Override
    public void loadView(Context context, String url, int errorId, int defaultId, ImageView view) {
        Glide.with(context).load(url).apply(getOptions(1, errorId, defaultId, null, null)).into(view);
    }

    @Override
    public void loadView(Context context, String url,int errorId, int defaultId, ImageView view, int loadViewType) {
        Glide.with(context).load(url).apply(getOptions(loadViewType, errorId, defaultId, null, null)).into(view);
    }

    @Override
    public void loadView(Context context, String url, int errorId, Drawable defaultDrawable, ImageView view) {
        Glide.with(context).load(url).apply(getOptions(3, errorId, 0, null, defaultDrawable)).into(view);
    }

    @Override
    public void loadView(Context context, String url, int errorId, ImageView view) {
        Glide.with(context).load(url).apply(getOptions(4, errorId, 0, null, null)).into(view);
    }

    @Override
    public void loadView(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    @Override
    public void loadView(Context context, String url, final TextView textView) {
        Glide.with(context).asDrawable().load(url).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // Moves the bounds down by 1dp so the drawable sits slightly lower beside the
                // text. For example, with a 24x24 drawable and 1dp = 3px, the bounds become (0, 3,
                // 24, 27). setCompoundDrawables needs these bounds to be set, because it does not
                // measure the drawable itself.
                int top = DisplayUtil.getDp(context, 1.0F);
                resource.setBounds(0, top, resource.getIntrinsicWidth(), resource.getIntrinsicHeight() + top);
                boolean isRTL = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
                if (isRTL) {//如果为自右想坐评估的语言 如阿拉伯语等
                    // The left slot is the trailing side in right-to-left text, so in both
                    // branches the icon follows the text.
                    textView.setCompoundDrawables(resource, null, null, null);
                } else {
                    textView.setCompoundDrawables(null, null, resource, null);

                }
                // Puts uc_10_dp of space between the text and the icon.
                textView.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(com.platform.usercenter.verify.R.dimen.uc_10_dp));
            }

        });

    }

    @Override
    public <T> void setCircularImage(ImageView view, T resource, boolean circular, int roundingRadius) {
        // Calls the full overload with defaultId 0, so there is no placeholder or error image, and
        // with skipCache false, so the usual cache key is kept.
        setCircularImage(view, resource, circular, roundingRadius, 0, false);
    }

}
