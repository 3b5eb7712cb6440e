/*
 * Inflates or wraps the post-guide layout and holds its ConstraintLayout root, the ivBoardGuide
 * image and the tvJoinNext text. The inflate overloads funnel into bind, which needs both children
 * and otherwise throws a NullPointerException naming the first absent one. clySelectGuide is the
 * root view itself, not a separate child.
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

/** Views of R.layout.view_post_guide, bound by id; bind throws when one is missing. */
public final class ViewPostGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clySelectGuide;

  @NonNull
  public final ImageView ivBoardGuide;

  @NonNull
  public final TextView tvJoinNext;

  private ViewPostGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clySelectGuide,
      @NonNull ImageView ivBoardGuide,
      @NonNull TextView tvJoinNext) {
    this.rootView = rootView;
    this.clySelectGuide = clySelectGuide;
    this.ivBoardGuide = ivBoardGuide;
    this.tvJoinNext = tvJoinNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root receives the parent's layout params but stays detached unless attachToParent is
    // true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.view_post_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostGuideBinding bind(@NonNull View rootView) {
    int id;
    // break missingId skips the return and lands on the throw, with id still set to the failed
    // lookup.
    missingId: {
      id = R.id.iv_board_guide;
      ImageView ivBoardGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivBoardGuide == null) {
        break missingId;
      }

      id = R.id.tv_join_next;
      TextView tvJoinNext = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ViewPostGuideBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, ivBoardGuide, tvJoinNext);
    }
    // The name is resolved only on failure, so a successful bind never reads resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
