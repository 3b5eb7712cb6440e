/*
 * Binds the views of the video_player_view resource to typed final fields for the player's
 * controls, progress bars, thumbnail and surface container. Either inflate overload creates the
 * ConstraintLayout hierarchy and passes it to bind. bind fetches twelve children by ID in a fixed
 * order and throws on the first one absent, and the private constructor then stores them all.
 * flyRoot and getRoot both return the same root instance, because bind assigns the cast root to
 * flyRoot instead of looking it up.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class VideoPlayerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView current;

  @NonNull
  public final ConstraintLayout flyRoot;

  @NonNull
  public final ImageView fullscreen;

  /**
   * Typed as AppCompatImageView, so the layout must declare that class or a subclass under
   * iv_need_mute, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivNeedMute;

  @NonNull
  public final ImageView ivStart;

  /**
   * A ConstraintLayout helper, looked up by ID like an ordinary child and required to exist.
   */
  @NonNull
  public final Layer layer;

  @NonNull
  public final LinearLayout layoutBottom;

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

  private VideoPlayerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar bottomProgressbar, @NonNull TextView current,
      @NonNull ConstraintLayout flyRoot, @NonNull ImageView fullscreen,
      @NonNull AppCompatImageView ivNeedMute, @NonNull ImageView ivStart, @NonNull Layer layer,
      @NonNull LinearLayout layoutBottom, @NonNull SeekBar progress,
      @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbImage, @NonNull TextView total) {
    this.rootView = rootView;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.flyRoot = flyRoot;
    this.fullscreen = fullscreen;
    this.ivNeedMute = ivNeedMute;
    this.ivStart = ivStart;
    this.layer = layer;
    this.layoutBottom = layoutBottom;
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
  public static VideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root-level layout attributes of the resource get no container to apply to
    // until the caller attaches the view with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root and not the parent.
    // Attaching happens below by hand.
    View root = inflater.inflate(R.layout.video_player_view, parent, false);
    if (attachToParent) {
      // parent must be non-null here; attachToParent true with a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    // A break leaves this block with id still set to the failed lookup's ID and jumps past the
    // return to the throw.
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

      // The root needs no lookup, because findChildViewById searches only beneath rootView. This
      // cast also fails fast if the root is not a ConstraintLayout.
      ConstraintLayout flyRoot = (ConstraintLayout) rootView;

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_need_mute;
      // The generic lookup casts to the declared local type, so a mismatched view class surfaces
      // here as ClassCastException, not as a missing-view error.
      AppCompatImageView ivNeedMute = ViewBindings.findChildViewById(rootView, id);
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

      // Field order in this call must match the constructor's parameter order. Several neighbours
      // share a type, such as thumb and surfaceContainer, so swapping them would still compile.
      return new VideoPlayerViewBinding((ConstraintLayout) rootView, bottomProgressbar, current,
          flyRoot, fullscreen, ivNeedMute, ivStart, layer, layoutBottom, progress, surfaceContainer,
          thumb, thumbImage, total);
    }
    // Example: if only thumb is absent, the nine lookups before it succeed and id holds
    // R.id.thumb. The message then ends with the resource name for thumb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
