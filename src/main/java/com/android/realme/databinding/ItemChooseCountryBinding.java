/*
 * Connects the item_choose_country layout to typed fields, so callers reach its flag image and two
 * text views without repeated lookups. Either inflate overload builds the view tree and hands it
 * to bind, which finds each child by ID and throws a NullPointerException naming the first missing
 * one. bind can also be called directly on a view inflated elsewhere.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class ItemChooseCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout object as rootView, because bind casts the root itself
   * rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout clyRoot;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvLanguage;

  private ItemChooseCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clyRoot, @NonNull ImageView ivFlag, @NonNull TextView tvCountry,
      @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.clyRoot = clyRoot;
    this.ivFlag = ivFlag;
    this.tvCountry = tvCountry;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflating with true would
    // return the parent instead of the layout's root; the parent still supplies layout params.
    // Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_choose_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseCountryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      ConstraintLayout clyRoot = (ConstraintLayout) rootView;

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      return new ItemChooseCountryBinding((ConstraintLayout) rootView, clyRoot, ivFlag, tvCountry,
          tvLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
