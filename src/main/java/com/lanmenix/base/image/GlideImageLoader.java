/*
 * Glide-backed implementation of ImageLoader that turns each call into a single Glide request and
 * sends the result to the caller's view or Glide Target. Every load first checks the context with
 * isAlive and returns silently if it is gone. Most string-address loads then pass the address
 * through the registered UrlInterceptor chain in processUrl. buildRequestOptions merges per-call
 * placeholder and error ids with instance defaults and the shared disk cache strategy, and most
 * requests reuse one cross-fade factory. The generic target is routed by type: an ImageView or a
 * Target receives the result, and any other object is ignored without error.
 */
package com.lanmenix.base.image;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.lanmenix.base.image.glide.GlideCenterCropTransform;
import com.lanmenix.base.image.glide.GlideFitTransform;

import java.io.File;
import java.util.ArrayList;

public class GlideImageLoader implements ImageLoader {

  /**
   * Default drawable id used when a call passes 0; a 0 that survives this fallback reaches Glide
   * as no placeholder at all.
   */
  private int placeholderResId = 0;
  /**
   * Default error drawable id, used the same way as placeholderResId.
   */
  private int errorResId = 0;
  /**
   * Applied in insertion order by processUrl; getUrlInterceptors hands out this same list, so
   * callers can also change it directly.
   */
  private ArrayList<UrlInterceptor> urlInterceptors = new ArrayList<>();
  /**
   * Cache mode for every request built through buildRequestOptions; the two frame loaders replace
   * it with DATA after applying the options.
   */
  private DiskCacheStrategy diskCacheStrategy
      = DiskCacheStrategy.AUTOMATIC;

  /**
   * One cross-fade factory shared by the animated loads; with cross-fade enabled, the new image
   * fades in while the placeholder fades out.
   */
  private DrawableCrossFadeFactory transitionOptions
      = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();

  /**
   * Feeds each interceptor the output of the previous one and skips null entries. With A then B
   * registered, the result is B.dealUrl(A.dealUrl(url)). An empty list returns the url unchanged,
   * even when it is null.
   */
  private String processUrl(String url) {
    if (urlInterceptors == null || urlInterceptors.size() == 0) {
      return url;
    }
    String realUrl = url;
    for (UrlInterceptor interceptor : urlInterceptors) {
      if (interceptor == null) {
        continue;
      }
      realUrl = interceptor.dealUrl(realUrl);
    }
    return realUrl;
  }
  /**
   * A 0 argument is replaced by the matching instance default. The placeholder id also becomes the
   * fallback, which Glide shows when the model is null, so a null address shows the placeholder
   * rather than the error image.
   */
  private RequestOptions buildRequestOptions(int placeholderResId, int errorResId) {
    if (placeholderResId == 0) {
      placeholderResId = this.placeholderResId;
    }
    if (errorResId == 0) {
      errorResId = this.errorResId;
    }
    RequestOptions options = new RequestOptions()
        .placeholder(placeholderResId)
        .fallback(placeholderResId)
        .error(errorResId)
        .diskCacheStrategy(diskCacheStrategy);
    return options;
  }


  /**
   * Application counts as alive, activities count as alive until destroyed, and any other
   * ContextWrapper is unwrapped through getBaseContext and checked again. The Application and
   * activity branches must come before the ContextWrapper one, because those types are
   * ContextWrappers too. A null context or null base context gives false, and any other kind of
   * context gives true.
   */
  private boolean isAlive(final Context context) {

    Context tempContext = context;

    if (tempContext == null) {
      return false;
    }

    if (tempContext instanceof Application) {
      return true;
    } else if (tempContext instanceof FragmentActivity) {
        return isFragmentActivityAlive((FragmentActivity) tempContext);
    } else if  (tempContext instanceof Activity) {
        return isActivityAlive((Activity) tempContext);
    } else if (tempContext instanceof ContextWrapper){
        return isAlive(((ContextWrapper) tempContext).getBaseContext());
    }

    return true;

  }

