/*
 * Binds the photo preview layout: a ConstraintLayout root with a loading ImageView, a PhotoView
 * from the picture library, and a plain View with id view_load_failed. inflate creates the tree
 * and calls bind. bind resolves the three ids in order and constructs the holder only when each is
 * found, returning the root through getRoot.
 */
package com.lanmenix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.community.R;
import com.luck.picture.lib.photoview.PhotoView;

/** Views of R.layout.fragment_preview_photo, bound by id; bind throws when one is missing. */
public final class FragmentPreviewPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final PhotoView photoView;

  /**
   * Typed only as View, so any widget class carrying this id binds here.
   */
  @NonNull
  public final View viewLoadFailed;

  private FragmentPreviewPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLoading,
      @NonNull PhotoView photoView,
      @NonNull View viewLoadFailed) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.photoView = photoView;
    this.viewLoadFailed = viewLoadFailed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_preview_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewPhotoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to that view. Because photo_view is checked first, a
    // missing photo_view is reported even if view_load_failed is also absent.
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.view_load_failed;
      View viewLoadFailed = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadFailed == null) {
        break missingId;
      }

      return new FragmentPreviewPhotoBinding((ConstraintLayout) rootView, ivLoading, photoView, viewLoadFailed);
    }
    // Turns the int id into its resource name for the message; the exception is thrown and no
    // partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
