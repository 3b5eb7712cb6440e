/*
 * Inflates or wraps the first-guide layout and holds its ConstraintLayout root, two containers and
 * four image views found by id. Both inflate overloads end in bind, which finds each child in a
 * fixed order and builds the binding only when all six exist. The root itself is stored twice, as
 * rootView and as clySelectGuide, so that field needs no lookup.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

/** Views of R.layout.view_first_guide, bound by id; bind throws when one is missing. */
public final class ViewFirstGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout clySelectGuide;

  @NonNull
  public final ConstraintLayout clSelete1;

  @NonNull
  public final ConstraintLayout clSelete2;

  @NonNull
  public final ImageView ivGuideClose;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final ImageView ivSelectGuideRealmeow;

  private ViewFirstGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clySelectGuide,
      @NonNull ConstraintLayout clSelete1,
      @NonNull ConstraintLayout clSelete2,
      @NonNull ImageView ivGuideClose,
      @NonNull AppCompatImageView ivHelp,
      @NonNull AppCompatImageView ivLike,
      @NonNull ImageView ivSelectGuideRealmeow) {
    this.rootView = rootView;
    this.clySelectGuide = clySelectGuide;
    this.clSelete1 = clSelete1;
    this.clSelete2 = clSelete2;
    this.ivGuideClose = ivGuideClose;
    this.ivHelp = ivHelp;
    this.ivLike = ivLike;
    this.ivSelectGuideRealmeow = ivSelectGuideRealmeow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFirstGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFirstGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false gives the root the parent's layout params without attaching it. The explicit
    // addView attaches it, so a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.view_first_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFirstGuideBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. Reaching the return
    // means every child was found.
    missingId: {
      // Lookups run in this order: the two containers, then the four image views. Reordering
      // changes which missing id is reported when several are absent.
      id = R.id.cl_selete1;
      ConstraintLayout clSelete1 = ViewBindings.findChildViewById(rootView, id);
      if (clSelete1 == null) {
        break missingId;
      }

      id = R.id.cl_selete2;
      ConstraintLayout clSelete2 = ViewBindings.findChildViewById(rootView, id);
      if (clSelete2 == null) {
        break missingId;
      }

      id = R.id.iv_guide_close;
      ImageView ivGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideClose == null) {
        break missingId;
      }

      id = R.id.iv_help;
      AppCompatImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_like;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_select_guide_realmeow;
      ImageView ivSelectGuideRealmeow = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectGuideRealmeow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewFirstGuideBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, clSelete1, clSelete2, ivGuideClose, ivHelp, ivLike, ivSelectGuideRealmeow);
    }
    // getResourceName gives the package:type/name form of the missing id. It is read only on
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
