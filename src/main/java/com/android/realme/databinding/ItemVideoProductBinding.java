/*
 * Holds typed references to the views of the video-product item layout. inflate creates the layout
 * and hands its root to bind. bind casts the root, then finds seven children by id in order and
 * passes them to the private constructor. A missing child makes bind throw with that child's
 * resource name.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme.view.widget.RoundedImageView;

public final class ItemVideoProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private root: bind fills it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clyRoot;

  /**
   * findChildViewById returns an unchecked generic result. The view at iv_product must therefore
   * be a RoundedImageView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivProduct;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvDiscountPrice;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNewProduct;

  @NonNull
  public final AppCompatTextView tvOriginalPrice;

  @NonNull
  public final AppCompatTextView tvPurchase;

  private ItemVideoProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clyRoot, @NonNull RoundedImageView ivProduct,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvDiscountPrice,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNewProduct,
      @NonNull AppCompatTextView tvOriginalPrice, @NonNull AppCompatTextView tvPurchase) {
    this.rootView = rootView;
    this.clyRoot = clyRoot;
    this.ivProduct = ivProduct;
    this.tvDesc = tvDesc;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvName = tvName;
    this.tvNewProduct = tvNewProduct;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPurchase = tvPurchase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for the root's layout params and, when attachToParent is true, for addView.
   * That case needs a non-null parent.
   */
  @NonNull
  public static ItemVideoProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoProductBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Here the cast comes before any lookup, so a root that is not a ConstraintLayout fails before
    // any id is searched.
    missingId: {
      ConstraintLayout clyRoot = (ConstraintLayout) rootView;

      id = R.id.iv_product;
      RoundedImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      AppCompatTextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_new_product;
      AppCompatTextView tvNewProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvNewProduct == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      AppCompatTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_purchase;
      AppCompatTextView tvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchase == null) {
        break missingId;
      }

      return new ItemVideoProductBinding((ConstraintLayout) rootView, clyRoot, ivProduct, tvDesc,
          tvDiscountPrice, tvName, tvNewProduct, tvOriginalPrice, tvPurchase);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null. For
    // example, it is R.id.tv_name when iv_product, tv_desc and tv_discount_price were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
