/*
 * Wraps the views of the item_mission_center_level_info layout so callers reach its twelve child
 * views through typed public fields instead of repeated lookups. Either inflate overload builds
 * the view tree and hands its root to bind. Bind finds each child by ID and passes them all to the
 * private constructor. Bind can also be called directly on a tree inflated elsewhere. The fields
 * are final and set once, so a binding stays tied to the one tree it was built from.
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

import com.airbnb.lottie.LottieAnimationView;
import com.android.realme.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ItemMissionCenterLevelInfoBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, reachable only through getRoot; bind casts it to
   * ConstraintLayout, so the layout's root must be that type or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLearnMore;

  @NonNull
  public final ImageView lavLevelBackground;

  @NonNull
  public final LottieAnimationView lavLevelForeground;

  @NonNull
  public final LinearProgressIndicator pbLevelProgress;

  @NonNull
  public final TextView tvGrowthLabel;

  @NonNull
  public final TextView tvGrowthTotal;

  @NonNull
  public final TextView tvGrowthValue;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelCurrentTag;

  @NonNull
  public final TextView tvLevelDistance;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so instances come only from bind, which has already found every argument in the tree
   * before it is stored.
   */
  private ItemMissionCenterLevelInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLearnMore, @NonNull ImageView lavLevelBackground,
      @NonNull LottieAnimationView lavLevelForeground,
      @NonNull LinearProgressIndicator pbLevelProgress, @NonNull TextView tvGrowthLabel,
      @NonNull TextView tvGrowthTotal, @NonNull TextView tvGrowthValue,
      @NonNull TextView tvLearnMore, @NonNull TextView tvLevel, @NonNull TextView tvLevelCurrentTag,
      @NonNull TextView tvLevelDistance, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivLearnMore = ivLearnMore;
    this.lavLevelBackground = lavLevelBackground;
    this.lavLevelForeground = lavLevelForeground;
    this.pbLevelProgress = pbLevelProgress;
    this.tvGrowthLabel = tvGrowthLabel;
    this.tvGrowthTotal = tvGrowthTotal;
    this.tvGrowthValue = tvGrowthValue;
    this.tvLearnMore = tvLearnMore;
    this.tvLevel = tvLevel;
    this.tvLevelCurrentTag = tvLevelCurrentTag;
    this.tvLevelDistance = tvLevelDistance;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which a caller adds to a parent or uses
   * as an item view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemMissionCenterLevelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static ItemMissionCenterLevelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout params that fit it, while false keeps it
    // from attaching here; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_mission_center_level_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if a child is missing the exception is thrown
    // while the root is already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemMissionCenterLevelInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    // The single id variable is shared by every lookup, so when a break jumps out it still holds
    // the ID that was just tried.
    missingId: {
      // Lookups run in field order and the first miss wins: if both tv_level and tv_user_name are
      // absent, the message names tv_level only.
      id = R.id.iv_learn_more;
      ImageView ivLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (ivLearnMore == null) {
        break missingId;
      }

      id = R.id.lav_level_background;
      ImageView lavLevelBackground = ViewBindings.findChildViewById(rootView, id);
      if (lavLevelBackground == null) {
        break missingId;
      }

      id = R.id.lav_level_foreground;
      LottieAnimationView lavLevelForeground = ViewBindings.findChildViewById(rootView, id);
      if (lavLevelForeground == null) {
        break missingId;
      }

      id = R.id.pb_level_progress;
      LinearProgressIndicator pbLevelProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbLevelProgress == null) {
        break missingId;
      }

      id = R.id.tv_growth_label;
      TextView tvGrowthLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthLabel == null) {
        break missingId;
      }

      id = R.id.tv_growth_total;
      TextView tvGrowthTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthTotal == null) {
        break missingId;
      }

      id = R.id.tv_growth_value;
      TextView tvGrowthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthValue == null) {
        break missingId;
      }

      id = R.id.tv_learn_more;
      TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_current_tag;
      TextView tvLevelCurrentTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelCurrentTag == null) {
        break missingId;
      }

      id = R.id.tv_level_distance;
      TextView tvLevelDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDistance == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the root cast here throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemMissionCenterLevelInfoBinding((ConstraintLayout) rootView, ivLearnMore,
          lavLevelBackground, lavLevelForeground, pbLevelProgress, tvGrowthLabel, tvGrowthTotal,
          tvGrowthValue, tvLearnMore, tvLevel, tvLevelCurrentTag, tvLevelDistance, tvUserName);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException although the lookup simply found nothing, so code that
    // catches a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
