/*
 * Connects the item_chat_msg layout, whose root is a SwipeMenuLayout, to references for its
 * message container, remove area, auth icon, avatar and four text views. inflate builds the tree
 * and hands the root to bind. bind looks up eight children one after another, each required. The
 * first lookup that returns null ends the search and turns into an exception naming that ID. Only
 * when all eight are found does the private constructor run, so a binding never holds a null view.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemChatMsgBinding implements ViewBinding {
  /**
   * The swipe layout from the inflated tree. getRoot returns it, and it is what callers attach to
   * lists or parents.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout clMsg;

  @NonNull
  public final FrameLayout flRemove;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnread;

  private ItemChatMsgBinding(@NonNull SwipeMenuLayout rootView, @NonNull ConstraintLayout clMsg,
      @NonNull FrameLayout flRemove, @NonNull ImageView ivAuth, @NonNull ImageFilterView ivAvatar,
      @NonNull TextView tvInfo, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvUnread) {
    this.rootView = rootView;
    this.clMsg = clMsg;
    this.flRemove = flRemove;
    this.ivAuth = ivAuth;
    this.ivAvatar = ivAvatar;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the SwipeMenuLayout root instead of the parent. Attaching is
    // left to the branch below.
    View root = inflater.inflate(R.layout.item_chat_msg, parent, false);
    // Requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores its ID in id before the lookup, so a break always leaves id on the
      // failing view.
      id = R.id.cl_msg;
      ConstraintLayout clMsg = ViewBindings.findChildViewById(rootView, id);
      if (clMsg == null) {
        break missingId;
      }

      id = R.id.fl_remove;
      FrameLayout flRemove = ViewBindings.findChildViewById(rootView, id);
      if (flRemove == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      // For example, if cl_msg and fl_remove are found but iv_auth is not, the break happens here
      // with id equal to R.id.iv_auth. The later five lookups are never attempted.
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The avatar is typed as ImageFilterView. A view with this ID but a different class would
      // throw ClassCastException.
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      // This is the last required lookup. Passing it means all eight children were found.
      TextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. It throws ClassCastException if the
      // layout's root is not a SwipeMenuLayout.
      return new ItemChatMsgBinding((SwipeMenuLayout) rootView, clMsg, flRemove, ivAuth, ivAvatar,
          tvInfo, tvName, tvTime, tvUnread);
    }
    // Turns the numeric ID left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
