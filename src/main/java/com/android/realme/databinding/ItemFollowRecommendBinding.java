/*
 * Connects the item_follow_recommend layout to typed fields for a set of single views and two
 * parallel groups. Each view in the first group, such as cl_post_first, iv_player_cover or
 * view_info, has a counterpart whose field ends in Two and is found under its own ID. Both inflate
 * overloads send the inflated tree to bind, which looks up twenty-four children in declaration
 * order, treats the root itself as clyRoot, and throws a NullPointerException naming the first ID
 * it cannot find. The private constructor only stores what bind passes, so bind is the one place
 * where the fields get their values.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme.view.widget.RoundedImageView;

public final class ItemFollowRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPostFirst;

  @NonNull
  public final ConstraintLayout clPostTwo;

  /**
   * Refers to the same ConstraintLayout as rootView; bind casts the root instead of searching for
   * it, so no ID check guards it.
   */
  @NonNull
  public final ConstraintLayout clyRoot;

  @NonNull
  public final ImageView ivAuth;

  /**
   * Typed as the ConstraintLayout library's ImageFilterView, so the iv_avatar view must be that
   * class for bind to succeed.
   */
  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivPlayerCover;

  @NonNull
  public final ImageView ivPlayerCoverTwo;

  @NonNull
  public final ImageView ivPlayerStart;

  @NonNull
  public final ImageView ivPlayerStartTwo;

  /**
   * iv_single and iv_single_two must be this project's RoundedImageView rather than plain
   * ImageViews, matching the declared type.
   */
  @NonNull
  public final RoundedImageView ivSingle;

  @NonNull
  public final RoundedImageView ivSingleTwo;

  @NonNull
  public final ImageView ivSingleVideo;

  @NonNull
  public final ImageView ivSingleVideoTwo;

  /**
   * Declared as ConstraintLayout, so the ll_post view in the layout must be one: findChildViewById
   * returns it through an unchecked generic cast, and a different class fails when it is assigned
   * in bind.
   */
  @NonNull
  public final ConstraintLayout llPost;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPhoneModel;

  @NonNull
  public final TextView tvSingle;

  @NonNull
  public final TextView tvSingleTwo;

  @NonNull
  public final CardView videoPlayerLayout;

  @NonNull
  public final CardView videoPlayerLayoutTwo;

  @NonNull
  public final TextView viewInfo;

  @NonNull
  public final TextView viewInfoTwo;

  /**
   * Takes twenty-five views by position, and many share a type, so swapping two TextView or
   * ImageView arguments would compile and silently wire fields to the wrong views. Its parameter
   * order matches the field order and the argument list in bind.
   */
  private ItemFollowRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPostFirst, @NonNull ConstraintLayout clPostTwo,
      @NonNull ConstraintLayout clyRoot, @NonNull ImageView ivAuth,
      @NonNull ImageFilterView ivAvatar, @NonNull ImageView ivMedal,
      @NonNull ImageView ivPlayerCover, @NonNull ImageView ivPlayerCoverTwo,
      @NonNull ImageView ivPlayerStart, @NonNull ImageView ivPlayerStartTwo,
      @NonNull RoundedImageView ivSingle, @NonNull RoundedImageView ivSingleTwo,
      @NonNull ImageView ivSingleVideo, @NonNull ImageView ivSingleVideoTwo,
      @NonNull ConstraintLayout llPost, @NonNull TextView tvAuthor, @NonNull TextView tvFollow,
      @NonNull TextView tvLevel, @NonNull TextView tvPhoneModel, @NonNull TextView tvSingle,
      @NonNull TextView tvSingleTwo, @NonNull CardView videoPlayerLayout,
      @NonNull CardView videoPlayerLayoutTwo, @NonNull TextView viewInfo,
      @NonNull TextView viewInfoTwo) {
    this.rootView = rootView;
    this.clPostFirst = clPostFirst;
    this.clPostTwo = clPostTwo;
    this.clyRoot = clyRoot;
    this.ivAuth = ivAuth;
    this.ivAvatar = ivAvatar;
    this.ivMedal = ivMedal;
    this.ivPlayerCover = ivPlayerCover;
    this.ivPlayerCoverTwo = ivPlayerCoverTwo;
    this.ivPlayerStart = ivPlayerStart;
    this.ivPlayerStartTwo = ivPlayerStartTwo;
    this.ivSingle = ivSingle;
    this.ivSingleTwo = ivSingleTwo;
    this.ivSingleVideo = ivSingleVideo;
    this.ivSingleVideoTwo = ivSingleVideoTwo;
    this.llPost = llPost;
    this.tvAuthor = tvAuthor;
    this.tvFollow = tvFollow;
    this.tvLevel = tvLevel;
    this.tvPhoneModel = tvPhoneModel;
    this.tvSingle = tvSingle;
    this.tvSingleTwo = tvSingleTwo;
    this.videoPlayerLayout = videoPlayerLayout;
    this.videoPlayerLayoutTwo = videoPlayerLayoutTwo;
    this.viewInfo = viewInfo;
    this.viewInfoTwo = viewInfoTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true the inflater would return parent,
    // and bind would then search and cast the parent instead of this layout's root. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_follow_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowRecommendBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each break exits this labeled block, skipping the return and landing on the throw with id
    // set to the failed lookup. For example, if cl_post_first and cl_post_two are found but
    // iv_auth is absent, id is R.id.iv_auth and the remaining twenty-one lookups never run.
    missingId: {
      id = R.id.cl_post_first;
      ConstraintLayout clPostFirst = ViewBindings.findChildViewById(rootView, id);
      if (clPostFirst == null) {
        break missingId;
      }

      id = R.id.cl_post_two;
      ConstraintLayout clPostTwo = ViewBindings.findChildViewById(rootView, id);
      if (clPostTwo == null) {
        break missingId;
      }

      // Placed between lookups, this cast runs only once cl_post_first and cl_post_two are found,
      // so a layout missing either reports that ID before a non-ConstraintLayout root could raise
      // ClassCastException.
      ConstraintLayout clyRoot = (ConstraintLayout) rootView;

      id = R.id.iv_auth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_player_cover;
      ImageView ivPlayerCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerCover == null) {
        break missingId;
      }

      id = R.id.iv_player_cover_two;
      ImageView ivPlayerCoverTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerCoverTwo == null) {
        break missingId;
      }

      id = R.id.iv_player_start;
      ImageView ivPlayerStart = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerStart == null) {
        break missingId;
      }

      id = R.id.iv_player_start_two;
      ImageView ivPlayerStartTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerStartTwo == null) {
        break missingId;
      }

      id = R.id.iv_single;
      RoundedImageView ivSingle = ViewBindings.findChildViewById(rootView, id);
      if (ivSingle == null) {
        break missingId;
      }

      id = R.id.iv_single_two;
      RoundedImageView ivSingleTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleTwo == null) {
        break missingId;
      }

      id = R.id.iv_single_video;
      ImageView ivSingleVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleVideo == null) {
        break missingId;
      }

      id = R.id.iv_single_video_two;
      ImageView ivSingleVideoTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleVideoTwo == null) {
        break missingId;
      }

      id = R.id.ll_post;
      ConstraintLayout llPost = ViewBindings.findChildViewById(rootView, id);
      if (llPost == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_phone_model;
      TextView tvPhoneModel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneModel == null) {
        break missingId;
      }

      id = R.id.tv_single;
      TextView tvSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvSingle == null) {
        break missingId;
      }

      id = R.id.tv_single_two;
      TextView tvSingleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleTwo == null) {
        break missingId;
      }

      // video_player_layout and its Two counterpart must be CardViews in the layout, matching
      // their field types.
      id = R.id.video_player_layout;
      CardView videoPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerLayout == null) {
        break missingId;
      }

      id = R.id.video_player_layout_two;
      CardView videoPlayerLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerLayoutTwo == null) {
        break missingId;
      }

      id = R.id.view_info;
      TextView viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      // This is the last check: once view_info_two is found, every lookup has succeeded and
      // control falls through to the return.
      id = R.id.view_info_two;
      TextView viewInfoTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoTwo == null) {
        break missingId;
      }

      // Casts rootView again for the root field even though clyRoot already holds the same object,
      // so both fields refer to one view.
      return new ItemFollowRecommendBinding((ConstraintLayout) rootView, clPostFirst,
          clPostTwo, clyRoot, ivAuth, ivAvatar, ivMedal, ivPlayerCover, ivPlayerCoverTwo,
          ivPlayerStart, ivPlayerStartTwo, ivSingle, ivSingleTwo, ivSingleVideo, ivSingleVideoTwo,
          llPost, tvAuthor, tvFollow, tvLevel, tvPhoneModel, tvSingle, tvSingleTwo,
          videoPlayerLayout, videoPlayerLayoutTwo, viewInfo, viewInfoTwo);
    }
    // getResourceName converts the int ID into its full resource name for the message; if the ID
    // is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
