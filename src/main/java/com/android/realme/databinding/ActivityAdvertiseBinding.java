/*
 * Gives typed access to the advertise screen's views: a check container, a button image, a Lottie
 * animation, a content image, a skip label and a window video player. The inflate overloads create
 * the tree and delegate to bind, which looks up each child by id in a fixed order. It constructs
 * the holder only when all six are found; otherwise it throws an exception naming the missing id.
 * The root is a ConstraintLayout, returned unchanged by getRoot.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.realme.R;
import com.lanmenix.player.WindowPlayerView;

public final class ActivityAdvertiseBinding implements ViewBinding {
  /**
   * The ConstraintLayout bind received, kept so getRoot can return it with its concrete type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCheck;

  @NonNull
  public final AppCompatImageView ivButton;

  /**
   * Despite its prefix, this field holds a LottieAnimationView, so animation calls, not plain
   * image calls, apply to it.
   */
  @NonNull
  public final LottieAnimationView ivCheck;

  @NonNull
  public final AppCompatImageView ivContent;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final WindowPlayerView videoPlayerLayout;

  private ActivityAdvertiseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCheck, @NonNull AppCompatImageView ivButton,
      @NonNull LottieAnimationView ivCheck, @NonNull AppCompatImageView ivContent,
      @NonNull TextView tvSkip, @NonNull WindowPlayerView videoPlayerLayout) {
    this.rootView = rootView;
    this.flCheck = flCheck;
    this.ivButton = ivButton;
    this.ivCheck = ivCheck;
    this.ivContent = ivContent;
    this.tvSkip = tvSkip;
    this.videoPlayerLayout = videoPlayerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvertiseBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the view unattached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the root's layout params here; adding happens separately so
    // that the root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_advertise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertiseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking from this block skips construction. Because checks run from fl_check down to
    // video_player_layout, the first absent id in that order is the one named.
    missingId: {
      id = R.id.fl_check;
      FrameLayout flCheck = ViewBindings.findChildViewById(rootView, id);
      if (flCheck == null) {
        break missingId;
      }

      id = R.id.iv_button;
      AppCompatImageView ivButton = ViewBindings.findChildViewById(rootView, id);
      if (ivButton == null) {
        break missingId;
      }

      id = R.id.iv_check;
      LottieAnimationView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_content;
      AppCompatImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.video_player_layout;
      WindowPlayerView videoPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerLayout == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ActivityAdvertiseBinding((ConstraintLayout) rootView, flCheck, ivButton, ivCheck,
          ivContent, tvSkip, videoPlayerLayout);
    }
    // The name comes from the id recorded just before the failed lookup, which turns an opaque
    // integer into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