    private boolean isActivityAlive(final Activity activity) {

        if (activity == null) {
            return false;
        }

        return !activity.isDestroyed();

    }

    private boolean isFragmentActivityAlive(final FragmentActivity fragmentActivity) {

        if (fragmentActivity == null) {
            return false;
        }

        return !fragmentActivity.isDestroyed();

    }

    /**
     * Treats a framework fragment as alive while it is attached to an activity.
     */
    private boolean isFragmentAlive(Fragment fragment) {

        return fragment != null && fragment.getActivity() != null;

    }

    /**
     * Same attachment check for the androidx fragment type.
     */
    private boolean isSupportFragmentAlive(androidx.fragment.app.Fragment fragment) {

        return fragment != null && fragment.getActivity() != null;
    }

    /**
     * True for any non-empty string beginning with http, so https addresses pass as well; null or
     * empty gives false. The frame loaders use it to choose between loading the string and
     * wrapping it in a File.
     */
    public static boolean isHttpUrl(String imgPath) {
        if (!TextUtils.isEmpty(imgPath)) {
            return imgPath.startsWith("http") || imgPath.startsWith("https");
        }

        return false;
    }

  /**
   * The address passes through the interceptors, and GlideFitTransform is applied to the decoded
   * image before it reaches the target.
   */
  @Override
  public <T> void loadUrl(final Context context, final String url, T target, int placeholderResId,
      int errorResId) {

      if (!isAlive(context)){
          return;
      }

      RequestBuilder requestBuilder = Glide.with(context)
        .load(processUrl(url))
          .transition(DrawableTransitionOptions.withCrossFade(transitionOptions))
        .transform(new GlideFitTransform())
        .apply(buildRequestOptions(placeholderResId, errorResId));
         if (target instanceof ImageView) {
      requestBuilder.into((ImageView) target);
    } else if (target instanceof Target) {
      requestBuilder.into((Target) target);
    }
  }

    /**
     * The Uri goes to Glide as given; interceptors apply only to string addresses.
     */
    @Override
    public <T> void loadUri(final Context context, final Uri uri, T target, int placeholderResId,
        int errorResId) {

        if (!isAlive(context)){
            return;
        }

        //加载图片， 且不做变换
        RequestBuilder requestBuilder = Glide.with(context).load(uri)
                .transition(DrawableTransitionOptions.withCrossFade(transitionOptions))
                .apply(buildRequestOptions(placeholderResId, errorResId));

        if (target instanceof ImageView) {
            requestBuilder.into((ImageView) target);
        } else if (target instanceof Target) {
            requestBuilder.into((Target) target);
        }
    }

    /**
     * A local file is loaded directly, with the same options and cross-fade as loadUri and no
     * interceptors.
     */
    @Override
    public <T> void loadFile(final Context context, final File file, T target, int placeholderResId,
        int errorResId) {

        if (!isAlive(context)){
            return;
        }

        //加载图片， 且不做变换
        RequestBuilder requestBuilder = Glide.with(context).load(file)
            .transition(DrawableTransitionOptions.withCrossFade(transitionOptions))
            .apply(buildRequestOptions(placeholderResId, errorResId));

        if (target instanceof ImageView) {
            requestBuilder.into((ImageView) target);
        } else if (target instanceof Target) {
            requestBuilder.into((Target) target);
        }
    }

    /**
     * Decodes one frame at frameTime, which Glide's frame option reads in microseconds, from an
     * http address or from a local path wrapped in a File; neither goes through processUrl.
     * diskCacheStrategy(DATA) comes after apply, so it replaces the AUTOMATIC setting and caches
     * only the source data.
     */
    @Override
    public <T> void loadGifFrame(Context context, final String fileUrl, T target, long frameTime, int placeholderResId,
        int errorResId) {

        if (!isAlive(context)){
            return;
        }

        RequestBuilder requestBuilder =
            (RequestBuilder) ((RequestBuilder) Glide.with(context).load(
                isHttpUrl(fileUrl) ? fileUrl : new File(fileUrl)).frame(frameTime))
                .transition(DrawableTransitionOptions.withCrossFade(transitionOptions))
                .apply(buildRequestOptions(placeholderResId, errorResId))
                .diskCacheStrategy(DiskCacheStrategy.DATA);

        if (target instanceof ImageView) {
            requestBuilder.into((ImageView) target);
        } else if (target instanceof Target) {
            requestBuilder.into((Target) target);
        }
    }

