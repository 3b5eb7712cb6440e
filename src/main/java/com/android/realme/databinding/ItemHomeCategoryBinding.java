/*
 * Wraps the item_home_category layout, whose root is itself a GridLayout; no child views are
 * looked up, so the binding exposes only that grid. Both inflate overloads pass the inflated root
 * to bind, which checks and casts it.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.realme.R;

public final class ItemHomeCategoryBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final GridLayout gridLayout;

  private ItemHomeCategoryBinding(@NonNull GridLayout rootView, @NonNull GridLayout gridLayout) {
    this.rootView = rootView;
    this.gridLayout = gridLayout;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCategoryBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only validation bind does; a null root fails here
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // gridLayout and rootView end up as the same object; a root of any other type fails this cast
    // with a ClassCastException.
    GridLayout gridLayout = (GridLayout) rootView;

    return new ItemHomeCategoryBinding((GridLayout) rootView, gridLayout);
  }
}
