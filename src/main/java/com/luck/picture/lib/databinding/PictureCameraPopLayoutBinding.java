/*
 * Binds the picture_camera_pop_layout layout to typed fields: the FrameLayout root, exposed both
 * through getRoot() and as flContent, plus a LinearLayout and three TextViews. inflate builds the
 * tree and hands it to bind. bind takes the root directly, then looks up the other four ids in
 * order and throws with the name of the first missing id.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;

public final class PictureCameraPopLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView pictureTvCancel;

  @NonNull
  public final TextView pictureTvPhoto;

  @NonNull
  public final TextView pictureTvVideo;

  /**
   * rootView and flContent arrive from bind as the same object.
   */
  private PictureCameraPopLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent, @NonNull LinearLayout llRoot,
      @NonNull TextView pictureTvCancel, @NonNull TextView pictureTvPhoto,
      @NonNull TextView pictureTvVideo) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.llRoot = llRoot;
    this.pictureTvCancel = pictureTvCancel;
    this.pictureTvPhoto = pictureTvPhoto;
    this.pictureTvVideo = pictureTvVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureCameraPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureCameraPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the root; attaching, if requested, is
    // done next.
    View root = inflater.inflate(R.layout.picture_camera_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureCameraPopLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Nothing can break out before ll_root is looked up, so a break always carries one of the four
    // looked-up ids.
    missingId: {
      // findChildViewById searches only below the root, so the root itself is used as flContent. A
      // root that is not a FrameLayout throws a ClassCastException here, before any lookup.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.picture_tv_cancel;
      TextView pictureTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (pictureTvCancel == null) {
        break missingId;
      }

      id = R.id.picture_tv_photo;
      TextView pictureTvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (pictureTvPhoto == null) {
        break missingId;
      }

      id = R.id.picture_tv_video;
      TextView pictureTvVideo = ViewBindings.findChildViewById(rootView, id);
      if (pictureTvVideo == null) {
        break missingId;
      }

      // The first and second arguments are the same root, so anything done through flContent also
      // affects getRoot().
      return new PictureCameraPopLayoutBinding((FrameLayout) rootView, flContent, llRoot,
          pictureTvCancel, pictureTvPhoto, pictureTvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
