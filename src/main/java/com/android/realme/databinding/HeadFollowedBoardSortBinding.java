/*
 * Binds the head_followed_board_sort layout to typed fields. The layout has a LinearLayout root
 * holding an image, three TextViews and two plain Views held as dividers. inflate creates the tree
 * unattached, optionally adds it to a parent, and calls bind. bind resolves all six children in
 * the order they are declared. The first child not found ends the search, and bind throws a
 * NullPointerException naming that resource. Only a layout containing all six produces an
 * instance.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class HeadFollowedBoardSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivNew;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvMyBoard;

  @NonNull
  public final TextView tvMyFollow;

  @NonNull
  public final View viewDividerAll;

  @NonNull
  public final View viewDividerFollow;

  private HeadFollowedBoardSortBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivNew, @NonNull TextView tvAll, @NonNull TextView tvMyBoard,
      @NonNull TextView tvMyFollow, @NonNull View viewDividerAll,
      @NonNull View viewDividerFollow) {
    this.rootView = rootView;
    this.ivNew = ivNew;
    this.tvAll = tvAll;
    this.tvMyBoard = tvMyBoard;
    this.tvMyFollow = tvMyFollow;
    this.viewDividerAll = viewDividerAll;
    this.viewDividerFollow = viewDividerFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadFollowedBoardSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadFollowedBoardSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the result is the LinearLayout root that bind expects.
    View root = inflater.inflate(R.layout.head_followed_board_sort, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadFollowedBoardSortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup stores its id in advance so the error path can report exactly which one
      // failed.
      id = R.id.iv_new;
      AppCompatImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      // Reached only when iv_new was found; lookups continue in declaration order.
      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      // A failure here means iv_new and tv_all were already found and id now names tv_my_board.
      id = R.id.tv_my_board;
      TextView tvMyBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBoard == null) {
        break missingId;
      }

      // If this lookup fails, id is set to tv_my_follow.
      id = R.id.tv_my_follow;
      TextView tvMyFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFollow == null) {
        break missingId;
      }

      // The divider is looked up as a plain View, so any view type with this id satisfies it.
      id = R.id.view_divider_all;
      View viewDividerAll = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerAll == null) {
        break missingId;
      }

      // Last of the six lookups; the constructor below runs only if it succeeds too.
      id = R.id.view_divider_follow;
      View viewDividerFollow = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerFollow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all six
      // children were found.
      return new HeadFollowedBoardSortBinding((LinearLayout) rootView, ivNew, tvAll, tvMyBoard,
          tvMyFollow, viewDividerAll, viewDividerFollow);
    }
    // For example, if only view_divider_follow is missing, the five earlier lookups succeed, id is
    // R.id.view_divider_follow, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
