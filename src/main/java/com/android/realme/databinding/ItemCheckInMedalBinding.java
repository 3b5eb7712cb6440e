/*
 * Connects the item_check_in_medal layout to references for its ConstraintLayout root, the medal
 * image and three text views. inflate builds the tree and passes the root to bind. bind looks up
 * the four children in a fixed order and stops at the first one missing. It reports that child by
 * resource name in a NullPointerException. A binding exists only when all four were found.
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

public final class ItemCheckInMedalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMedal;

  @NonNull
  public final TextView tvPeople;

  /**
   * Private, so instances come only from bind, once every argument has been checked for null.
   */
  private ItemCheckInMedalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMedal,
      @NonNull TextView tvDay, @NonNull TextView tvMedal, @NonNull TextView tvPeople) {
    this.rootView = rootView;
    this.ivMedal = ivMedal;
    this.tvDay = tvDay;
    this.tvMedal = tvMedal;
    this.tvPeople = tvPeople;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckInMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckInMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the result is the layout's ConstraintLayout root. Adding it to parent happens
    // separately.
    View root = inflater.inflate(R.layout.item_check_in_medal, parent, false);
    // Requires a non-null parent when the flag is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckInMedalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it points at the child that failed.
      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_medal;
      // For example, if iv_medal and tv_day resolve but tv_medal does not, id is R.id.tv_medal at
      // the break. tv_people is never looked up.
      TextView tvMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvMedal == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      // The root is cast after all lookups. It throws ClassCastException if the layout's root is
      // not a ConstraintLayout.
      return new ItemCheckInMedalBinding((ConstraintLayout) rootView, ivMedal, tvDay, tvMedal,
          tvPeople);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
