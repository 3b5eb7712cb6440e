/*
 * Gives typed access to the eleven child views of the item_photography layout under a
 * ConstraintLayout root, including image and animation views and the helper views Barrier and
 * Layer. Instances come only from bind, which the inflate overloads call after creating the tree.
 * bind checks the eleven ids one by one and either builds the holder or throws a
 * NullPointerException naming the first missing id. Each public field is final, so a holder always
 * refers to the views of the tree it was bound to.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.realme.R;
import com.android.realme2.home.view.widget.HomeCycleDotView;
import com.android.realme2.photography.widget.PhotographyView;

public final class ItemPhotographyBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, which narrows the ViewBinding return type from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierInfo;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final LottieAnimationView ivFavorite;

  @NonNull
  public final Layer layerFavorite;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvFavourite;

  @NonNull
  public final TextView tvImageNum;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final HomeCycleDotView viewCycleDot;

  @NonNull
  public final PhotographyView vpImage;

  private ItemPhotographyBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierInfo,
      @NonNull ImageView ivAuth, @NonNull ImageFilterView ivAvatar,
      @NonNull LottieAnimationView ivFavorite, @NonNull Layer layerFavorite,
      @NonNull TextView tvAuthor, @NonNull TextView tvFavourite, @NonNull TextView tvImageNum,
      @NonNull TextView tvModel, @NonNull HomeCycleDotView viewCycleDot,
      @NonNull PhotographyView vpImage) {
    this.rootView = rootView;
    this.barrierInfo = barrierInfo;
    this.ivAuth = ivAuth;
    this.ivAvatar = ivAvatar;
    this.ivFavorite = ivFavorite;
    this.layerFavorite = layerFavorite;
    this.tvAuthor = tvAuthor;
    this.tvFavourite = tvFavourite;
    this.tvImageNum = tvImageNum;
    this.tvModel = tvModel;
    this.viewCycleDot = viewCycleDot;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotographyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The returned root is
    // detached and must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotographyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given here only for layout params; attaching depends on the flag, so the holder is
    // built from the same root either way.
    View root = inflater.inflate(R.layout.item_photography, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotographyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.barrier_info;
      // Barrier and Layer are constraint helpers, but they are Views in the tree with ids, so they
      // are found and required like any other child.
      Barrier barrierInfo = ViewBindings.findChildViewById(rootView, id);
      if (barrierInfo == null) {
        break missingId;
      }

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

      id = R.id.iv_favorite;
      LottieAnimationView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.layer_favorite;
      Layer layerFavorite = ViewBindings.findChildViewById(rootView, id);
      if (layerFavorite == null) {
        break missingId;
      }

      // If this lookup fails, the five checks above have already passed, id holds R.id.tv_author,
      // and the exception text ends with id/tv_author. The views found so far are dropped.
      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_favourite;
      TextView tvFavourite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavourite == null) {
        break missingId;
      }

      id = R.id.tv_image_num;
      TextView tvImageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvImageNum == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.view_cycle_dot;
      HomeCycleDotView viewCycleDot = ViewBindings.findChildViewById(rootView, id);
      if (viewCycleDot == null) {
        break missingId;
      }

      id = R.id.vp_image;
      PhotographyView vpImage = ViewBindings.findChildViewById(rootView, id);
      if (vpImage == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The rootView cast needs the
      // inflated root to be a ConstraintLayout.
      return new ItemPhotographyBinding((ConstraintLayout) rootView, barrierInfo, ivAuth, ivAvatar,
          ivFavorite, layerFavorite, tvAuthor, tvFavourite, tvImageNum, tvModel, viewCycleDot,
          vpImage);
    }
    // getResourceName throws Resources.NotFoundException instead if rootView's resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
