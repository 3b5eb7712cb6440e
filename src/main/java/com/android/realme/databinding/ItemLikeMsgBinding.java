/*
 * Binds one inflated item_like_msg layout to typed fields, so callers can reach its avatar, name,
 * date, message, reply, post and image views without repeated lookups. Either inflate method
 * builds the view tree and hands it to bind. bind checks every required child in a fixed order and
 * then runs the private constructor, and it can also be called directly on a tree inflated
 * elsewhere. The resulting object only holds references into that view tree, so it stays useful
 * only while that tree is in use.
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

/**
 * All fields are final and set once by the constructor, which only bind calls; clLike refers to
 * the same object as rootView.
 */
public final class ItemLikeMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLike;

  @NonNull
  public final ConstraintLayout clyPost;

  @NonNull
  public final CardView cvInfo;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageFilterView ivMyCommentPicture1;

  @NonNull
  public final ImageFilterView ivMyCommentPicture2;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final ImageView ivVideoLogo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPostExcerpt;

  @NonNull
  public final TextView tvPostName;

  @NonNull
  public final TextView tvReplyContent;

  private ItemLikeMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLike, @NonNull ConstraintLayout clyPost,
      @NonNull CardView cvInfo, @NonNull ImageView ivAuth, @NonNull ImageFilterView ivAvatar,
      @NonNull ImageView ivInfo, @NonNull ImageFilterView ivMyCommentPicture1,
      @NonNull ImageFilterView ivMyCommentPicture2, @NonNull ImageView ivRead,
      @NonNull ImageView ivReply, @NonNull ImageView ivVideoLogo, @NonNull TextView tvDate,
      @NonNull TextView tvMsg, @NonNull TextView tvName, @NonNull TextView tvPostExcerpt,
      @NonNull TextView tvPostName, @NonNull TextView tvReplyContent) {
    // Arguments are stored as they are and the constructor checks nothing, so the non-null
    // guarantee comes from the checks in bind.
    this.rootView = rootView;
    this.clLike = clLike;
    this.clyPost = clyPost;
    this.cvInfo = cvInfo;
    this.ivAuth = ivAuth;
    this.ivAvatar = ivAvatar;
    this.ivInfo = ivInfo;
    this.ivMyCommentPicture1 = ivMyCommentPicture1;
    this.ivMyCommentPicture2 = ivMyCommentPicture2;
    this.ivRead = ivRead;
    this.ivReply = ivReply;
    this.ivVideoLogo = ivVideoLogo;
    this.tvDate = tvDate;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvPostExcerpt = tvPostExcerpt;
    this.tvPostName = tvPostName;
    this.tvReplyContent = tvReplyContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer ConstraintLayout, the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ItemLikeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root's layout parameters from XML are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params that fit
    // the parent, while the returned view is still the row root and not the parent.
    View root = inflater.inflate(R.layout.item_like_msg, parent, false);
    if (attachToParent) {
      // Attaching is done here instead; if attachToParent is true and parent is null, this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    // All child checks happen in bind, so inflated trees and trees supplied from outside take the
    // same path.
    return bind(root);
  }

  @NonNull
  public static ItemLikeMsgBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // The root itself is the clLike view; this cast throws ClassCastException before any child
      // is looked up if the layout root is not a ConstraintLayout.
      ConstraintLayout clLike = (ConstraintLayout) rootView;

      // Children are checked in this fixed order, and id is set before each lookup so that after a
      // break it still names the missing view; for example, if both iv_read and tv_date were
      // absent, the error would name iv_read.
      id = R.id.cly_post;
      ConstraintLayout clyPost = ViewBindings.findChildViewById(rootView, id);
      if (clyPost == null) {
        break missingId;
      }

      id = R.id.cv_info;
      CardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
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

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_my_comment_picture1;
      ImageFilterView ivMyCommentPicture1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCommentPicture1 == null) {
        break missingId;
      }

      id = R.id.iv_my_comment_picture2;
      ImageFilterView ivMyCommentPicture2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCommentPicture2 == null) {
        break missingId;
      }

      id = R.id.iv_read;
      ImageView ivRead = ViewBindings.findChildViewById(rootView, id);
      if (ivRead == null) {
        break missingId;
      }

      id = R.id.iv_reply;
      ImageView ivReply = ViewBindings.findChildViewById(rootView, id);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.iv_video_logo;
      ImageView ivVideoLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLogo == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_post_excerpt;
      TextView tvPostExcerpt = ViewBindings.findChildViewById(rootView, id);
      if (tvPostExcerpt == null) {
        break missingId;
      }

      id = R.id.tv_post_name;
      TextView tvPostName = ViewBindings.findChildViewById(rootView, id);
      if (tvPostName == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views; rootView is cast again for the root
      // field.
      return new ItemLikeMsgBinding((ConstraintLayout) rootView, clLike, clyPost, cvInfo, ivAuth,
          ivAvatar, ivInfo, ivMyCommentPicture1, ivMyCommentPicture2, ivRead, ivReply, ivVideoLogo,
          tvDate, tvMsg, tvName, tvPostExcerpt, tvPostName, tvReplyContent);
    }
    // Turns the numeric ID back into its resource name for the message; an ID with no resource
    // name makes getResourceName throw a Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
