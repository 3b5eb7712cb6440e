/*
 * Gives typed access to the activity_points_exchange_record layout. It binds the same three IDs as
 * the detail binding (view_bar, view_base and xrv_pints_detail), each found in this layout's own
 * tree. The inflate overloads build the tree and call bind, which either returns a binding with
 * all three views set or throws an exception naming the first missing ID.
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

public final class ActivityPointsExchangeRecordBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts it to LinearLayout, so the layout root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonBackBar viewBar;

  @NonNull
  public final LoadBaseView viewBase;

  @NonNull
  public final XRecyclerView xrvPintsDetail;

  private ActivityPointsExchangeRecordBinding(@NonNull LinearLayout rootView,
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
  public static ActivityPointsExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the exchange-record layout with attachToRoot false, so the result is the layout's
    // root. A supplied parent still provides its LayoutParams.
    View root = inflater.inflate(R.layout.activity_points_exchange_record, parent, false);
    if (attachToParent) {
      // Attaching here requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsExchangeRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The lookups run in order, and the first null breaks to the throw with id holding that view's
    // ID. Later IDs are then not searched.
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
      // The generic lookup is cast to XRecyclerView here, so a different view type under this ID
      // throws ClassCastException.
      XRecyclerView xrvPintsDetail = ViewBindings.findChildViewById(rootView, id);
      if (xrvPintsDetail == null) {
        break missingId;
      }

      // Runs only if all three views were found. The cast fails if the root isn't a LinearLayout.
      return new ActivityPointsExchangeRecordBinding((LinearLayout) rootView, viewBar, viewBase,
          xrvPintsDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
