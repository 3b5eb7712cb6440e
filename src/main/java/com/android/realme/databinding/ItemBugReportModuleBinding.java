/*
 * Gives typed access to the item_bug_report_module layout, a FrameLayout root holding an ImageView
 * and a TextView. inflate builds the tree and passes its root to bind, which exposes the root as
 * both getRoot and flRoot and requires both children by id.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class ItemBugReportModuleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root itself, cast in bind; not a separate child view.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final TextView tvCategory;

  private ItemBugReportModuleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRoot, @NonNull ImageView ivLabel, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivLabel = ivLabel;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBugReportModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBugReportModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only lends layout params; attaching happens below on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bug_report_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBugReportModuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      FrameLayout flRoot = (FrameLayout) rootView;

      // Lookups run iv_label, then tv_category. If iv_label is missing, the exception names it
      // even when tv_category is also missing, since the second lookup never runs.
      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      return new ItemBugReportModuleBinding((FrameLayout) rootView, flRoot, ivLabel, tvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
