/*
 * Binds the item_lottery layout to typed fields for its picture, name, message, points, join
 * button, countdown and top and bottom views. Either inflate method builds the tree without
 * attaching it, adds it to the parent if asked, and passes it to bind. bind checks fifteen
 * required children in a fixed order and casts the LinearLayout root, which serves as both
 * rootView and clMsg. The first missing child stops the checks, and its resource name goes into
 * the thrown NullPointerException.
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
import com.android.realme.view.widget.RoundedImageView;

public final class ItemLotteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activitiesNumsTv;

  /**
   * Refers to the root LinearLayout itself, not to a child; bind assigns it from the cast root.
   */
  @NonNull
  public final LinearLayout clMsg;

  @NonNull
  public final TextView hour1;

  @NonNull
  public final TextView hour2;

  @NonNull
  public final RoundedImageView ivPicture;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final TextView startInTv;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvJoinBtn;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvSecond;

  /**
   * Typed as a plain View, so bind accepts a view of any class for v_bottom and v_top as long as
   * the ID exists.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final View vTop;

  private ItemLotteryBinding(@NonNull LinearLayout rootView, @NonNull TextView activitiesNumsTv,
      @NonNull LinearLayout clMsg, @NonNull TextView hour1, @NonNull TextView hour2,
      @NonNull RoundedImageView ivPicture, @NonNull LinearLayout llCountdown,
      @NonNull TextView startInTv, @NonNull TextView tvHour, @NonNull TextView tvJoinBtn,
      @NonNull TextView tvMinute, @NonNull TextView tvMsg, @NonNull TextView tvName,
      @NonNull TextView tvPoints, @NonNull TextView tvSecond, @NonNull View vBottom,
      @NonNull View vTop) {
    this.rootView = rootView;
    this.activitiesNumsTv = activitiesNumsTv;
    this.clMsg = clMsg;
    this.hour1 = hour1;
    this.hour2 = hour2;
    this.ivPicture = ivPicture;
    this.llCountdown = llCountdown;
    this.startInTv = startInTv;
    this.tvHour = tvHour;
    this.tvJoinBtn = tvJoinBtn;
    this.tvMinute = tvMinute;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvPoints = tvPoints;
    this.tvSecond = tvSecond;
    this.vBottom = vBottom;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters from XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; any parent only shapes the layout params, and attachment
    // happens in the next step.
    View root = inflater.inflate(R.layout.item_lottery, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // activitiesNumsTv is looked up before the root cast, so a missing activitiesNumsTv is
      // reported as a missing view even when the root is not a LinearLayout.
      id = R.id.activitiesNumsTv;
      TextView activitiesNumsTv = ViewBindings.findChildViewById(rootView, id);
      if (activitiesNumsTv == null) {
        break missingId;
      }

      // If activitiesNumsTv exists but the root is another layout type, this cast throws
      // ClassCastException before the remaining children are checked.
      LinearLayout clMsg = (LinearLayout) rootView;

      id = R.id.hour1;
      TextView hour1 = ViewBindings.findChildViewById(rootView, id);
      if (hour1 == null) {
        break missingId;
      }

      id = R.id.hour2;
      TextView hour2 = ViewBindings.findChildViewById(rootView, id);
      if (hour2 == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      RoundedImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      LinearLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.startInTv;
      TextView startInTv = ViewBindings.findChildViewById(rootView, id);
      if (startInTv == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_join_btn;
      TextView tvJoinBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinBtn == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // When both v_bottom and v_top are absent, the error names v_bottom, because id still holds
      // that ID at the break.
      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views; rootView is cast again and gives the
      // same object as clMsg.
      return new ItemLotteryBinding((LinearLayout) rootView, activitiesNumsTv, clMsg, hour1, hour2,
          ivPicture, llCountdown, startInTv, tvHour, tvJoinBtn, tvMinute, tvMsg, tvName, tvPoints,
          tvSecond, vBottom, vTop);
    }
    // getResourceName turns the saved int ID into its full resource name for the message; if the
    // ID has no name, it throws a Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
