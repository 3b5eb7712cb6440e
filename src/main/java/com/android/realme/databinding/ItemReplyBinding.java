/*
 * Binds the item_reply layout: a ConstraintLayout root with three image views, a RecyclerView and
 * seven TextViews. inflate builds the view tree and hands it to bind. bind resolves every child by
 * id and constructs the binding only when all eleven are present; otherwise it throws, naming the
 * first missing one. The root itself is exposed twice, as rootView through getRoot and as the
 * public clRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class ItemReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root into this field instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivReplyTo;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow the order of the fields, and bind passes the root for both the first and
   * second parameter.
   */
  private ItemReplyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivAuth, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivReplyTo, @NonNull RecyclerView rvImage,
      @NonNull TextView tvDate, @NonNull TextView tvIp, @NonNull TextView tvLevel,
      @NonNull TextView tvName, @NonNull TextView tvOther, @NonNull TextView tvReply,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivAuth = ivAuth;
    this.ivAvatar = ivAvatar;
    this.ivReplyTo = ivReplyTo;
    this.rvImage = rvImage;
    this.tvDate = tvDate;
    this.tvIp = tvIp;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvOther = tvOther;
    this.tvReply = tvReply;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means layout_ attributes on the root are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root needs no id lookup, so this cast runs before any check, and a root that is not a
      // ConstraintLayout throws ClassCastException before any missing child is reported.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Eleven lookups follow, in field order from iv_auth to tv_title, and the first null stores
      // its id and breaks. For example, if only tv_ip and tv_title are missing, the checks stop at
      // tv_ip, the message names tv_ip, and tv_title is never looked up.
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, R.id.iv_auth);
      if (ivAuth == null) {
        id = R.id.iv_auth;
        break missingId;
      }

      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
      if (ivAvatar == null) {
        id = R.id.iv_avatar;
        break missingId;
      }

      AppCompatImageView ivReplyTo = ViewBindings.findChildViewById(rootView, R.id.iv_reply_to);
      if (ivReplyTo == null) {
        id = R.id.iv_reply_to;
        break missingId;
      }

      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, R.id.rv_image);
      if (rvImage == null) {
        id = R.id.rv_image;
        break missingId;
      }

      TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (tvDate == null) {
        id = R.id.tv_date;
        break missingId;
      }

      TextView tvIp = ViewBindings.findChildViewById(rootView, R.id.tv_ip);
      if (tvIp == null) {
        id = R.id.tv_ip;
        break missingId;
      }

      TextView tvLevel = ViewBindings.findChildViewById(rootView, R.id.tv_level);
      if (tvLevel == null) {
        id = R.id.tv_level;
        break missingId;
      }

      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      TextView tvOther = ViewBindings.findChildViewById(rootView, R.id.tv_other);
      if (tvOther == null) {
        id = R.id.tv_other;
        break missingId;
      }

      TextView tvReply = ViewBindings.findChildViewById(rootView, R.id.tv_reply);
      if (tvReply == null) {
        id = R.id.tv_reply;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null, which is what lets every field be
      // marked NonNull.
      return new ItemReplyBinding((ConstraintLayout) rootView, clRoot, ivAuth, ivAvatar, ivReplyTo,
          rvImage, tvDate, tvIp, tvLevel, tvName, tvOther, tvReply, tvTitle);
    }
    // The message uses the resource name, not the raw int, so a missing view is reported by a name
    // ending in, for example, id/tv_ip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
