/*
 * Binds the views of the activity_bug_feedback layout to typed final fields, so callers reach each
 * child without their own lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind resolves the five children by ID and creates an instance only when all of them are
 * found; otherwise it throws and names the ID that was not found. After construction, the root and
 * the fields never change.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.home.view.widget.PermissionHintView;

public final class ActivityBugFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final PermissionHintView permissionHint;

  /**
   * Holds the stub object itself. Inflating a ViewStub replaces it in its parent, so after that
   * this reference no longer points at the content that is shown.
   */
  @NonNull
  public final ViewStub viewBackOneGuide;

  @NonNull
  public final ViewStub viewBackTwoGuide;

  @NonNull
  public final CommonBackBar viewBar;

  private ActivityBugFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull PermissionHintView permissionHint,
      @NonNull ViewStub viewBackOneGuide, @NonNull ViewStub viewBackTwoGuide,
      @NonNull CommonBackBar viewBar) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.permissionHint = permissionHint;
    this.viewBackOneGuide = viewBackOneGuide;
    this.viewBackTwoGuide = viewBackTwoGuide;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBugFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBugFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is always declined, so the parent can still supply layout
    // params. Attaching is done afterwards by addView, so a non-null parent is required whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bug_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a child view is missing, the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBugFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.permission_hint;
      PermissionHintView permissionHint = ViewBindings.findChildViewById(rootView, id);
      if (permissionHint == null) {
        break missingId;
      }

      id = R.id.view_back_one_guide;
      ViewStub viewBackOneGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewBackOneGuide == null) {
        break missingId;
      }

      id = R.id.view_back_two_guide;
      ViewStub viewBackTwoGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewBackTwoGuide == null) {
        break missingId;
      }

      id = R.id.view_bar;
      CommonBackBar viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout fails here with
      // a ClassCastException.
      return new ActivityBugFeedbackBinding((ConstraintLayout) rootView, flContent,
          permissionHint, viewBackOneGuide, viewBackTwoGuide, viewBar);
    }
    // This line is reached only through a break. id still holds the ID that failed, because each
    // step assigns id before searching. getResourceName turns it into the full package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
