/*
 * Wraps the item_main_mine layout: a ConstraintLayout root that bind exposes as clRoot as well as
 * through getRoot, an iv_new image view and a tv_title text view. inflate inflates the tree and
 * passes it to bind. Either child being absent makes bind throw an exception that names the
 * missing id.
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

public final class ItemMainMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, taken by cast in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final TextView tvTitle;

  private ItemMainMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivNew, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivNew = ivNew;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the root is attached only if attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_main_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById never returns the root itself, so the root is reused directly; a
      // non-ConstraintLayout root throws ClassCastException here before either lookup runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // iv_new is looked up before tv_title; if both are missing, the error names only iv_new,
      // because the block is left at the first failure.
      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMainMineBinding((ConstraintLayout) rootView, clRoot, ivNew, tvTitle);
    }
    // id holds whichever lookup failed last, so the message names iv_new or tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
