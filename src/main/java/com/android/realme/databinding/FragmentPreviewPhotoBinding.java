/*
 * Wraps fragment_preview_photo, giving typed access to its ConstraintLayout root, a loading
 * ImageView, a PhotoView and a TextView. The inflate methods build the layout and delegate to
 * bind, which looks up the three children by ID. bind either returns a complete binding or throws
 * a NullPointerException naming the first absent child.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class FragmentPreviewPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final PhotoView pvContent;

  @NonNull
  public final TextView tvFileNotExist;

  /**
   * Private so that only bind creates instances, after confirming all three children exist.
   */
  private FragmentPreviewPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLoading, @NonNull PhotoView pvContent,
      @NonNull TextView tvFileNotExist) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.pvContent = pvContent;
    this.tvFileNotExist = tvFileNotExist;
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
  public static FragmentPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root; parent only shapes its
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_preview_photo, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewPhotoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Checked in the order iv_loading, pv_content, tv_file_not_exist; if pv_content and
      // tv_file_not_exist are both missing, only pv_content is named.
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.pv_content;
      PhotoView pvContent = ViewBindings.findChildViewById(rootView, id);
      if (pvContent == null) {
        break missingId;
      }

      id = R.id.tv_file_not_exist;
      TextView tvFileNotExist = ViewBindings.findChildViewById(rootView, id);
      if (tvFileNotExist == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown here.
      return new FragmentPreviewPhotoBinding((ConstraintLayout) rootView, ivLoading, pvContent,
          tvFileNotExist);
    }
    // id holds the ID of the lookup that failed, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
