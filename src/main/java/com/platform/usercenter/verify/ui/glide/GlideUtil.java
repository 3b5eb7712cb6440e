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

import com.bumptech.glide.c_2;
import com.bumptech.glide.j;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.b0_2;
import com.bumptech.glide.load.resource.bitmap.l;
import com.bumptech.glide.request.g;
import com.bumptech.glide.request.h;
import com.bumptech.glide.request.target.n;
import com.bumptech.glide.request.target.p_2;
import com.bumptech.glide.request.transition.f;
import com.bumptech.glide.signature.e_2;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.tools.ui.DisplayUtil;

import java.util.Locale;

public class GlideUtil implements IGlide {
    /**
     * Maps loadViewType 1 to 5 to option sets. Any other value returns plain options with no error
     * or placeholder image. Type 3 takes its placeholder from defaultDrawable and ignores
     * defaultId, and type 4 sets only the error image.
     */
    private h getOptions(int loadViewType, int errorId, int defaultId, Drawable errorDrawable, Drawable defaultDrawable){
        h options = new h();
        if(loadViewType == 1){
            options = h.errorOf(errorId).placeholder(defaultId);
        }else if(loadViewType == 2){
            options = h.circleCropTransform().error(errorId).placeholder(defaultId);
        }else if(loadViewType == 3){
            options = h.placeholderOf(defaultDrawable).error(errorId).diskCacheStrategy(com.bumptech.glide.load.engine.h.a).skipMemoryCache(false).dontAnimate();
        }else if(loadViewType == 4){
            options = h.errorOf(errorId);
        }else if(loadViewType == 5){
            options = h.centerInsideTransform().error(errorId).placeholder(defaultId);
        }
        return options;
    }

