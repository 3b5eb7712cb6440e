/*
 * Wraps the dialog_photography_medal layout in a binding that holds two ImageViews and a TextView,
 * found by id under a FrameLayout root. Both inflate overloads end in bind, which returns the
 * filled binding or throws with the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class DialogPhotographyMedalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final TextView tvMedal;

  private DialogPhotographyMedalBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivMedal, @NonNull TextView tvMedal) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivMedal = ivMedal;
    this.tvMedal = tvMedal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotographyMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the new root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotographyMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflating, so the returned view is the layout root. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_photography_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotographyMedalBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Lookups run in the order ivClose, ivMedal, tvMedal, each searching the views below
      // rootView. The first one that returns null decides which id the error names.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.tv_medal;
      TextView tvMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvMedal == null) {
        break missingId;
      }

      // The cast expects a FrameLayout root. Any other root throws ClassCastException here, but
      // only after all three children were found.
      return new DialogPhotographyMedalBinding((FrameLayout) rootView, ivClose, ivMedal, tvMedal);
    }
    // The message carries the full package:type/entry name of the missing id, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
