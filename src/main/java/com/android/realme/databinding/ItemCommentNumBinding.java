/*
 * Binds the item_comment_num layout: a ConstraintLayout root with five required children, ivArrow,
 * llSort, tvNum, tvSort and tvTitle. inflate builds the tree and hands the root to bind. bind
 * finds the children by id in that order and throws NullPointerException carrying the resource
 * name of the first one absent. The binding only stores the found references and sets no text or
 * state on them.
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

public final class ItemCommentNumBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a binding is built only by bind once all five lookups have returned non-null
   * views.
   */
  private ItemCommentNumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llSort, @NonNull TextView tvNum, @NonNull TextView tvSort,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llSort = llSort;
    this.tvNum = tvNum;
    this.tvSort = tvSort;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentNumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means root gets no layout params from a container and is not attached; the caller
    // must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so its layout params apply to root; the addView below
    // attaches by hand and fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_comment_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentNumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first null, so later ids are not checked. A view found under an id but
      // of another class, such as a non-LinearLayout under ll_sort, throws ClassCastException
      // instead of null.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup, so a missing child is reported before a root
      // that is not a ConstraintLayout would be.
      return new ItemCommentNumBinding((ConstraintLayout) rootView, ivArrow, llSort, tvNum, tvSort,
          tvTitle);
    }
    // Worked example: if only tv_title is absent, the four earlier lookups succeed, id holds
    // R.id.tv_title, and the message ends with the resource name for tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
