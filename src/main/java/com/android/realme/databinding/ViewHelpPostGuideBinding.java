/*
 * Binds the post-guide layout, whose root is a plain ConstraintLayout, and exposes two images, a
 * LinearLayout and a join-next text view. The inflate overloads differ only in whether a parent is
 * used, and both hand the inflated root to bind. bind casts the root first and then checks each
 * child, so the caller gets either a binding with every view set or an exception.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class ViewHelpPostGuideBinding implements ViewBinding {
  /**
   * Same object as clySelectGuide. Unlike the hole guide bindings, this root is a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clySelectGuide;

  @NonNull
  public final ImageView ivBoardGuide;

  @NonNull
  public final ImageView ivSelectGuide;

  @NonNull
  public final LinearLayout llSelectGuide;

  @NonNull
  public final TextView tvJoinNext;

  private ViewHelpPostGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clySelectGuide, @NonNull ImageView ivBoardGuide,
      @NonNull ImageView ivSelectGuide, @NonNull LinearLayout llSelectGuide,
      @NonNull TextView tvJoinNext) {
    this.rootView = rootView;
    this.clySelectGuide = clySelectGuide;
    this.ivBoardGuide = ivBoardGuide;
    this.ivSelectGuide = ivSelectGuide;
    this.llSelectGuide = llSelectGuide;
    this.tvJoinNext = tvJoinNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHelpPostGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHelpPostGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root. Adding it by hand
    // afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_help_post_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHelpPostGuideBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException and never reaches the missing-ID path.
    ConstraintLayout clySelectGuide = (ConstraintLayout) rootView;

    int id;
    // Each null lookup breaks here with id left at the ID it failed on. If ll_select_guide is
    // absent, for example, id is R.id.ll_select_guide.
    missingId: {
      id = R.id.iv_board_guide;
      ImageView ivBoardGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivBoardGuide == null) {
        break missingId;
      }

      id = R.id.iv_select_guide;
      ImageView ivSelectGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectGuide == null) {
        break missingId;
      }

      id = R.id.ll_select_guide;
      LinearLayout llSelectGuide = ViewBindings.findChildViewById(rootView, id);
      if (llSelectGuide == null) {
        break missingId;
      }

      id = R.id.tv_join_next;
      TextView tvJoinNext = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNext == null) {
        break missingId;
      }

      return new ViewHelpPostGuideBinding((ConstraintLayout) rootView, clySelectGuide, ivBoardGuide,
          ivSelectGuide, llSelectGuide, tvJoinNext);
    }
    // Turns that numeric ID into a resource name, so the thrown message names the one required
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
