/*
 * Binds a layout made of a single AppCompatImageView. bind casts that root and keeps it both as
 * the root and as ivPicture, so there are no child lookups and no missing-view errors.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.android.realme.R;

import java.util.Objects;

public final class ItemPictureBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivPicture;

  private ItemPictureBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivPicture) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the image view itself; attaching is done by hand, so
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException whose message is rootView, before the
    // cast runs; a root that is not an image view then fails with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    AppCompatImageView ivPicture = (AppCompatImageView) rootView;

    return new ItemPictureBinding((AppCompatImageView) rootView, ivPicture);
  }
}
