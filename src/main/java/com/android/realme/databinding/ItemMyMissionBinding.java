/*
 * Wraps the item_my_mission layout and exposes seven child views of its root ConstraintLayout as
 * typed fields, among them a Barrier and two plain Views. Either inflate overload builds the tree,
 * optionally attaches it and calls bind. Bind finds each child by ID in a fixed order and passes
 * them to the private constructor. The first child not found ends binding with a
 * NullPointerException carrying that child's resource name.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class ItemMyMissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a constraint helper, yet it is looked up by ID like any other child, so it must
   * exist in the layout or bind fails.
   */
  @NonNull
  public final Barrier barrierBtn;

  /**
   * Typed as plain View, so any view class carrying the space_value ID satisfies the lookup.
   */
  @NonNull
  public final View spaceValue;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvMission;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final View viewDivider;

  private ItemMyMissionBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierBtn,
      @NonNull View spaceValue, @NonNull TextView tvAction, @NonNull TextView tvCoin,
      @NonNull TextView tvMission, @NonNull TextView tvPoint, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.barrierBtn = barrierBtn;
    this.spaceValue = spaceValue;
    this.tvAction = tvAction;
    this.tvCoin = tvCoin;
    this.tvMission = tvMission;
    this.tvPoint = tvPoint;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent; the root is added before bind runs,
   * so it stays attached even if bind then throws.
   */
  @NonNull
  public static ItemMyMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMissionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    // On a break, id holds the ID of the failed lookup; for example, with tv_coin and tv_point
    // both missing, the message names tv_coin, the earlier of the two.
    missingId: {
      id = R.id.barrier_btn;
      Barrier barrierBtn = ViewBindings.findChildViewById(rootView, id);
      if (barrierBtn == null) {
        break missingId;
      }

      id = R.id.space_value;
      View spaceValue = ViewBindings.findChildViewById(rootView, id);
      if (spaceValue == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_mission;
      TextView tvMission = ViewBindings.findChildViewById(rootView, id);
      if (tvMission == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a root of the wrong type is detected only after
      // all seven children were found.
      return new ItemMyMissionBinding((ConstraintLayout) rootView, barrierBtn, spaceValue,
          tvAction, tvCoin, tvMission, tvPoint, viewDivider);
    }
    // Resolves the numeric ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
