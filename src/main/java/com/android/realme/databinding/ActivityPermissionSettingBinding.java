/*
 * Binds the activity_permission_setting layout: a LinearLayout root, a RecyclerView and the back
 * bar. inflate hands the new tree to bind. bind takes llRoot directly from the root, then looks up
 * rv_content and view_bar by id, throwing for the first one missing.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;

public final class ActivityPermissionSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView and is never looked up by id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final CommonBackBar viewBar;

  private ActivityPermissionSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView rvContent,
      @NonNull CommonBackBar viewBar) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rvContent = rvContent;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_permission_setting, parent, false);
    // Requires a non-null parent; inflate(inflater) avoids this branch by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionSettingBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set, which is reported below.
    int id;
    missingId: {
      // Taken before any id is set, so a root of another type ends in ClassCastException and never
      // reaches the missing-view message below.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.view_bar;
      CommonBackBar viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      return new ActivityPermissionSettingBinding((LinearLayout) rootView, llRoot, rvContent,
          viewBar);
    }
    // id here is rv_content or view_bar, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
