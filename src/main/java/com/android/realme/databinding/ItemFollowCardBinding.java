/*
 * Binds a card layout with a ConstraintLayout root that holds two parallel author entries, the
 * second set of views suffixed Two. Each entry has cover, close, badge, name, role, fan and follow
 * views. The inflate overloads build the tree from item_follow_card and pass it to bind. bind
 * resolves every child by id and builds an immutable holder whose public fields give callers
 * direct access to each view. rootView and clyRoot refer to the same root object.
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

import com.android.realme.R;
import com.android.realme.view.widget.RoundedImageView;

public final class ItemFollowCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFollowFirst;

  @NonNull
  public final ConstraintLayout clFollowTwo;

  /**
   * This is not a child lookup: bind assigns the root view itself here, so this field and getRoot
   * return one object.
   */
  @NonNull
  public final ConstraintLayout clyRoot;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivAuthTwo;

  @NonNull
  public final RoundedImageView ivClose;

  @NonNull
  public final RoundedImageView ivCloseTwo;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final RoundedImageView ivCoverTwo;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvAuthorFans;

  @NonNull
  public final TextView tvAuthorFansTwo;

  @NonNull
  public final TextView tvAuthorRole;

  @NonNull
  public final TextView tvAuthorRoleTwo;

  @NonNull
  public final TextView tvAuthorTwo;

  @NonNull
  public final TextView tvFollowBtn;

  @NonNull
  public final TextView tvFollowBtnTwo;

  /**
   * Private, so an instance is only built by bind once every lookup has returned a non-null view;
   * it stores the 18 references without further checks.
   */
  private ItemFollowCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFollowFirst, @NonNull ConstraintLayout clFollowTwo,
      @NonNull ConstraintLayout clyRoot, @NonNull ImageView ivAuth, @NonNull ImageView ivAuthTwo,
      @NonNull RoundedImageView ivClose, @NonNull RoundedImageView ivCloseTwo,
      @NonNull RoundedImageView ivCover, @NonNull RoundedImageView ivCoverTwo,
      @NonNull TextView tvAuthor, @NonNull TextView tvAuthorFans, @NonNull TextView tvAuthorFansTwo,
      @NonNull TextView tvAuthorRole, @NonNull TextView tvAuthorRoleTwo,
      @NonNull TextView tvAuthorTwo, @NonNull TextView tvFollowBtn,
      @NonNull TextView tvFollowBtnTwo) {
    this.rootView = rootView;
    this.clFollowFirst = clFollowFirst;
    this.clFollowTwo = clFollowTwo;
    this.clyRoot = clyRoot;
    this.ivAuth = ivAuth;
    this.ivAuthTwo = ivAuthTwo;
    this.ivClose = ivClose;
    this.ivCloseTwo = ivCloseTwo;
    this.ivCover = ivCover;
    this.ivCoverTwo = ivCoverTwo;
    this.tvAuthor = tvAuthor;
    this.tvAuthorFans = tvAuthorFans;
    this.tvAuthorFansTwo = tvAuthorFansTwo;
    this.tvAuthorRole = tvAuthorRole;
    this.tvAuthorRoleTwo = tvAuthorRoleTwo;
    this.tvAuthorTwo = tvAuthorTwo;
    this.tvFollowBtn = tvFollowBtn;
    this.tvFollowBtnTwo = tvFollowBtnTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root rather than the
    // parent, and a given parent only supplies layout parameters. Attaching is then done by
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_follow_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the id that failed; reaching the return means all views were found. Lookups run in a fixed
    // order, so when several views are missing only the first in this order is reported. For
    // example, with both tv_author and tv_follow_btn absent, the message names tv_author.
    missingId: {
      id = R.id.cl_follow_first;
      // findChildViewById searches the root's descendants and returns null rather than throwing
      // when the id is absent.
      ConstraintLayout clFollowFirst = ViewBindings.findChildViewById(rootView, id);
      if (clFollowFirst == null) {
        break missingId;
      }

      id = R.id.cl_follow_two;
      ConstraintLayout clFollowTwo = ViewBindings.findChildViewById(rootView, id);
      if (clFollowTwo == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since it serves as clyRoot itself. A root that is
      // not a ConstraintLayout throws ClassCastException here, after the two lookups above have
      // succeeded.
      ConstraintLayout clyRoot = (ConstraintLayout) rootView;

      id = R.id.iv_auth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_auth_two;
      ImageView ivAuthTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthTwo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      RoundedImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close_two;
      RoundedImageView ivCloseTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTwo == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover_two;
      RoundedImageView ivCoverTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverTwo == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_author_fans;
      TextView tvAuthorFans = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorFans == null) {
        break missingId;
      }

      id = R.id.tv_author_fans_two;
      TextView tvAuthorFansTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorFansTwo == null) {
        break missingId;
      }

      id = R.id.tv_author_role;
      TextView tvAuthorRole = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorRole == null) {
        break missingId;
      }

      id = R.id.tv_author_role_two;
      TextView tvAuthorRoleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorRoleTwo == null) {
        break missingId;
      }

      id = R.id.tv_author_two;
      TextView tvAuthorTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorTwo == null) {
        break missingId;
      }

      id = R.id.tv_follow_btn;
      TextView tvFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowBtn == null) {
        break missingId;
      }

      id = R.id.tv_follow_btn_two;
      TextView tvFollowBtnTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowBtnTwo == null) {
        break missingId;
      }

      // clyRoot is passed twice, once as the root and once as the clyRoot field.
      return new ItemFollowCardBinding(clyRoot, clFollowFirst, clFollowTwo,
          clyRoot, ivAuth, ivAuthTwo, ivClose, ivCloseTwo, ivCover, ivCoverTwo,
          tvAuthor, tvAuthorFans, tvAuthorFansTwo, tvAuthorRole, tvAuthorRoleTwo, tvAuthorTwo,
          tvFollowBtn, tvFollowBtnTwo);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the
    // missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