    /**
     * Same frame extraction as loadGifFrame, but asBitmap makes Glide decode to a Bitmap, which is
     * why the cross-fade is wrapped in BitmapTransitionOptions instead of the drawable version.
     */
    @Override
    public <T> void loadBitmapFrame(Context context, final String fileUrl, T target, long frameTime, int placeholderResId,
        int errorResId) {

        if (!isAlive(context)){
            return;
        }

        RequestBuilder requestBuilder =
            (RequestBuilder) ((RequestBuilder) (Glide.with(context).asBitmap().load(
                isHttpUrl(fileUrl) ? fileUrl : new File(fileUrl)).frame(frameTime))
                    .transition(BitmapTransitionOptions.withCrossFade(transitionOptions)))
                .apply(buildRequestOptions(placeholderResId, errorResId))
                .diskCacheStrategy(DiskCacheStrategy.DATA);

        if (target instanceof ImageView) {
            requestBuilder.into((ImageView) target);
        } else if (target instanceof Target) {
            requestBuilder.into((Target) target);
        }
    }

    /**
     * override makes Glide decode at targetWidth by targetHeight pixels, and
     * GlideCenterCropTransform is applied at that size; apply then adds the placeholder, error and
     * cache settings.
     */
    @Override
    public <T> void loadUrlWithTransformAndSize(final Context context, final String url, T target, int placeholderResId,
        int errorResId, int targetWidth, int targetHeight) {

        if (!isAlive(context)){
            return;
        }

        RequestBuilder requestBuilder = (RequestBuilder) (Glide.with(context).load(processUrl(url))
                .transition(DrawableTransitionOptions.withCrossFade(transitionOptions))
                .transform(new GlideCenterCropTransform())
                .override(targetWidth, targetHeight)).apply(buildRequestOptions(placeholderResId, errorResId));

        if (target instanceof ImageView) {
            requestBuilder.into((ImageView) target);
        } else if (target instanceof Target) {
            requestBuilder.into((Target) target);
        }
    }

    /**
     * Like loadUrlWithTransformAndSize without any transform, so only the decode size is fixed.
     */
    @Override
    public <T> void loadUrlWithSize(Context context, String url, T target, int placeholderResId,
        int errorResId, int targetWidth, int targetHeight) {

        if (!isAlive(context)){
            return;
        }

        RequestBuilder requestBuilder = (Glide.with(context).load(processUrl(url))
                .transition(DrawableTransitionOptions.withCrossFade(transitionOptions))
                .override(targetWidth, targetHeight))
                .apply(buildRequestOptions(placeholderResId, errorResId));

        if (target instanceof ImageView) {
            requestBuilder.into((ImageView) target);
        } else if (target instanceof Target) {
            requestBuilder.into((Target) target);
        }
    }

    /**
     * Returns the list itself rather than a copy, so additions made through it take effect on the
     * next processUrl call and skip the null check in addUrlInterceptor.
     */
    @Override
  public ArrayList<UrlInterceptor> getUrlInterceptors() {
    return urlInterceptors;
  }

    /**
     * Loads a drawable resource id with the shared options and no interceptors or transforms.
     */
    @Override
    public <T> void loadResource(final Context context, final int res, T target, int placeholderResId,
        int errorResId) {
        if (!isAlive(context)){
            return;
        }

        RequestBuilder requestBuilder = Glide.with(context).load(res)
                .transition(DrawableTransitionOptions.withCrossFade(transitionOptions))
                .apply(buildRequestOptions(placeholderResId, errorResId));

        if (target instanceof ImageView) {
            requestBuilder.into((ImageView) target);
        } else if (target instanceof Target) {
            requestBuilder.into((Target) target);
        }
    }

