/*
 * Wraps the activity_new_dynamic layout: a ConstraintLayout root holding a FrameLayout content
 * area, a permission hint and the back bar. Both inflate overloads funnel into bind. bind resolves
 * the three children by id and returns a holder with final references, or throws naming the first
 * absent id.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.home.view.widget.PermissionHintView;

public final class ActivityNewDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final PermissionHintView permissionHint;

  @NonNull
  public final CommonBackBar viewBar;

  private ActivityNewDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull PermissionHintView permissionHint,
      @NonNull CommonBackBar viewBar) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.permissionHint = permissionHint;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the caller places getRoot() in a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_dynamic, parent, false);
    // Reached only when attachToParent is true, and then parent must not be null or this call
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewDynamicBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set, which is reported below.
    int id;
    missingId: {
      // fl_content is checked first, so when it and view_bar are both absent the message names
      // fl_content.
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

      id = R.id.view_bar;
      CommonBackBar viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      return new ActivityNewDynamicBinding((ConstraintLayout) rootView, flContent, permissionHint,
          viewBar);
    }
    // Reached only through a break, which leaves id holding the failed lookup. The name is
    // resolved from the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
