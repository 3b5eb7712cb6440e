/*
 * Binds the item_product_board_tab layout: a ConstraintLayout root holding an ImageFilterView, an
 * AppCompatImageView, a RelativeLayout and an AppCompatTextView. inflate leads to bind, which
 * resolves the four child ids in order. bind builds the binding, or throws a NullPointerException
 * naming the first id it could not resolve. clyRoot and getRoot both return the root view.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class ItemProductBoardTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clyRoot;

  @NonNull
  public final ImageFilterView ivCover;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private; reached only from bind, after every view has been found non-null.
   */
  private ItemProductBoardTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clyRoot, @NonNull ImageFilterView ivCover,
      @NonNull AppCompatImageView ivSelected, @NonNull RelativeLayout rlCover,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.clyRoot = clyRoot;
    this.ivCover = ivCover;
    this.ivSelected = ivSelected;
    this.rlCover = rlCover;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBoardTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBoardTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so parent, if any, only provides
    // LayoutParams. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_product_board_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBoardTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Every lookup writes its id before searching, so a break leaves id pointing at the first
    // unresolved child. With iv_cover found but iv_selected absent, the throw reports iv_selected,
    // and rl_cover and tv_name are never looked up.
    missingId: {
      // The root itself serves as clyRoot; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout clyRoot = (ConstraintLayout) rootView;

      id = R.id.iv_cover;
      ImageFilterView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemProductBoardTabBinding((ConstraintLayout) rootView, clyRoot, ivCover,
          ivSelected, rlCover, tvName);
    }
    // Only reached through a break; the numeric id is turned into its resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
