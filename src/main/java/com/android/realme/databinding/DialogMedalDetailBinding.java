/*
 * Inflates or adopts the dialog_medal_detail layout and holds typed references to its close and
 * medal images and four text views. Each inflate overload passes the new root to bind, which
 * resolves the children by ID in a fixed order and throws at the first that is absent. flRoot is
 * the root itself rather than a looked-up child, so it matches getRoot().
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

/**
 * 勋章详情对话框
 */
public final class DialogMedalDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns; bind casts it, so the layout root must be
   * a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled with the root view itself, so it is the same instance as rootView.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final TextView tvAward;

  @NonNull
  public final TextView tvGetMedal;

  @NonNull
  public final TextView tvMedal;

  @NonNull
  public final TextView tvPeople;

  private DialogMedalDetailBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull ImageView ivClose, @NonNull ImageView ivMedal, @NonNull TextView tvAward,
      @NonNull TextView tvGetMedal, @NonNull TextView tvMedal, @NonNull TextView tvPeople) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivClose = ivClose;
    this.ivMedal = ivMedal;
    this.tvAward = tvAward;
    this.tvGetMedal = tvGetMedal;
    this.tvMedal = tvMedal;
    this.tvPeople = tvPeople;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below only when requested; a true attachToParent
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_medal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedalDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it names the first absent view in
    // the order iv_close, iv_medal, tv_award, tv_get_medal, tv_medal, tv_people.
    missingId: {
      // Casting first means a root of the wrong type fails with ClassCastException before any
      // child is searched.
      FrameLayout flRoot = (FrameLayout) rootView;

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

      id = R.id.tv_award;
      TextView tvAward = ViewBindings.findChildViewById(rootView, id);
      if (tvAward == null) {
        break missingId;
      }

      id = R.id.tv_get_medal;
      TextView tvGetMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMedal == null) {
        break missingId;
      }

      id = R.id.tv_medal;
      TextView tvMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvMedal == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      // Only reached when all six child lookups succeeded.
      return new DialogMedalDetailBinding((FrameLayout) rootView, flRoot, ivClose, ivMedal, tvAward,
          tvGetMedal, tvMedal, tvPeople);
    }
    // Converts the last stored ID into its resource name, so if tv_award is missing the message
    // names tv_award even though the images were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
