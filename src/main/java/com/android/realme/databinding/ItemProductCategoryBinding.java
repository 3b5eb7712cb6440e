/*
 * Binds the item_product_category layout, whose root is a FrameLayout, to typed fields for the
 * root, an ImageView and a TextView. The inflate overloads inflate the layout and pass the root to
 * bind. bind looks up label, then tv_category, and throws naming the first one it cannot find.
 * flRoot and getRoot return the same FrameLayout.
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

public final class ItemProductCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView label;

  @NonNull
  public final TextView tvCategory;

  private ItemProductCategoryBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull ImageView label, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.label = label;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so the inflater uses parent only for LayoutParams;
    // a true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_product_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A failed lookup breaks out here with id still set to it. If label is absent, the message
    // names label and tv_category is not searched.
    missingId: {
      // The root is reused as flRoot and must be a FrameLayout, or the cast throws
      // ClassCastException.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.label;
      ImageView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      return new ItemProductCategoryBinding((FrameLayout) rootView, flRoot, label, tvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
