/*
 * Inflates or adopts the dialog_get_medal layout and holds typed references to its close and medal
 * images and three text views. Both inflate paths hand the new root to bind, which finds each
 * child by ID and throws if any is absent. flRoot is the root itself rather than a looked-up
 * child, so it matches getRoot().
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
 * 领取勋章对话框
 */
public final class DialogGetMedalBinding implements ViewBinding {
  /**
   * The top of the bound tree and what getRoot returns; it must be a FrameLayout because bind
   * casts it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from the root view itself, so it refers to the same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final TextView tvMedal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOk;

  private DialogGetMedalBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull ImageView ivClose, @NonNull ImageView ivMedal, @NonNull TextView tvMedal,
      @NonNull TextView tvName, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivClose = ivClose;
    this.ivMedal = ivMedal;
    this.tvMedal = tvMedal;
    this.tvName = tvName;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_get_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetMedalBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so leaving the block early lets the code after it name the
    // missing view; lookups stop at the first null.
    missingId: {
      // The cast comes before any lookup, so a root of another type fails at once with
      // ClassCastException and never reaches the missing-ID message.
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

      id = R.id.tv_medal;
      TextView tvMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvMedal == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only when all five child lookups returned a view.
      return new DialogGetMedalBinding((FrameLayout) rootView, flRoot, ivClose, ivMedal, tvMedal,
          tvName, tvOk);
    }
    // Builds the message from the resource name of the ID stored just before the failed lookup,
    // e.g. tv_name if tv_medal was found but tv_name was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
