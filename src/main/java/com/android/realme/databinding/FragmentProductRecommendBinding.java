/*
 * Wraps fragment_product_recommend, exposing its FrameLayout root and six child views: a
 * ConstraintLayout, two ImageViews (one a RoundedImageView) and three TextViews. Both inflate
 * methods build the view tree and pass its root to bind. bind resolves each child by ID in a fixed
 * order and constructs the binding only when all six are present. Otherwise it throws a
 * NullPointerException naming the first ID it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme.view.widget.RoundedImageView;

public final class FragmentProductRecommendBinding implements ViewBinding {
  /**
   * Same object passed to bind, cast to FrameLayout; returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clProduct;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private so that every instance comes from bind with all six references already checked for
   * null.
   */
  private FragmentProductRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clProduct, @NonNull ImageView ivArrow,
      @NonNull RoundedImageView ivCover, @NonNull TextView tvName, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.clProduct = clProduct;
    this.ivArrow = ivArrow;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so root layout parameters from the XML are dropped and the
   * caller attaches getRoot() itself.
   */
  @NonNull
  public static FragmentProductRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root, which bind expects;
    // attaching is handled below.
    View root = inflater.inflate(R.layout.fragment_product_recommend, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductRecommendBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Order matters for the error: if both iv_cover and tv_price are missing, the break happens
      // at iv_cover and tv_price is never looked up.
      id = R.id.cl_product;
      ConstraintLayout clProduct = ViewBindings.findChildViewById(rootView, id);
      if (clProduct == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      // Final lookup; past this point all six children are known to exist.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException after all
      // lookups succeeded.
      return new FragmentProductRecommendBinding((FrameLayout) rootView, clProduct, ivArrow,
          ivCover, tvName, tvOriginPrice, tvPrice);
    }
    // getResourceName converts the failing numeric id into its package:type/entry name so the
    // exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
