/*
 * Gives typed access to the message-header layout, a LinearLayout whose descendants include three
 * ConstraintLayouts, three images, six text views and one plain View. Either inflate overload
 * builds the tree and passes its root to bind. bind looks up all thirteen views in declaration
 * order and throws an exception naming the first one missing. When every lookup succeeds, the
 * constructor assigns each field once, and the binding keeps those references for its whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class ViewMessageHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id anywhere below the root, so it need not be a direct child of the LinearLayout; the
   * same holds for every field found by lookup.
   */
  @NonNull
  public final ConstraintLayout clyCommentMsg;

  @NonNull
  public final ConstraintLayout clyLikes;

  @NonNull
  public final ConstraintLayout clySystemMsg;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLikes;

  @NonNull
  public final ImageView ivSystem;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvCommentUnread;

  /**
   * The name is singular here but plural in tvLikesUnread, following the ids tv_like_title and
   * tv_likes_unread; renaming one requires changing the matching id in the layout.
   */
  @NonNull
  public final TextView tvLikeTitle;

  @NonNull
  public final TextView tvLikesUnread;

  @NonNull
  public final TextView tvSystemTitle;

  @NonNull
  public final TextView tvSystemUnread;

  @NonNull
  public final View viewLineMessageHeader;

  /**
   * Private and reached only from bind, after all thirteen lookups have returned non-null views.
   */
  private ViewMessageHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clyCommentMsg, @NonNull ConstraintLayout clyLikes,
      @NonNull ConstraintLayout clySystemMsg, @NonNull ImageView ivComment,
      @NonNull ImageView ivLikes, @NonNull ImageView ivSystem, @NonNull TextView tvCommentTitle,
      @NonNull TextView tvCommentUnread, @NonNull TextView tvLikeTitle,
      @NonNull TextView tvLikesUnread, @NonNull TextView tvSystemTitle,
      @NonNull TextView tvSystemUnread, @NonNull View viewLineMessageHeader) {
    this.rootView = rootView;
    this.clyCommentMsg = clyCommentMsg;
    this.clyLikes = clyLikes;
    this.clySystemMsg = clySystemMsg;
    this.ivComment = ivComment;
    this.ivLikes = ivLikes;
    this.ivSystem = ivSystem;
    this.tvCommentTitle = tvCommentTitle;
    this.tvCommentUnread = tvCommentUnread;
    this.tvLikeTitle = tvLikeTitle;
    this.tvLikesUnread = tvLikesUnread;
    this.tvSystemTitle = tvSystemTitle;
    this.tvSystemUnread = tvSystemUnread;
    this.viewLineMessageHeader = viewLineMessageHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent, so the header is created without container
    // layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout root; an attaching inflate would
    // return the parent and break the cast in bind.
    View root = inflater.inflate(R.layout.view_message_header, parent, false);
    // This branch assumes a non-null parent whenever attachToParent is true, because it calls
    // addView on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups stop at the first miss: if cly_likes is absent, the eleven ids after it are never
      // searched, and the message reports cly_likes even if others are also missing.
      id = R.id.cly_comment_msg;
      ConstraintLayout clyCommentMsg = ViewBindings.findChildViewById(rootView, id);
      if (clyCommentMsg == null) {
        break missingId;
      }

      id = R.id.cly_likes;
      ConstraintLayout clyLikes = ViewBindings.findChildViewById(rootView, id);
      if (clyLikes == null) {
        break missingId;
      }

      id = R.id.cly_system_msg;
      ConstraintLayout clySystemMsg = ViewBindings.findChildViewById(rootView, id);
      if (clySystemMsg == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_likes;
      ImageView ivLikes = ViewBindings.findChildViewById(rootView, id);
      if (ivLikes == null) {
        break missingId;
      }

      id = R.id.iv_system;
      ImageView ivSystem = ViewBindings.findChildViewById(rootView, id);
      if (ivSystem == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_comment_unread;
      TextView tvCommentUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentUnread == null) {
        break missingId;
      }

      id = R.id.tv_like_title;
      TextView tvLikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeTitle == null) {
        break missingId;
      }

      id = R.id.tv_likes_unread;
      TextView tvLikesUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvLikesUnread == null) {
        break missingId;
      }

      id = R.id.tv_system_title;
      TextView tvSystemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemTitle == null) {
        break missingId;
      }

      id = R.id.tv_system_unread;
      TextView tvSystemUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemUnread == null) {
        break missingId;
      }

      id = R.id.view_line_message_header;
      View viewLineMessageHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewLineMessageHeader == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all children are found, so a wrong root
      // type surfaces as ClassCastException rather than the missing-view message.
      return new ViewMessageHeaderBinding((LinearLayout) rootView, clyCommentMsg, clyLikes,
          clySystemMsg, ivComment, ivLikes, ivSystem, tvCommentTitle, tvCommentUnread, tvLikeTitle,
          tvLikesUnread, tvSystemTitle, tvSystemUnread, viewLineMessageHeader);
    }
    // Converts the failing id to its package:id/entry name so the exception names the view from
    // the layout, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
