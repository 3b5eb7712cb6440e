/*
 * Connects the item_choose_address layout to a binding that holds its FrameLayout root, exposed
 * again as flyRoot, plus a selection image and a title text view. inflate builds the tree and
 * passes the root to bind. bind requires both children in order, image first and then title, and
 * throws for the first one missing.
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

public final class ItemChooseAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same FrameLayout instance that getRoot returns.
   */
  @NonNull
  public final FrameLayout flyRoot;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after both child lookups have succeeded.
   */
  private ItemChooseAddressBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flyRoot,
      @NonNull ImageView ivSelected, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flyRoot = flyRoot;
    this.ivSelected = ivSelected;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns this layout's root rather than the parent. Attaching is left to the
    // flag check below.
    View root = inflater.inflate(R.layout.item_choose_address, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as flyRoot. This cast runs before any lookup, so a non-FrameLayout root
      // throws ClassCastException first.
      FrameLayout flyRoot = (FrameLayout) rootView;

      id = R.id.iv_selected;
      // If this lookup fails, the break leaves id at R.id.iv_selected and the title is never
      // searched.
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemChooseAddressBinding((FrameLayout) rootView, flyRoot, ivSelected, tvTitle);
    }
    // id names whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
