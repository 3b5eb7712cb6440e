/*
 * Binds the item_product_page layout, whose root is itself a VerticalNestedRecyclerView with no
 * looked-up children. bind only null-checks and casts the root, so rootView and rvProduct refer to
 * the same view.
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

public final class ItemProductPageBinding implements ViewBinding {
  @NonNull
  private final VerticalNestedRecyclerView rootView;

  @NonNull
  public final VerticalNestedRecyclerView rvProduct;

  private ItemProductPageBinding(@NonNull VerticalNestedRecyclerView rootView,
      @NonNull VerticalNestedRecyclerView rvProduct) {
    this.rootView = rootView;
    this.rvProduct = rvProduct;
  }

  @Override
  @NonNull
  public VerticalNestedRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_product_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductPageBinding bind(@NonNull View rootView) {
    // The null check is explicit because no child lookup runs here to reject a null root; the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a VerticalNestedRecyclerView; any other type fails this cast with
    // ClassCastException.
    VerticalNestedRecyclerView rvProduct = (VerticalNestedRecyclerView) rootView;

    return new ItemProductPageBinding((VerticalNestedRecyclerView) rootView, rvProduct);
  }
}
