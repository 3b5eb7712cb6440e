/*
 * Binds the views of the dialog_activity layout to typed fields: a close image, a RoundView
 * background, and description, hint and join texts under a FrameLayout root. The two inflate
 * methods create the view tree and delegate to bind. bind resolves each of the five children by id
 * and either returns the holder or throws with the first missing id. Every field is final and set
 * once.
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
import com.lanmenix.base.widget.RoundView;

public final class DialogActivityBinding implements ViewBinding {
  /**
   * Kept private; getRoot hands out this same view each time.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as a RoundView, so a view with rv_bg of any other class makes bind throw
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RoundView rvBg;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvJoin;

  /**
   * Private constructor; bind calls it only after all five lookups succeed.
   */
  private DialogActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull RoundView rvBg, @NonNull TextView tvDescription, @NonNull TextView tvHint,
      @NonNull TextView tvJoin) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvBg = rvBg;
    this.tvDescription = tvDescription;
    this.tvHint = tvHint;
    this.tvJoin = tvJoin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root even when a parent is given.
    // bind depends on that to search the right tree.
    View root = inflater.inflate(R.layout.dialog_activity, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The checks run in the order iv_close, rv_bg, tv_description, tv_hint, tv_join. The first
    // null breaks out, and the later ids are not searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_bg;
      RoundView rvBg = ViewBindings.findChildViewById(rootView, R.id.rv_bg);
      if (rvBg == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tv_description);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, R.id.tv_hint);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, R.id.tv_join);
      if (tvJoin == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here even when every child was
      // found.
      return new DialogActivityBinding((FrameLayout) rootView, ivClose, rvBg, tvDescription, tvHint,
          tvJoin);
    }
    // Turns the failing numeric id into its resource name; the exception below carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
