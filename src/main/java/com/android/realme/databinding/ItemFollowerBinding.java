/*
 * Gives typed access to the views of the item_follower layout, so callers reach them without
 * repeated id lookups. A caller either inflates the layout through an inflate overload, which
 * hands the new root to bind, or passes an already inflated root straight to bind. bind builds the
 * instance only after every required child has been found, so any instance that exists has all of
 * its fields set.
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

public final class ItemFollowerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFollower;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivUnread;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  private ItemFollowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFollower, @NonNull ImageView ivAuth,
      @NonNull ImageFilterView ivAvatar, @NonNull ImageView ivUnread,
      @NonNull TextView tvFollow, @NonNull TextView tvInfo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clFollower = clFollower;
    this.ivAuth = ivAuth;
    this.ivAvatar = ivAvatar;
    this.ivUnread = ivUnread;
    this.tvFollow = tvFollow;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot is forced to false, so the inflater can build layout
    // params from the parent without adding the view; because of this the returned view is always
    // the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.item_follower, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException;
    // the one-argument overload passes null and false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to the shared error path below, with id still
    // holding the id that was being looked up when the block was left.
    missingId: {
      // The root itself is cast, so a root that is not a ConstraintLayout fails here with a
      // ClassCastException before any child lookup.
      ConstraintLayout clFollower = (ConstraintLayout) rootView;

      id = R.id.iv_auth;
      // Lookups run in a fixed order and the first null leaves the block, so if both iv_auth and
      // tv_name are absent, only iv_auth is reported.
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_unread;
      ImageView ivUnread = ViewBindings.findChildViewById(rootView, id);
      if (ivUnread == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemFollowerBinding((ConstraintLayout) rootView, clFollower, ivAuth, ivAvatar,
          ivUnread, tvFollow, tvInfo, tvName);
    }
    // Turns the numeric id left in id into its full resource name, so the exception message names
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
