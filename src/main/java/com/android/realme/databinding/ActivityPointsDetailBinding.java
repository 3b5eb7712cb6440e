/*
 * Gives typed access to the three views of the activity_points_detail layout: a back bar, a
 * LoadBaseView and an XRecyclerView. inflate builds the tree and passes its root to bind, which
 * finds each view by ID and fails naming the first missing one. The root is cast to LinearLayout.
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

public final class ActivityPointsDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is a LinearLayout because bind casts the inflated root to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonBackBar viewBar;

  @NonNull
  public final LoadBaseView viewBase;

  @NonNull
  public final XRecyclerView xrvPintsDetail;

  private ActivityPointsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBackBar viewBar, @NonNull LoadBaseView viewBase,
      @NonNull XRecyclerView xrvPintsDetail) {
    this.rootView = rootView;
    this.viewBar = viewBar;
    this.viewBase = viewBase;
    this.xrvPintsDetail = xrvPintsDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, not the parent. The
    // parent, when given, still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_points_detail, parent, false);
    if (attachToParent) {
      // Manual attach. A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // A missing view breaks out to the throw with id set to that view's ID. For example, a missing
    // view_base means xrv_pints_detail is never searched.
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

      id = R.id.xrv_pints_detail;
      XRecyclerView xrvPintsDetail = ViewBindings.findChildViewById(rootView, id);
      if (xrvPintsDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root isn't a LinearLayout.
      return new ActivityPointsDetailBinding((LinearLayout) rootView, viewBar, viewBase,
          xrvPintsDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
