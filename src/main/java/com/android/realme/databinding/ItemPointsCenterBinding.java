/*
 * Binds the item_points_center layout, whose root is a FrameLayout, to a holder with sixteen typed
 * child views, among them a nested ConstraintLayout, two LinearLayouts and several TextViews.
 * Creation always goes inflate, then bind, then the private constructor. bind looks up the sixteen
 * ids in declaration order and stops at the first that is missing, so a holder exists only when
 * all sixteen were found. The fields are final and public, so callers read the views directly and
 * the holder stays tied to one inflated tree.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme.view.widget.RoundedImageView;

public final class ItemPointsCenterBinding implements ViewBinding {
  /**
   * The FrameLayout type must match the layout's actual root, because bind's cast depends on it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * clyRoot is a child ConstraintLayout found by id and is distinct from rootView;
   * findChildViewById does not match the root itself.
   */
  @NonNull
  public final ConstraintLayout clyRoot;

  @NonNull
  public final FrameLayout flEnd;

  @NonNull
  public final TextView hour1;

  @NonNull
  public final TextView hour2;

  @NonNull
  public final AppCompatImageView ivEnd;

  @NonNull
  public final RoundedImageView ivProductImg;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final AppCompatTextView tvLv;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTimesDes;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Takes its views in the same order bind finds them. Only bind calls it, so every argument has
   * passed a null check.
   */
  private ItemPointsCenterBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clyRoot, @NonNull FrameLayout flEnd, @NonNull TextView hour1,
      @NonNull TextView hour2, @NonNull AppCompatImageView ivEnd,
      @NonNull RoundedImageView ivProductImg, @NonNull LinearLayout llCountdown,
      @NonNull LinearLayout llPrice, @NonNull TextView tvHour, @NonNull AppCompatTextView tvLv,
      @NonNull TextView tvMinute, @NonNull TextView tvPrice, @NonNull TextView tvSecond,
      @NonNull TextView tvTimes, @NonNull TextView tvTimesDes, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clyRoot = clyRoot;
    this.flEnd = flEnd;
    this.hour1 = hour1;
    this.hour2 = hour2;
    this.ivEnd = ivEnd;
    this.ivProductImg = ivProductImg;
    this.llCountdown = llCountdown;
    this.llPrice = llPrice;
    this.tvHour = tvHour;
    this.tvLv = tvLv;
    this.tvMinute = tvMinute;
    this.tvPrice = tvPrice;
    this.tvSecond = tvSecond;
    this.tvTimes = tvTimes;
    this.tvTimesDes = tvTimesDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent even when it is not attached, so the root's layout_
    // attributes become real layout params for that parent type.
    View root = inflater.inflate(R.layout.item_points_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cly_root;
      ConstraintLayout clyRoot = ViewBindings.findChildViewById(rootView, id);
      if (clyRoot == null) {
        break missingId;
      }

      id = R.id.fl_end;
      FrameLayout flEnd = ViewBindings.findChildViewById(rootView, id);
      if (flEnd == null) {
        break missingId;
      }

      id = R.id.hour1;
      // hour1 and hour2 are required ids separate from tv_hour below. Each must exist in the
      // layout, or bind fails at its own step.
      TextView hour1 = ViewBindings.findChildViewById(rootView, id);
      if (hour1 == null) {
        break missingId;
      }

      id = R.id.hour2;
      TextView hour2 = ViewBindings.findChildViewById(rootView, id);
      if (hour2 == null) {
        break missingId;
      }

      id = R.id.iv_end;
      AppCompatImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_product_img;
      // If the view with this id is not a RoundedImageView, the implicit cast in this assignment
      // throws ClassCastException rather than producing the NullPointerException below.
      RoundedImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      LinearLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_lv;
      // tvLv and tvTitle are declared as AppCompatTextView, so those ids must map to that class or
      // a subclass in the layout.
      AppCompatTextView tvLv = ViewBindings.findChildViewById(rootView, id);
      if (tvLv == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_times_des;
      TextView tvTimesDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimesDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title is the sixteenth and last check. If only it is missing, fifteen views were found
      // and are discarded, and the message ends with id/tv_title.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPointsCenterBinding((FrameLayout) rootView, clyRoot, flEnd, hour1, hour2,
          ivEnd, ivProductImg, llCountdown, llPrice, tvHour, tvLv, tvMinute, tvPrice, tvSecond,
          tvTimes, tvTimesDes, tvTitle);
    }
    // The id local still holds whichever id last failed, which is why each step assigns id before
    // its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
