/*
 * Holds typed references to the views of the item_leader_board_top layout: a crown image and a
 * board image, three avatars that each have a background image, name and like texts for the first,
 * left and right entries, and a ranking text for the first entry. Both inflate overloads create
 * the layout and pass its root to bind. bind looks up every child by id and builds an instance
 * only when all fifteen are found; otherwise it throws and names the first id that is missing.
 * Callers then read the public fields and getRoot, which are final and never change after
 * construction.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class ItemLeaderBoardTopBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot, so callers handle
   * the whole item as one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCrown;

  /**
   * The avatar slots are ImageFilterView rather than plain ImageView. bind casts them to that
   * type, so a layout with a different widget at these ids fails with ClassCastException.
   */
  @NonNull
  public final ImageFilterView ivFirstAvatar;

  @NonNull
  public final ImageFilterView ivFirstAvatarBackground;

  @NonNull
  public final ImageView ivLeaderBoard;

  @NonNull
  public final ImageFilterView ivLeftAvatar;

  @NonNull
  public final ImageFilterView ivLeftAvatarBackground;

  @NonNull
  public final ImageFilterView ivRightAvatar;

  @NonNull
  public final ImageFilterView ivRightAvatarBackground;

  @NonNull
  public final TextView tvFirstLike;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvFirstRanking;

  @NonNull
  public final TextView tvLeftLike;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvRightLike;

  @NonNull
  public final TextView tvRightName;

  /**
   * Private, so instances come only from bind, which passes a found, non-null view for every
   * argument.
   */
  private ItemLeaderBoardTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCrown,
      @NonNull ImageFilterView ivFirstAvatar, @NonNull ImageFilterView ivFirstAvatarBackground,
      @NonNull ImageView ivLeaderBoard, @NonNull ImageFilterView ivLeftAvatar,
      @NonNull ImageFilterView ivLeftAvatarBackground, @NonNull ImageFilterView ivRightAvatar,
      @NonNull ImageFilterView ivRightAvatarBackground, @NonNull TextView tvFirstLike,
      @NonNull TextView tvFirstName, @NonNull TextView tvFirstRanking,
      @NonNull TextView tvLeftLike, @NonNull TextView tvLeftName, @NonNull TextView tvRightLike,
      @NonNull TextView tvRightName) {
    this.rootView = rootView;
    this.ivCrown = ivCrown;
    this.ivFirstAvatar = ivFirstAvatar;
    this.ivFirstAvatarBackground = ivFirstAvatarBackground;
    this.ivLeaderBoard = ivLeaderBoard;
    this.ivLeftAvatar = ivLeftAvatar;
    this.ivLeftAvatarBackground = ivLeftAvatarBackground;
    this.ivRightAvatar = ivRightAvatar;
    this.ivRightAvatarBackground = ivRightAvatarBackground;
    this.tvFirstLike = tvFirstLike;
    this.tvFirstName = tvFirstName;
    this.tvFirstRanking = tvFirstRanking;
    this.tvLeftLike = tvLeftLike;
    this.tvLeftName = tvLeftName;
    this.tvRightLike = tvRightLike;
    this.tvRightName = tvRightName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderBoardTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderBoardTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is asked for, because with true LayoutInflater returns the
    // parent rather than the layout root, and bind needs the layout root. Passing parent still
    // lets its layout params apply to the root.
    View root = inflater.inflate(R.layout.item_leader_board_top, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true,
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderBoardTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below while id
    // still holds the id that failed; on success the method returns from inside the block.
    missingId: {
      id = R.id.iv_crown;
      // findChildViewById searches the views under rootView. A null result means the layout has no
      // view with this id.
      ImageView ivCrown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.iv_first_avatar;
      ImageFilterView ivFirstAvatar = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivFirstAvatar == null) {
        break missingId;
      }

      id = R.id.iv_first_avatar_background;
      ImageFilterView ivFirstAvatarBackground = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivFirstAvatarBackground == null) {
        break missingId;
      }

      id = R.id.iv_leader_board;
      ImageView ivLeaderBoard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeaderBoard == null) {
        break missingId;
      }

      id = R.id.iv_left_avatar;
      ImageFilterView ivLeftAvatar = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeftAvatar == null) {
        break missingId;
      }

      id = R.id.iv_left_avatar_background;
      ImageFilterView ivLeftAvatarBackground = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeftAvatarBackground == null) {
        break missingId;
      }

      id = R.id.iv_right_avatar;
      ImageFilterView ivRightAvatar = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightAvatar == null) {
        break missingId;
      }

      id = R.id.iv_right_avatar_background;
      ImageFilterView ivRightAvatarBackground = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightAvatarBackground == null) {
        break missingId;
      }

      id = R.id.tv_first_like;
      TextView tvFirstLike = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirstLike == null) {
        break missingId;
      }

      id = R.id.tv_first_name;
      TextView tvFirstName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_first_ranking;
      TextView tvFirstRanking = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirstRanking == null) {
        break missingId;
      }

      id = R.id.tv_left_like;
      TextView tvLeftLike = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeftLike == null) {
        break missingId;
      }

      id = R.id.tv_left_name;
      TextView tvLeftName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tv_right_like;
      TextView tvRightLike = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightLike == null) {
        break missingId;
      }

      id = R.id.tv_right_name;
      TextView tvRightName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightName == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after every lookup succeeds, so a root of
      // another type throws ClassCastException here instead of the missing-view error.
      return new ItemLeaderBoardTopBinding((ConstraintLayout) rootView, ivCrown, ivFirstAvatar,
          ivFirstAvatarBackground, ivLeaderBoard, ivLeftAvatar, ivLeftAvatarBackground,
          ivRightAvatar, ivRightAvatarBackground, tvFirstLike, tvFirstName, tvFirstRanking,
          tvLeftLike, tvLeftName, tvRightLike, tvRightName);
    }
    // Lookups run in a fixed order, so only the first missing id is reported. If both iv_crown and
    // tv_right_name were absent, the message would name iv_crown. getResourceName gives the full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind never hand back a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