  /**
   * Fetches the source into Glide's disk cache at high priority and hands the target the cached
   * File. The url is passed as given, without interceptors, and no placeholder or error options
   * apply.
   */
  @Override
  public void downloadFile(final Context context, final String url, SimpleTarget<File> target) {
      if (!isAlive(context)){
          return;
      }
    ((RequestBuilder)
         Glide.with(context).downloadOnly().priority(
            Priority.HIGH)).load(url)
        .into(target);
  }

  /**
   * The listener only adjusts the result. Both callbacks return false, so Glide still puts the
   * resource or the error image into the target.
   */
  @Override
  public <T> void loadGifWithLoopCount(Context context,final String url, T target, int placeholderResId, int errorResId,
      final int loopCount) {

      if (!isAlive(context)){
          return;
      }

      RequestBuilder requestBuilder = Glide.with(context).load(processUrl(url)).transition(DrawableTransitionOptions.withCrossFade(transitionOptions)).listener(new RequestListener<Drawable>() {
          @Override
          public boolean onLoadFailed(@Nullable GlideException e,
                  @Nullable Object model,
                  @NonNull Target<Drawable> target,
                  boolean isFirstResource) {
              return false;
          }

          @Override
          public boolean onResourceReady(@NonNull Drawable resource,
                  @NonNull Object model,
                  Target<Drawable> target,
                  @NonNull DataSource dataSource,
                  boolean isFirstResource) {

              // Only a GifDrawable with loopCount above 0 is changed; for example, 3 makes the GIF
              // play three times, while 0 or a negative value keeps the GIF's own loop setting and
              // a static image is left alone.
              if (resource != null && resource instanceof GifDrawable) {
                  if (loopCount > 0) {
                      ((GifDrawable) resource).setLoopCount(loopCount);
                  }
              }
              return false;
          }
      }).apply(buildRequestOptions(placeholderResId, errorResId));

      if (target instanceof ImageView) {
          requestBuilder.into((ImageView) target);
      } else if (target instanceof Target) {
          requestBuilder.into((Target) target);
      }
  }

  /**
   * Removes the first entry equal to interceptor; returns false for null or when it was not
   * registered.
   */
  @Override
  public boolean removeUrlInterceptor(UrlInterceptor interceptor) {
    if (interceptor == null) {
      return false;
    }
    return urlInterceptors.remove(interceptor);
  }

