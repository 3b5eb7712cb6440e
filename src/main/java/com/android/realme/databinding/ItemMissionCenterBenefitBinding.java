/*
 * Wraps the item_mission_center_benefit layout: a LinearLayout root holding a benefit icon and a
 * benefit name text view. inflate builds the tree and passes it to bind. bind looks up both
 * children by id and returns them in final fields, throwing an exception that names the first id
 * it cannot find.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class ItemMissionCenterBenefitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an ImageView with id iv_benefit_icon among the root's children, or bind fails.
   */
  @NonNull
  public final ImageView ivBenefitIcon;

  @NonNull
  public final TextView tvBenefitName;

  private ItemMissionCenterBenefitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBenefitIcon, @NonNull TextView tvBenefitName) {
    this.rootView = rootView;
    this.ivBenefitIcon = ivBenefitIcon;
    this.tvBenefitName = tvBenefitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissionCenterBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionCenterBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; the parent only supplies layout params for
    // it.
    View root = inflater.inflate(R.layout.item_mission_center_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionCenterBenefitBinding bind(@NonNull View rootView) {
    // id records the most recent lookup, so the exception below can name the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.iv_benefit_icon;
      ImageView ivBenefitIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefitIcon == null) {
        break missingId;
      }

      id = R.id.tv_benefit_name;
      TextView tvBenefitName = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitName == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a LinearLayout mismatch surfaces as
      // ClassCastException only when both children exist.
      return new ItemMissionCenterBenefitBinding((LinearLayout) rootView, ivBenefitIcon,
          tvBenefitName);
    }
    // If iv_benefit_icon is found but tv_benefit_name is not, id holds R.id.tv_benefit_name and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
