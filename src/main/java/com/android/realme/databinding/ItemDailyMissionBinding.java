/*
 * Connects the item_daily_mission layout to three typed TextViews under a LinearLayout root.
 * Inflating goes through bind, which looks up tv_limit, tv_mission and tv_point in that order and
 * stops at the first one not found.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class ItemDailyMissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvMission;

  @NonNull
  public final TextView tvPoint;

  private ItemDailyMissionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLimit,
      @NonNull TextView tvMission, @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.tvLimit = tvLimit;
    this.tvMission = tvMission;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching is done separately with
    // addView so that root is the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.item_daily_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyMissionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Every break leaves id holding the ID that failed: if tv_limit is missing, bind stops there
    // and reports only tv_limit, even when tv_point is missing too.
    missingId: {
      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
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

      return new ItemDailyMissionBinding((LinearLayout) rootView, tvLimit, tvMission, tvPoint);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows the
    // package, type and entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
