/*
 * Binds the item_topic_post layout, whose ConstraintLayout root holds an author avatar and badge,
 * a cover, a video marker, a favourite animation with its layer, and text views. inflate always
 * creates the view tree unattached, adds it to the parent only on request, and then hands it to
 * bind. bind looks up nine child IDs in order and builds the binding only when all nine are found.
 * Otherwise it throws a NullPointerException naming the first missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.realme.R;
import com.android.realme.view.widget.RoundedImageView;

public final class ItemTopicPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the cast root rather than a looked-up child, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clMsg;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final LottieAnimationView ivFavorite;

  /**
   * Declared as RoundedImageView, so the view under iv_is_video must be that class or a subclass
   * for the cast in bind to succeed.
   */
  @NonNull
  public final RoundedImageView ivIsVideo;

  /**
   * Found by ID like any other child, so the layout must give the Layer its own layer_favorite ID,
   * or bind fails.
   */
  @NonNull
  public final Layer layerFavorite;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvFavourite;

  @NonNull
  public final TextView tvTitle;

  private ItemTopicPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMsg, @NonNull ImageView ivAuth,
      @NonNull ImageFilterView ivAvatar, @NonNull RoundedImageView ivCover,
      @NonNull LottieAnimationView ivFavorite, @NonNull RoundedImageView ivIsVideo,
      @NonNull Layer layerFavorite, @NonNull TextView tvAuthor, @NonNull TextView tvFavourite,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clMsg = clMsg;
    this.ivAuth = ivAuth;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivFavorite = ivFavorite;
    this.ivIsVideo = ivIsVideo;
    this.layerFavorite = layerFavorite;
    this.tvAuthor = tvAuthor;
    this.tvFavourite = tvFavourite;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here means the inflater never attaches the view. With a non-null parent it still
    // builds matching layout params, and the next step adds the view when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_topic_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicPostBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout makes this cast throw ClassCastException before any
      // ID is checked.
      ConstraintLayout clMsg = (ConstraintLayout) rootView;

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

      id = R.id.iv_cover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      // The Lottie view is checked in the same way as the plain views: if it is absent,
      // iv_favorite is reported and the later IDs are never looked up.
      LottieAnimationView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_is_video;
      RoundedImageView ivIsVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivIsVideo == null) {
        break missingId;
      }

      id = R.id.layer_favorite;
      Layer layerFavorite = ViewBindings.findChildViewById(rootView, id);
      if (layerFavorite == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views. The arguments follow the
      // constructor's parameter order, which differs from lookup order only by having the root and
      // clMsg first.
      return new ItemTopicPostBinding((ConstraintLayout) rootView, clMsg, ivAuth, ivAvatar,
          ivCover, ivFavorite, ivIsVideo, layerFavorite, tvAuthor, tvFavourite, tvTitle);
    }
    // Example: a layout without tv_author but with everything before it ends here with id equal to
    // R.id.tv_author.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
