/*
 * Holds the product recommendation layout's views: a FrameLayout root with a RoundedImageView, a
 * product ConstraintLayout, and name and price TextViews. inflate builds the views from the layout
 * and passes the root to bind. bind finds each child by id and aborts with a named error at the
 * first missing one. Otherwise it returns a holder whose fields stay fixed for its lifetime.
 */
package com.lanmenix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.view.widget.RoundedImageView;
import com.lanmenix.community.R;

/** Views of R.layout.fragment_product_recommend, bound by id; bind throws when one is missing. */
public final class FragmentProductRecommendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found through a generic lookup, so the view with this id must be a RoundedImageView or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivProduct;

  @NonNull
  public final ConstraintLayout layoutProduct;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  private FragmentProductRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView ivProduct,
      @NonNull ConstraintLayout layoutProduct,
      @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.layoutProduct = layoutProduct;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With a parent, inflation takes the root's layout params from it but never attaches. The if
    // below attaches on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_product_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductRecommendBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every check one exit, and break keeps id at the failing lookup. So
    // with tv_product_name and tv_product_price both missing, the message names tv_product_name,
    // the earlier of the two.
    missingId: {
      id = R.id.iv_product;
      RoundedImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.layout_product;
      ConstraintLayout layoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutProduct == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      return new FragmentProductRecommendBinding((FrameLayout) rootView, ivProduct, layoutProduct, tvProductName, tvProductPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