    /**
     * Rejects null contexts and finishing or destroyed activities so no load starts for a dead
     * screen. Any other non-null context passes.
     */
    public static boolean isValidContextForGlide(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            // Activity.isDestroyed() exists only from API 17, so older devices can check finishing
            // only.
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
            // A roundType of 24 is raised to 25 before use.
            if(roundType == 24){
                roundType ++;
            }
            com.bumptech.glide.request.a_2 options = h.errorOf(errorId);
            // Zero applies a single transform. Any other value also adds a b0_2 built from
            // roundType.
            if (roundType == 0) {
                options.transforms(new l());
                c_2.F(view.getContext()).load(url).apply(options).into(view);
            } else {
                options.transforms(new l(), new b0_2(roundType));
                c_2.F(view.getContext()).load(url).apply(options)
                        .into(view);
            }
        }
    }

    @Override
    public void loadLister(Context context, String url, final GlideCallback callback) {
        // If the context is rejected, nothing loads and the callback is never called. Each
        // callback's return value becomes the listener's own result.
        if (isValidContextForGlide(context)) {
            // submit() runs the load without a target view, so the bitmap reaches the caller only
            // through the callback.
            c_2.F(context).asBitmap().load(url).addListener(new g<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, p_2<Bitmap> target, boolean isFirstResource) {
                    return callback.onLoadFailed(e);
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, p_2<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    return callback.onResourceReady(resource);
                }
            }).submit();
        }
    }

    @Override
    public void loadRoundView(Context context, String url, ImageView view, int errorId, int radius, boolean leftTop, boolean rightTop, boolean rightBottom, boolean leftBottom) {
        ((j) c_2.F(context).load(url).apply(h.errorOf(errorId)).transform(new GlideRoundTransform(radius, leftTop, rightTop, rightBottom, leftBottom))).into(view);
    }
    @Override
    public void loadView(Activity activity, String url, int errorId, int defaultId, ImageView view, int loadViewType) {
        c_2.D(activity).load(url).apply(getOptions(loadViewType, errorId, defaultId, null, null)).into(view);
    }

    /**
     * Uses type 2 options, while the Context overload without a type uses type 1.
     */
    @Override
    public void loadView(Activity activity, String url, int errorId, int defaultId, ImageView view) {
        c_2.D(activity).load(url).apply(getOptions(2, errorId, defaultId, null, null)).into(view);
    }

    @Override
    public void loadViewOverride(Context context, String url, ImageView view, int defaultWidth, int defaultHeight, g requestListener) {
        ((j) c_2.F(context).load(url).override(defaultWidth, defaultHeight)).listener(requestListener).into(view);
    }

    @Override
    public void pause(Context context) {
        c_2.F(context).pauseRequests();
    }

    @Override
    public void resume(Context context) {
        c_2.F(context).resumeRequests();
    }

    @SuppressLint("CheckResult")
    @Override
    public <T> void setCircularImage(ImageView view, T resource, boolean circular, int roundingRadius, int defaultId, boolean skipCache) {
        com.bumptech.glide.request.a_2<h> options;
        // A null resource only logs and returns, leaving the view unchanged.
        if(resource == null){
            UCLogUtil.d("setCircularImage resource is null");
            return;
        }
        h options2 =  new h();
        options = options2;
        // A defaultId of 0 means no error or placeholder image is set.
        if (defaultId != 0) {
            options2.error(defaultId).placeholder(defaultId);
        }
        options.diskCacheStrategy(com.bumptech.glide.load.engine.h.a);
        // The current time goes into signature(), so calls made in different milliseconds carry
        // differing signatures.
        if (skipCache) {
            options.signature(new e_2(System.currentTimeMillis()));
        }
        if (circular) {
            // Integer.MAX_VALUE selects circleCropTransform. Any other radius applies the
            // transform pair built with that radius.
            if (roundingRadius != Integer.MAX_VALUE) {
                ((j) ((j) c_2.F(view.getContext()).load(resource).apply(options)
                        .apply(new h().transforms(new l(), new b0_2(roundingRadius)))
                        .dontAnimate()))
                        .into(view);
            } else {
                ((j) ((j) c_2.F(view.getContext()).load(resource).apply(options)
                        .apply(h.circleCropTransform())
                        .dontAnimate())) //取消动画
                        .into(view);
            }
        } else {
            // This branch uses none of the options built above, so defaultId, the disk cache
            // strategy and skipCache have no effect here.
            c_2.F(view.getContext()).load(resource).into(view);

        }
    }

    @Override
    public void loadView(Context context, String url, int errorId, int defaultId, ImageView view) {
        c_2.F(context).load(url).apply(getOptions(1, errorId, defaultId, null, null)).into(view);
    }

    @Override
    public void loadView(Context context, String url,int errorId, int defaultId, ImageView view, int loadViewType) {
        c_2.F(context).load(url).apply(getOptions(loadViewType, errorId, defaultId, null, null)).into(view);
    }

    @Override
    public void loadView(Context context, String url, int errorId, Drawable defaultDrawable, ImageView view) {
        c_2.F(context).load(url).apply(getOptions(3, errorId, 0, null, defaultDrawable)).into(view);
    }

    @Override
    public void loadView(Context context, String url, int errorId, ImageView view) {
        c_2.F(context).load(url).apply(getOptions(4, errorId, 0, null, null)).into(view);
    }

    @Override
    public void loadView(Context context, String url, ImageView view) {
        c_2.F(context).load(url).into(view);
    }

    @Override
    public void loadView(Context context, String url, final TextView textView) {
        c_2.F(context).asDrawable().load(url).into(new n<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable f<? super Drawable> transition) {
                // Shifts the drawable down by 1dp but keeps its intrinsic size. For example, with
                // top 3px and height 40, the bounds run from 3 to 43.
                int top = DisplayUtil.getDp(context, 1.0F);
                resource.setBounds(0, top, resource.getIntrinsicWidth(), resource.getIntrinsicHeight() + top);
                // The bounds are absolute, so in a right-to-left locale the drawable sits on the
                // left and otherwise on the right. Either way it falls after the text in reading
                // order.
                boolean isRTL = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
                if (isRTL) {//如果为自右想坐评估的语言 如阿拉伯语等
                    textView.setCompoundDrawables(resource, null, null, null);
                } else {
                    textView.setCompoundDrawables(null, null, resource, null);

                }
                textView.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(com.platform.usercenter.verify.R.dimen.uc_10_dp));
            }

        });

    }

    @Override
    public <T> void setCircularImage(ImageView view, T resource, boolean circular, int roundingRadius) {
        // Delegates with defaultId 0 and skipCache false, so no placeholder, error image or
        // time-based signature is used.
        setCircularImage(view, resource, circular, roundingRadius, 0, false);
    }

}
