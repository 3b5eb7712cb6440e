/*
 * Binds the activity_preview_video layout: its FrameLayout root plus six child views, among them a
 * Lottie animation view and a player view from an external player library. The inflate overloads
 * inflate the layout and pass the root to bind. bind finds each child by ID in a fixed order and
 * either builds the binding or throws a NullPointerException naming the first ID it could not
 * find.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.realme.R;
import com.android.realme2.home.view.widget.PermissionHintView;
import com.lanmenix.player.WindowPlayerView;

public final class ActivityPreviewVideoBinding implements ViewBinding {
  /**
   * Typed as FrameLayout to match the cast in bind. A root of another class passes every lookup
   * and then fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackBtn;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final PermissionHintView permissionHint;

  @NonNull
  public final TextView tvFileNotExist;

  @NonNull
  public final WindowPlayerView videoPlayer;

  /**
   * Stores the views as given. Non-null values are guaranteed by bind, its only caller.
   */
  private ActivityPreviewVideoBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivBackBtn, @NonNull ImageView ivDownload,
      @NonNull LottieAnimationView loading, @NonNull PermissionHintView permissionHint,
      @NonNull TextView tvFileNotExist, @NonNull WindowPlayerView videoPlayer) {
    this.rootView = rootView;
    this.ivBackBtn = ivBackBtn;
    this.ivDownload = ivDownload;
    this.loading = loading;
    this.permissionHint = permissionHint;
    this.tvFileNotExist = tvFileNotExist;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root, not parent. parent
    // may be null only when attachToParent is false, since addView is called on it otherwise.
    View root = inflater.inflate(R.layout.activity_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is iv_back_btn, iv_download, loading, permission_hint, tv_file_not_exist,
   * video_player. If loading and video_player were both absent, the message would name loading.
   */
  @NonNull
  public static ActivityPreviewVideoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.iv_back_btn;
      AppCompatImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.permission_hint;
      PermissionHintView permissionHint = ViewBindings.findChildViewById(rootView, id);
      if (permissionHint == null) {
        break missingId;
      }

      id = R.id.tv_file_not_exist;
      TextView tvFileNotExist = ViewBindings.findChildViewById(rootView, id);
      if (tvFileNotExist == null) {
        break missingId;
      }

      id = R.id.video_player;
      WindowPlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Runs only when all six lookups returned a view.
      return new ActivityPreviewVideoBinding((FrameLayout) rootView, ivBackBtn, ivDownload, loading,
          permissionHint, tvFileNotExist, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
