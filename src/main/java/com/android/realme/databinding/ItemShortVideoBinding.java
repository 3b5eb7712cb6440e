/*
 * Holds typed references to the views of the short-video item layout, so callers need no id
 * lookups of their own. Both inflate overloads create the layout and pass its root to bind. bind
 * finds each required child by id in a fixed order and builds the instance through the private
 * constructor, and it can also wrap a root that was inflated elsewhere. Every reference is final
 * and set once, so the binding keeps the views that existed at bind time. If any required view is
 * absent, bind throws instead of returning a partly filled binding.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.realme.R;
import com.android.realme2.home.view.widget.ShortVideoPlayerView;
import com.android.realme2.photography.widget.PhotographyLikeImageView;

public final class ItemShortVideoBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It is the same object as clyRoot, because bind uses
   * the one root view to fill both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clyProduct;

  /**
   * Not looked up by id: bind takes it from the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout clyRoot;

  @NonNull
  public final Layer groupLike;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final LottieAnimationView ivFollower;

  @NonNull
  public final PhotographyLikeImageView ivLike;

  @NonNull
  public final LottieAnimationView ivLikeNum;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final AppCompatImageView ivRelatedProduct;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivShoppingCart;

  @NonNull
  public final Layer layerRelatedProduct;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvDiscountPrice;

  @NonNull
  public final AppCompatTextView tvLikeNum;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOriginalPrice;

  @NonNull
  public final AppCompatTextView tvProductDesc;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProductNum;

  @NonNull
  public final AppCompatTextView tvRotate;

  @NonNull
  public final ShortVideoPlayerView videoPlayerView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The parameters follow the order of the fields.
   */
  private ItemShortVideoBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout clyProduct, @NonNull ConstraintLayout clyRoot,
      @NonNull Layer groupLike, @NonNull AppCompatImageView ivAvatar,
      @NonNull LottieAnimationView ivFollower, @NonNull PhotographyLikeImageView ivLike,
      @NonNull LottieAnimationView ivLikeNum, @NonNull AppCompatImageView ivProduct,
      @NonNull AppCompatImageView ivRelatedProduct, @NonNull AppCompatImageView ivShare,
      @NonNull AppCompatImageView ivShoppingCart, @NonNull Layer layerRelatedProduct,
      @NonNull AppCompatTextView tvComment, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvDiscountPrice, @NonNull AppCompatTextView tvLikeNum,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvOriginalPrice,
      @NonNull AppCompatTextView tvProductDesc, @NonNull AppCompatTextView tvProductName,
      @NonNull AppCompatTextView tvProductNum, @NonNull AppCompatTextView tvRotate,
      @NonNull ShortVideoPlayerView videoPlayerView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clyProduct = clyProduct;
    this.clyRoot = clyRoot;
    this.groupLike = groupLike;
    this.ivAvatar = ivAvatar;
    this.ivFollower = ivFollower;
    this.ivLike = ivLike;
    this.ivLikeNum = ivLikeNum;
    this.ivProduct = ivProduct;
    this.ivRelatedProduct = ivRelatedProduct;
    this.ivShare = ivShare;
    this.ivShoppingCart = ivShoppingCart;
    this.layerRelatedProduct = layerRelatedProduct;
    this.tvComment = tvComment;
    this.tvDesc = tvDesc;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvProductDesc = tvProductDesc;
    this.tvProductName = tvProductName;
    this.tvProductNum = tvProductNum;
    this.tvRotate = tvRotate;
    this.videoPlayerView = videoPlayerView;
  }

  /**
   * The return type is narrowed to ConstraintLayout because bind casts the root to that class
   * before it builds the binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is attached nowhere and layout attributes on the root
   * element have no parent to resolve against. The caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot false, the inflater uses parent only to build the root's layout params and
   * leaves the add to the attachToParent check. When attachToParent is true, parent must be
   * non-null because addView is called on it. When it is false, parent may be null.
   */
  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a view is missing, the exception is thrown after the root
    // may already sit in the parent.
    return bind(root);
  }

  /**
   * Looks the ids up one after another and stops at the first lookup that returns null. The
   * labeled block gives every failure one shared exit where id still holds the id that was not
   * found. For example, if barrier and cly_product are found but group_like is not, the break
   * leaves id equal to R.id.group_like, and the later ids are never checked.
   */
  @NonNull
  public static ItemShortVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Each step assigns id before it searches, so a break always reports the id of the lookup that
    // just failed.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cly_product;
      ConstraintLayout clyProduct = ViewBindings.findChildViewById(rootView, id);
      if (clyProduct == null) {
        break missingId;
      }

      // The cast comes after the first two lookups. A root of another class therefore throws
      // ClassCastException here, unless barrier or cly_product was already missing.
      ConstraintLayout clyRoot = (ConstraintLayout) rootView;

      id = R.id.group_like;
      Layer groupLike = ViewBindings.findChildViewById(rootView, id);
      if (groupLike == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_follower;
      LottieAnimationView ivFollower = ViewBindings.findChildViewById(rootView, id);
      if (ivFollower == null) {
        break missingId;
      }

      id = R.id.iv_like;
      // findChildViewById returns an unchecked generic result. A view of another class at this id
      // fails with ClassCastException on assignment; it does not come back as null.
      PhotographyLikeImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_like_num;
      LottieAnimationView ivLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeNum == null) {
        break missingId;
      }

      id = R.id.iv_product;
      AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_related_product;
      AppCompatImageView ivRelatedProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivRelatedProduct == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_shopping_cart;
      AppCompatImageView ivShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingCart == null) {
        break missingId;
      }

      id = R.id.layer_related_product;
      Layer layerRelatedProduct = ViewBindings.findChildViewById(rootView, id);
      if (layerRelatedProduct == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      AppCompatTextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      AppCompatTextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      AppCompatTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_desc;
      AppCompatTextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      AppCompatTextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.tv_rotate;
      AppCompatTextView tvRotate = ViewBindings.findChildViewById(rootView, id);
      if (tvRotate == null) {
        break missingId;
      }

      id = R.id.video_player_view;
      ShortVideoPlayerView videoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      // The root is cast again for the first argument. Both it and clyRoot name the same object.
      return new ItemShortVideoBinding((ConstraintLayout) rootView, barrier, clyProduct, clyRoot,
          groupLike, ivAvatar, ivFollower, ivLike, ivLikeNum, ivProduct, ivRelatedProduct, ivShare,
          ivShoppingCart, layerRelatedProduct, tvComment, tvDesc, tvDiscountPrice, tvLikeNum,
          tvName, tvOriginalPrice, tvProductDesc, tvProductName, tvProductNum, tvRotate,
          videoPlayerView);
    }
    // Turns the numeric id into its full resource name, a package-qualified form ending in
    // ":id/group_like" for the example above, so the message names the layout entry rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is the only failure result. It names only the first missing view, even when
    // several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
