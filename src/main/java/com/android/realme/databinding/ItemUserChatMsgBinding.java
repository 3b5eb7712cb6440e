/*
 * Binds the item_user_chat_msg layout: an avatar, a picture, a video-play icon and a message text
 * inside a ConstraintLayout root. inflate builds the tree unattached, adds it to the parent only
 * if asked, and then calls bind. bind checks the four child IDs in order and throws a
 * NullPointerException naming the first missing one.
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
import com.android.realme.view.widget.RoundedImageView;

public final class ItemUserChatMsgBinding implements ViewBinding {
  /**
   * The only reference to the root. Unlike the sibling bindings, no public field repeats it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final RoundedImageView ivPicture;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final TextView tvMessage;

  private ItemUserChatMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivAvatar, @NonNull RoundedImageView ivPicture,
      @NonNull ImageView ivVideoPlay, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivPicture = ivPicture;
    this.ivVideoPlay = ivVideoPlay;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserChatMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserChatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. With attachToParent true, the parent must be
    // non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.item_user_chat_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserChatMsgBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // No cast of the root comes first, so the root's class is not checked until the constructor
      // call at the end of the block.
      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      RoundedImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast here throws ClassCastException if the root is not a ConstraintLayout, even after
      // all four children were found.
      return new ItemUserChatMsgBinding((ConstraintLayout) rootView, ivAvatar, ivPicture,
          ivVideoPlay, tvMessage);
    }
    // Example: with iv_picture missing, id equals R.id.iv_picture, and iv_video_play and
    // tv_message are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
