/*
 * Inflates or wraps the select-first guide layout and holds its ConstraintLayout root, the
 * ivSelectGuide image and the tvSelectNext text found by id. The inflate overloads end in bind,
 * which needs both children and throws a NullPointerException naming the first missing one.
 * clySelectGuide is the root itself.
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

/** Views of R.layout.view_select_first_guide, bound by id; bind throws when one is missing. */
public final class ViewSelectFirstGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clySelectGuide;

  @NonNull
  public final ImageView ivSelectGuide;

  @NonNull
  public final TextView tvSelectNext;

  private ViewSelectFirstGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clySelectGuide,
      @NonNull ImageView ivSelectGuide,
      @NonNull TextView tvSelectNext) {
    this.rootView = rootView;
    this.clySelectGuide = clySelectGuide;
    this.ivSelectGuide = ivSelectGuide;
    this.tvSelectNext = tvSelectNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectFirstGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectFirstGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root gets the parent's layout params but stays detached unless attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_select_first_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectFirstGuideBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id so that, after a break, the throw names the failing child.
    int id;
    missingId: {
      // iv_select_guide is checked before tv_select_next, so it is the one reported when both are
      // absent.
      id = R.id.iv_select_guide;
      ImageView ivSelectGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectGuide == null) {
        break missingId;
      }

      id = R.id.tv_select_next;
      TextView tvSelectNext = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewSelectFirstGuideBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, ivSelectGuide, tvSelectNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
