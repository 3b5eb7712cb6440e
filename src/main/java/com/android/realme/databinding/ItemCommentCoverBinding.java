/*
 * Binds the item_comment_cover layout: a FrameLayout root with two required children, ivImage and
 * tvGif. inflate builds the tree and delegates to bind. bind looks the children up by id in that
 * order and throws NullPointerException naming the first one that is absent. flRoot is the root
 * itself, not a child found by lookup.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme.view.widget.RoundedImageView;

public final class ItemCommentCoverBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final TextView tvGif;

  private ItemCommentCoverBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull RoundedImageView ivImage, @NonNull TextView tvGif) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivImage = ivImage;
    this.tvGif = tvGif;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give root layout params from parent;
    // attaching happens by hand below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_comment_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentCoverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Casts before any lookup, so a root that is not a FrameLayout fails with ClassCastException
      // even if both children exist; the same reference becomes both rootView and flRoot.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.iv_image;
      // A view with this id that is not a RoundedImageView causes a ClassCastException at this
      // assignment rather than a null result.
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_gif;
      TextView tvGif = ViewBindings.findChildViewById(rootView, id);
      if (tvGif == null) {
        break missingId;
      }

      return new ItemCommentCoverBinding((FrameLayout) rootView, flRoot, ivImage, tvGif);
    }
    // Worked example: if iv_image is found but tv_gif is not, id holds R.id.tv_gif, so the message
    // names tv_gif.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
