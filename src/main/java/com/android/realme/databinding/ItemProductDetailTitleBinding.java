/*
 * Binds the item_product_detail_title layout, a FrameLayout root with one AppCompatTextView child,
 * to typed fields. inflate passes the inflated root to bind. Because bind needs only one lookup,
 * it checks that lookup directly instead of using a labeled block.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class ItemProductDetailTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvPostTitle;

  private ItemProductDetailTitleBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvPostTitle) {
    this.rootView = rootView;
    this.tvPostTitle = tvPostTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies LayoutParams here. Attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailTitleBinding bind(@NonNull View rootView) {
    int id = R.id.tv_post_title;
    AppCompatTextView tvPostTitle = ViewBindings.findChildViewById(rootView, id);
    // With a single required child, the missing id is always tv_post_title; its resource name goes
    // into the exception message.
    if (tvPostTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to FrameLayout; any other root type throws ClassCastException.
    return new ItemProductDetailTitleBinding((FrameLayout) rootView, tvPostTitle);
  }
}
