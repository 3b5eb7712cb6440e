/*
 * Binds the blacklist management screen's back bar, loading-state view and refreshable list to
 * typed fields. The inflate overloads create the layout and pass it to bind, which resolves
 * view_bar, view_base and xrv_content in that order. It returns the holder only if all three
 * exist, otherwise it throws naming the first missing id.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.widget.LoadBaseView;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;

public final class ActivityBlacklistManagementBinding implements ViewBinding {
  /**
   * LinearLayout top of the tree, returned by getRoot; bind casts the given view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonBackBar viewBar;

  @NonNull
  public final LoadBaseView viewBase;

  /**
   * The XRecyclerView list, kept separate from viewBase so callers can drive list content and load
   * state independently.
   */
  @NonNull
  public final XRecyclerView xrvContent;

  private ActivityBlacklistManagementBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBackBar viewBar, @NonNull LoadBaseView viewBase,
      @NonNull XRecyclerView xrvContent) {
    this.rootView = rootView;
    this.viewBar = viewBar;
    this.viewBase = viewBase;
    this.xrvContent = xrvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlacklistManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlacklistManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the root as the returned view; attaching is done by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_blacklist_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlacklistManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result from any of the three lookups breaks to the throw, leaving id at that lookup's
    // value.
    missingId: {
      id = R.id.view_bar;
      CommonBackBar viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.view_base;
      LoadBaseView viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }

      id = R.id.xrv_content;
      XRecyclerView xrvContent = ViewBindings.findChildViewById(rootView, id);
      if (xrvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityBlacklistManagementBinding((LinearLayout) rootView, viewBar, viewBase,
          xrvContent);
    }
    // The message carries the resource name of the first view not found, for example
    // package:id/view_base.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
