/*
 * Binds the views of the video_player_view_fullscreen resource, which adds a top bar with back
 * button and title and a bottom bar with its own play button, to typed final fields. inflate
 * creates the ConstraintLayout hierarchy and passes it to bind. bind looks up seventeen children
 * by ID in a fixed order, throws on the first one missing, and otherwise hands them all to the
 * private constructor. flyRoot is the root itself, so it and getRoot return one instance.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class VideoPlayerViewFullscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView current;

  @NonNull
  public final TextView divide;

  @NonNull
  public final ConstraintLayout flyRoot;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBomStart;

  @NonNull
  public final AppCompatImageView ivFullscreen;

  @NonNull
  public final ImageView ivNeedMute;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final Layer layer;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout llyPlay;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  private VideoPlayerViewFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView current, @NonNull TextView divide, @NonNull ConstraintLayout flyRoot,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivBomStart,
      @NonNull AppCompatImageView ivFullscreen, @NonNull ImageView ivNeedMute,
      @NonNull ImageView ivStart, @NonNull Layer layer, @NonNull ConstraintLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull LinearLayout llyPlay, @NonNull SeekBar progress,
      @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbImage, @NonNull TextView title, @NonNull TextView total) {
    this.rootView = rootView;
    this.current = current;
    this.divide = divide;
    this.flyRoot = flyRoot;
    this.ivBack = ivBack;
    this.ivBomStart = ivBomStart;
    this.ivFullscreen = ivFullscreen;
    this.ivNeedMute = ivNeedMute;
    this.ivStart = ivStart;
    this.layer = layer;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.llyPlay = llyPlay;
    this.progress = progress;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.total = total;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerViewFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerViewFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root instead of the parent. The
    // parent, if given, only supplies layout params, and attachment is done below.
    View root = inflater.inflate(R.layout.video_player_view_fullscreen, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerViewFullscreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    // Any failed lookup breaks out here with id still set to that lookup's ID, so the code after
    // the block can name it.
    missingId: {
      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.divide;
      TextView divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so the root is taken directly. A
      // non-ConstraintLayout root throws ClassCastException at this cast.
      ConstraintLayout flyRoot = (ConstraintLayout) rootView;

      id = R.id.iv_back;
      // The lookup casts to the declared local type, so the layout must use AppCompatImageView or
      // a subclass under iv_back, or this assignment throws.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bom_start;
      AppCompatImageView ivBomStart = ViewBindings.findChildViewById(rootView, id);
      if (ivBomStart == null) {
        break missingId;
      }

      id = R.id.iv_fullscreen;
      AppCompatImageView ivFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullscreen == null) {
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
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.lly_play;
      LinearLayout llyPlay = ViewBindings.findChildViewById(rootView, id);
      if (llyPlay == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many neighbours share a type,
      // such as the TextViews current, divide, title and total, so swapping them compiles but
      // binds the wrong views.
      return new VideoPlayerViewFullscreenBinding((ConstraintLayout) rootView, current, divide,
          flyRoot, ivBack, ivBomStart, ivFullscreen, ivNeedMute, ivStart, layer, layoutBottom,
          layoutTop, llyPlay, progress, surfaceContainer, thumb, thumbImage, title, total);
    }
    // Example: if only title is absent, the fifteen lookups before it succeed and id holds
    // R.id.title. getResourceName turns it into a name ending in id/title for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
