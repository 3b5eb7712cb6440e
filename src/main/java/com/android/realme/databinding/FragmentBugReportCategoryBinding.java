/*
 * Binds the fragment_bug_report_category layout, whose root is itself the
 * VerticalNestedRecyclerView, so no child lookup is needed. bind checks the root for null and
 * casts it. Both rootView and rvCategory end up referring to that one view.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.realme.R;
import com.android.realme2.common.widget.VerticalNestedRecyclerView;

/**
 * @noinspection ALL
 */
public final class FragmentBugReportCategoryBinding implements ViewBinding {
  @NonNull
  private final VerticalNestedRecyclerView rootView;

  @NonNull
  public final VerticalNestedRecyclerView rvCategory;

  private FragmentBugReportCategoryBinding(@NonNull VerticalNestedRecyclerView rootView,
      @NonNull VerticalNestedRecyclerView rvCategory) {
    this.rootView = rootView;
    this.rvCategory = rvCategory;
  }

  @Override
  @NonNull
  public VerticalNestedRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBugReportCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBugReportCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding manually keeps the returned view as the
    // recycler itself, which bind then casts.
    View root = inflater.inflate(R.layout.fragment_bug_report_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBugReportCategoryBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView, before any
    // cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a VerticalNestedRecyclerView throws ClassCastException here.
    VerticalNestedRecyclerView rvCategory = (VerticalNestedRecyclerView) rootView;

    return new FragmentBugReportCategoryBinding((VerticalNestedRecyclerView) rootView, rvCategory);
  }
}
