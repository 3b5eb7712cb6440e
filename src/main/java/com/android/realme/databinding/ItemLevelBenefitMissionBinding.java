/*
 * Binds the item_level_benefit_mission layout: a ConstraintLayout root holding a Barrier, two
 * views typed only as View, and four text views. inflate produces the layout root and passes it to
 * bind. bind looks up the seven children by id in order and either returns a fully filled binding
 * or throws and names the first id it could not find.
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

public final class ItemLevelBenefitMissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that positions other views and draws nothing itself. It
   * must still exist under the root, or bind fails.
   */
  @NonNull
  public final Barrier barrierBtn;

  /**
   * Typed only as View, so bind does no cast here and any widget at space_value is accepted.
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

  private ItemLevelBenefitMissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBtn, @NonNull View spaceValue, @NonNull TextView tvAction,
      @NonNull TextView tvCoin, @NonNull TextView tvMission, @NonNull TextView tvPoint,
      @NonNull View viewDivider) {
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
  public static ItemLevelBenefitMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelBenefitMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root instead of parent. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_level_benefit_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelBenefitMissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.barrier_btn;
      Barrier barrierBtn = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierBtn == null) {
        break missingId;
      }

      id = R.id.space_value;
      // No cast is needed because findChildViewById already returns a View, so this step can fail
      // only when the view is absent.
      View spaceValue = ViewBindings.findChildViewById(rootView, id);
      if (spaceValue == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_mission;
      TextView tvMission = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMission == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemLevelBenefitMissionBinding((ConstraintLayout) rootView, barrierBtn,
          spaceValue, tvAction, tvCoin, tvMission, tvPoint, viewDivider);
    }
    // Only the first gap is named, in the order barrier, space, action, coin, mission, point,
    // divider. For example, if tv_coin and view_divider are both missing, the message names
    // tv_coin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
