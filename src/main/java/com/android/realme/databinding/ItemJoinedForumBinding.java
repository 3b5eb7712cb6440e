/*
 * Gives typed access to the views of the item_joined_forum layout: image, lock, follow and select
 * icons, plus name and description texts inside a ConstraintLayout root. The inflate overloads
 * inflate the layout and hand the root to bind. bind looks up the six required children in a fixed
 * order and returns a binding only if all are found; otherwise it throws a NullPointerException
 * naming the first one missing. A returned binding thus never has a null field.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme.view.widget.RoundedImageView;

public final class ItemJoinedForumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivFollow;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private ItemJoinedForumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView ivFollow,
      @NonNull RoundedImageView ivImage, @NonNull ImageView ivLock,
      @NonNull AppCompatImageView ivSelect, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivFollow = ivFollow;
    this.ivImage = ivImage;
    this.ivLock = ivLock;
    this.ivSelect = ivSelect;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJoinedForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJoinedForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, so the returned root is always the
    // layout's own view and not the parent.
    View root = inflater.inflate(R.layout.item_joined_forum, parent, false);
    // Adding is done here only on request; a null parent with true throws a NullPointerException
    // from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJoinedForumBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the shared error path, with id left at the id
    // being sought.
    missingId: {
      // A root that is not a ConstraintLayout fails here with a ClassCastException before any
      // child lookup.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_follow;
      // Order decides which missing view is reported: if iv_follow and iv_select are both absent,
      // only iv_follow is named, because the first null leaves the block.
      AppCompatImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemJoinedForumBinding((ConstraintLayout) rootView, clRoot, ivFollow, ivImage,
          ivLock, ivSelect, tvDesc, tvName);
    }
    // Resolves the failing id to its resource name so the exception message identifies which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
