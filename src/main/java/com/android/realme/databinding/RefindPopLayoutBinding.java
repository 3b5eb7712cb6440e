/*
 * Holds typed references to the views of the refind_pop_layout resource: a FrameLayout root, one
 * LinearLayout and four AppCompatTextView children. Either inflate overload builds the hierarchy
 * and passes it to bind. bind looks up each child by ID in a fixed order, and the private
 * constructor then stores them in final fields. bind can also wrap a view inflated elsewhere, as
 * long as that view is a FrameLayout that holds all five IDs.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class RefindPopLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llyRoot;

  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final AppCompatTextView tvReport;

  @NonNull
  public final AppCompatTextView tvReport1;

  @NonNull
  public final AppCompatTextView tvReport2;

  private RefindPopLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llyRoot,
      @NonNull AppCompatTextView tvCollect, @NonNull AppCompatTextView tvReport,
      @NonNull AppCompatTextView tvReport1, @NonNull AppCompatTextView tvReport2) {
    this.rootView = rootView;
    this.llyRoot = llyRoot;
    this.tvCollect = tvCollect;
    this.tvReport = tvReport;
    this.tvReport1 = tvReport1;
    this.tvReport2 = tvReport2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefindPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container, so the caller
    // must supply them when it attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefindPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the new layout root and not the parent.
    // The parent is still used to build layout params, and the view is attached by hand below.
    View root = inflater.inflate(R.layout.refind_pop_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefindPopLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.lly_root;
      LinearLayout llyRoot = ViewBindings.findChildViewById(rootView, id);
      if (llyRoot == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      AppCompatTextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_report;
      AppCompatTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_report1;
      AppCompatTextView tvReport1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReport1 == null) {
        break missingId;
      }

      id = R.id.tv_report2;
      AppCompatTextView tvReport2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReport2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. Any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new RefindPopLayoutBinding((FrameLayout) rootView, llyRoot, tvCollect, tvReport,
          tvReport1, tvReport2);
    }
    // Example: if only tv_report1 is absent, the three lookups before it succeed and id holds
    // R.id.tv_report1. getResourceName then returns a name ending in id/tv_report1, and the
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