  /**
   * Decodes with centerInside within width by height, then resizes the ImageView to the image's
   * proportions and reports the size through the callback. A failure only forwards to
   * callback.onLoadFailed, and returning false lets Glide still show the drawable or error image.
   */
  @Override
  public void loadIntoViewWithSize(final Context context, final String url, final int width, final int height,
      final ImageView imageView, final int placeholderResId, final int errorResId,
      final ImageSizeCallback callback) {

      if (!isAlive(context)){
          return;
      }

      ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(processUrl(url)).centerInside()).override(width, height))
              .apply(buildRequestOptions(placeholderResId, errorResId))
              .listener(new RequestListener<Drawable>() {
      @Override public boolean onLoadFailed(@Nullable GlideException e,
          @Nullable Object model,
          @NonNull Target<Drawable> target,
          boolean isFirstResource) {
          if (callback != null) {
              callback.onLoadFailed();
          }
          return false;
      }

      @Override public boolean onResourceReady(@NonNull Drawable resource,
          @NonNull Object model,
          Target<Drawable> target,
          @NonNull DataSource dataSource,
          boolean isFirstResource) {
          if (imageView != null) {

              // Non-positive requested sizes skip the resizing and also skip onSizeReady, though
              // the image is still displayed.
              if (width <= 0 || height <= 0) {
                  return false;
              }

              ViewGroup.LayoutParams params = imageView.getLayoutParams();
              // FIT_XY stretches the drawable to fill the view, and the view is given the
              // drawable's aspect ratio below, so the image is not distorted.
              imageView.setScaleType(ImageView.ScaleType.FIT_XY);

              int realWidth = resource.getIntrinsicWidth();
              int realHeight = resource.getIntrinsicHeight();

              float realRadio = (float) (realWidth * 1f / realHeight);

              float requestRadio = (float) ((width * 1f) / (height * 1f));
              // Example for a 300x200 request (ratio 1.5). A wider 600x300 image (2.0) takes the
              // width: the height becomes round(300*300/600)=150 and the width 300. A narrower
              // 100x400 image at least as tall as the request takes the height: width
              // round(100*200/400)=50, height 200. A narrower image shorter than the request, such
              // as 100x100, keeps its own size.
              if (realRadio >= requestRadio) {
                  realHeight = Math.round(realHeight * ((float) width / realWidth));
                  realWidth = width;
              } else if (realHeight >= height) {
                  realWidth = Math.round(realWidth * ((float) height / realHeight));
                  realHeight = height;
              }
              // Padding is added on top of the content size, so onSizeReady receives the outer
              // size; for example, 300x150 with 8px padding on every side gives 316x166.
              params.width = realWidth + imageView.getPaddingLeft() + imageView.getPaddingRight();
              params.height = realHeight + imageView.getPaddingTop() + imageView.getPaddingBottom();
              imageView.setLayoutParams(params);
              if (callback != null) {
                  callback.onSizeReady(params.width, params.height);
              }
          }
          return false;
      }
  }).into(imageView);
  }

  /**
   * Nulls are ignored but duplicates are not, so an interceptor added twice runs twice in
   * processUrl.
   */
  @Override
  public void addUrlInterceptor(UrlInterceptor interceptor) {
    if (interceptor != null) {
      urlInterceptors.add(interceptor);
    }
  }

    /**
     * Transforms given together apply in order, so GlideCenterCropTransform runs first and
     * CircleCrop then cuts a circle from its result.
     */
    @Override
    public <T> void loadCircle(Context context, String url, T target, int placeholderResId, int errorResId) {
        if (!isAlive(context)){
            return;
        }

        RequestBuilder requestBuilder = Glide.with(context).load(processUrl(url))
                .transition(DrawableTransitionOptions.withCrossFade(transitionOptions))
                .transform(new GlideCenterCropTransform(), new CircleCrop())
                .apply(buildRequestOptions(placeholderResId, errorResId));

        if (target instanceof ImageView) {
            requestBuilder.into((ImageView) target);
        } else if (target instanceof Target) {
            requestBuilder.into((Target) target);
        }
    }

    /**
     * fitCenter scales the image into the view, and the listener then changes only the view's
     * height; returning false leaves Glide to set the drawable.
     */
    @Override
    public void loadFitWidth(Context context, String url, final ImageView imageView, int placeholderResId,
        int errorResId) {

        if (!isAlive(context)){
            return;
        }

        ((RequestBuilder) Glide.with(context).load(processUrl(url)).fitCenter())
                .apply(buildRequestOptions(placeholderResId, errorResId))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e,
                            @Nullable Object model,
                            @NonNull Target<Drawable> target,
                            boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(@NonNull Drawable resource,
                            @NonNull Object model,
                            Target<Drawable> target,
                            @NonNull DataSource dataSource,
                            boolean isFirstResource) {
                        if (imageView != null) {
                            ViewGroup.LayoutParams params = imageView.getLayoutParams();

                            // Relies on layoutParams.width already holding a pixel width. For
                            // example, width 500 with 10px padding on each side leaves 480, so a
                            // 240x180 image gets scale 2 and a height of 360 plus vertical
                            // padding.
                            float scale = (float) (params.width - imageView.getPaddingLeft() - imageView.getPaddingRight()) / resource.getIntrinsicWidth();

                            params.height = Math.round(resource.getIntrinsicHeight() * scale) + imageView.getPaddingTop() + imageView.getPaddingBottom();
                            imageView.setLayoutParams(params);
                        }
                        return false;
                    }
                }).into(imageView);
    }
}
