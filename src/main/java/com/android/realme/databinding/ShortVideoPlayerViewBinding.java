/*
 * Binds the views of the short_video_player_view resource to typed final fields, so player code
 * can reach them without repeated lookups. inflate creates the ConstraintLayout hierarchy and
 * hands it to bind. bind fetches thirteen children by ID in a fixed order and fails on the first
 * absent one, after which the private constructor stores them. The root is stored twice, as the
 * private rootView behind getRoot and as the public flyRoot, so both refer to one instance.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.realme.R;

public final class ShortVideoPlayerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView current;

  /**
   * This is the root view itself and not a separate child: bind casts rootView instead of looking
   * it up.
   */
  @NonNull
  public final ConstraintLayout flyRoot;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivNeedMute;

  @NonNull
  public final ImageView ivStart;

  /**
   * A ConstraintLayout helper that bind finds by ID like the other children. It must be present in
   * the layout or binding fails.
   */
  @NonNull
  public final Layer layer;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * A Lottie animation view. If the layout declares a different class under this ID, the
   * assignment in bind throws ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView total;

  private ShortVideoPlayerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar bottomProgressbar, @NonNull TextView current,
      @NonNull ConstraintLayout flyRoot, @NonNull ImageView fullscreen,
      @NonNull ImageView ivNeedMute, @NonNull ImageView ivStart, @NonNull Layer layer,
      @NonNull LinearLayout layoutBottom, @NonNull LottieAnimationView loading,
      @NonNull SeekBar progress, @NonNull RelativeLayout surfaceContainer,
      @NonNull RelativeLayout thumb, @NonNull ImageView thumbImage, @NonNull TextView total) {
    this.rootView = rootView;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.flyRoot = flyRoot;
    this.fullscreen = fullscreen;
    this.ivNeedMute = ivNeedMute;
    this.ivStart = ivStart;
    this.layer = layer;
    this.layoutBottom = layoutBottom;
    this.loading = loading;
    this.progress = progress;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.total = total;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortVideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortVideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated root rather than the parent,
    // which is what bind needs. The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.short_video_player_view, parent, false);
    if (attachToParent) {
      // Reached only with a non-null parent; passing true with a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortVideoPlayerViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    // Each failed lookup breaks out of this block with id left at the ID that was not found,
    // skipping the constructor call.
    missingId: {
      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      // No lookup is made because findChildViewById searches only beneath rootView. This entry can
      // therefore never be the missing view.
      ConstraintLayout flyRoot = (ConstraintLayout) rootView;

      id = R.id.fullscreen;
      // Each local's declared type must match, or be a supertype of, the class the layout uses for
      // that ID, because findChildViewById casts its result to the variable's type.
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_need_mute;
      ImageView ivNeedMute = ViewBindings.findChildViewById(rootView, id);
      if (ivNeedMute == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.layer;
      Layer layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The earlier cast for flyRoot would already have
      // thrown for any other root type.
      return new ShortVideoPlayerViewBinding((ConstraintLayout) rootView, bottomProgressbar,
          current, flyRoot, fullscreen, ivNeedMute, ivStart, layer, layoutBottom, loading, progress,
          surfaceContainer, thumb, thumbImage, total);
    }
    // Example: if only loading is absent, the seven lookups before it succeed and id ends as
    // R.id.loading. The exception message then names that resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
