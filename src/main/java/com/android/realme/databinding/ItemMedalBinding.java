/*
 * Wraps the item_medal layout: a ConstraintLayout root, which is also exposed as clMedal, holding
 * two image views and a text view. inflate creates the tree and passes it to bind. bind checks
 * iv_medal, iv_new and tv_medal in that order and returns a holder of final fields once all three
 * are found. The first id that is missing ends binding with an exception naming that id.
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

public final class ItemMedalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root ConstraintLayout, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clMedal;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final TextView tvMedal;

  private ItemMedalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMedal, @NonNull ImageView ivMedal, @NonNull ImageView ivNew,
      @NonNull TextView tvMedal) {
    this.rootView = rootView;
    this.clMedal = clMedal;
    this.ivMedal = ivMedal;
    this.ivNew = ivNew;
    this.tvMedal = tvMedal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; the root joins the parent only when
    // attachToParent triggers the addView below.
    View root = inflater.inflate(R.layout.item_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast precedes every lookup, so a root of the wrong type fails with ClassCastException
      // before any id is checked.
      ConstraintLayout clMedal = (ConstraintLayout) rootView;

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      // Each lookup assigns id first, so a null result here leaves R.id.iv_new as the id reported
      // below.
      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.tv_medal;
      TextView tvMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvMedal == null) {
        break missingId;
      }

      return new ItemMedalBinding((ConstraintLayout) rootView, clMedal, ivMedal, ivNew, tvMedal);
    }
    // For example, when iv_medal and iv_new exist but tv_medal is absent, the thrown message ends
    // with the resource name of R.id.tv_medal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
