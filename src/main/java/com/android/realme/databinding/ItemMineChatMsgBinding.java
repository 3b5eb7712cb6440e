/*
 * Wraps the item_mine_chat_msg layout: a ConstraintLayout root holding a barrier, three image
 * views of different types, a resend icon and a message text view. inflate creates the tree and
 * passes it to bind. bind resolves six ids in a fixed order and keeps each result in a final field
 * of the returned holder. The first missing id ends binding with an exception naming it.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme.view.widget.RoundedImageView;

public final class ItemMineChatMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier positions other views and draws nothing, but it still needs the
   * barrier_content id because bind requires it.
   */
  @NonNull
  public final Barrier barrierContent;

  @NonNull
  public final ImageFilterView ivAvatar;

  /**
   * Typed as this project's RoundedImageView, so the view under iv_picture must be of that class
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivPicture;

  @NonNull
  public final ImageView ivResend;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final TextView tvMessage;

  private ItemMineChatMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierContent, @NonNull ImageFilterView ivAvatar,
      @NonNull RoundedImageView ivPicture, @NonNull ImageView ivResend,
      @NonNull ImageView ivVideoPlay, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.barrierContent = barrierContent;
    this.ivAvatar = ivAvatar;
    this.ivPicture = ivPicture;
    this.ivResend = ivResend;
    this.ivVideoPlay = ivVideoPlay;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineChatMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineChatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_mine_chat_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineChatMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order runs barrier_content, iv_avatar, iv_picture, iv_resend, iv_video_play,
      // tv_message, and only the first missing id in that order is reported.
      id = R.id.barrier_content;
      Barrier barrierContent = ViewBindings.findChildViewById(rootView, id);
      if (barrierContent == null) {
        break missingId;
      }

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

      // id is set before each search, so if iv_resend is missing, id is R.id.iv_resend when the
      // block is left.
      id = R.id.iv_resend;
      ImageView ivResend = ViewBindings.findChildViewById(rootView, id);
      if (ivResend == null) {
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

      // The root is cast only here, after all six lookups succeed, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      return new ItemMineChatMsgBinding((ConstraintLayout) rootView, barrierContent, ivAvatar,
          ivPicture, ivResend, ivVideoPlay, tvMessage);
    }
    // getResourceName turns the id kept from the failed lookup into its resource name, so the
    // message identifies which of the six views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
