/*
 * Binds the item_comment layout to typed references. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up fifteen required children by id and wraps the root
 * itself as clRoot, then stores all sixteen references in final fields. Callers reach each child
 * through a field instead of searching the tree again, and getRoot returns the view to place in a
 * parent. If any required child is absent, bind throws a NullPointerException naming that id, so a
 * binding object exists only when every field is non-null.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.realme.R;

public final class ItemCommentBinding implements ViewBinding {
  /**
   * Holds the same object as clRoot, because bind passes the one cast root view for both; getRoot
   * is the typed accessor for it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself rather than to a child, since bind gets it by casting rootView
   * and not by searching for an id.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final LottieAnimationView ivLike;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * stores the references without checking them again.
   */
  private ItemCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivAuth, @NonNull ImageView ivAvatar, @NonNull ImageView ivHot,
      @NonNull LottieAnimationView ivLike, @NonNull LinearLayout llLike,
      @NonNull RecyclerView rvImage, @NonNull RecyclerView rvReply, @NonNull TextView tvComment,
      @NonNull TextView tvDate, @NonNull TextView tvFloor, @NonNull TextView tvIp,
      @NonNull TextView tvLevel, @NonNull TextView tvLike, @NonNull TextView tvName,
      @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivAuth = ivAuth;
    this.ivAvatar = ivAvatar;
    this.ivHot = ivHot;
    this.ivLike = ivLike;
    this.llLike = llLike;
    this.rvImage = rvImage;
    this.rvReply = rvReply;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvFloor = tvFloor;
    this.tvIp = tvIp;
    this.tvLevel = tvLevel;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but false for attaching, so the inflater can still build layout params for the
    // root from parent; attaching happens by hand below. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Throws ClassCastException if the layout's root is not a ConstraintLayout, and it does so
      // before any child lookup runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Lookups run in field order and stop at the first null, so later ids are never checked. id
      // is reassigned before each lookup so the code after the block can report it.
      id = R.id.iv_auth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_like;
      // findChildViewById returns whatever type the variable declares, so a view with this id but
      // a different class fails with ClassCastException rather than returning null.
      LottieAnimationView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rv_reply;
      RecyclerView rvReply = ViewBindings.findChildViewById(rootView, id);
      if (rvReply == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_floor;
      TextView tvFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view, so every argument here is non-null.
      return new ItemCommentBinding((ConstraintLayout) rootView, clRoot, ivAuth, ivAvatar, ivHot,
          ivLike, llLike, rvImage, rvReply, tvComment, tvDate, tvFloor, tvIp, tvLevel, tvLike,
          tvName, tvReply);
    }
    // Worked example: if iv_auth is found but iv_avatar is not, id still holds R.id.iv_avatar
    // here, and the message ends with a resource name of the form package:id/iv_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
