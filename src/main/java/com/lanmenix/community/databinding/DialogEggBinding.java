/*
 * Binds the views of the dialog_egg layout: a FrameLayout root, close and medal ImageViews, and
 * check and medal-name TextViews. inflate builds the tree and calls bind. bind fetches the four
 * children by id and stops at the first one missing; otherwise it passes them with the cast root
 * to the private constructor. A holder therefore exists only when the whole layout matched.
 */
package com.lanmenix.community.databinding;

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

import com.lanmenix.community.R;

/** Views of R.layout.dialog_egg, bound by id; bind throws when one is missing. */
public final class DialogEggBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvMedalName;

  private DialogEggBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose,
      @NonNull ImageView ivMedal,
      @NonNull TextView tvCheck,
      @NonNull TextView tvMedalName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivMedal = ivMedal;
    this.tvCheck = tvCheck;
    this.tvMedalName = tvMedalName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEggBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEggBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent while passing false lets the root take its layout params from
    // that parent without being attached; addView then attaches it only on request.
    View root = inflater.inflate(R.layout.dialog_egg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEggBinding bind(@NonNull View rootView) {
    int id;
    // Every check shares one exit: break leaves the block with id at the view that was not found.
    // For example, this is iv_medal when iv_close exists but iv_medal does not.
    missingId: {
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

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_medal_name;
      TextView tvMedalName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalName == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException.
      return new DialogEggBinding((FrameLayout) rootView, ivClose, ivMedal, tvCheck, tvMedalName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
