/*
 * Binds the item_report_image layout, whose root is a CardView containing an ImageView and a
 * TextView. inflate hands the new tree to bind, and bind takes the root itself as cvImage. It then
 * resolves iv_image and tv_gif in that order and either builds the binding or throws naming the
 * first missing id.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class ItemReportImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not a child view: bind assigns the root here, so cvImage and getRoot() return the same
   * CardView.
   */
  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvGif;

  private ItemReportImageBinding(@NonNull CardView rootView, @NonNull CardView cvImage,
      @NonNull ImageView ivImage, @NonNull TextView tvGif) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivImage = ivImage;
    this.tvGif = tvGif;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      CardView cvImage = (CardView) rootView;

      // If both children are missing, iv_image is reported, because it is checked first and the
      // break skips the tv_gif lookup.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        id = R.id.iv_image;
        break missingId;
      }

      TextView tvGif = ViewBindings.findChildViewById(rootView, R.id.tv_gif);
      if (tvGif == null) {
        id = R.id.tv_gif;
        break missingId;
      }

      return new ItemReportImageBinding((CardView) rootView, cvImage, ivImage, tvGif);
    }
    // getResourceName resolves the id stored before the break, so a missing tv_gif gives a name
    // ending in id/tv_gif.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
