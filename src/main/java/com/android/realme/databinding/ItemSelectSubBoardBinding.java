/*
 * Binds the item_select_sub_board layout: a LinearLayout root holding a selection image and a
 * board text view. inflate produces the view tree and calls bind. bind looks up iv_selected, takes
 * the root itself as llRoot, then looks up tv_board, throwing with the first missing id. getRoot
 * and llRoot refer to the same LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class ItemSelectSubBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvBoard;

  private ItemSelectSubBoardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelected,
      @NonNull LinearLayout llRoot, @NonNull TextView tvBoard) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.llRoot = llRoot;
    this.tvBoard = tvBoard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectSubBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectSubBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_sub_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectSubBoardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // Unlike the lookups, this step never breaks out of the block. llRoot is the root itself,
      // cast only after iv_selected is found, so id still holds R.id.iv_selected until the next
      // assignment.
      LinearLayout llRoot = (LinearLayout) rootView;

      // If tv_board is absent, id becomes R.id.tv_board before the lookup, so the message names
      // tv_board rather than iv_selected.
      id = R.id.tv_board;
      TextView tvBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvBoard == null) {
        break missingId;
      }

      return new ItemSelectSubBoardBinding((LinearLayout) rootView, ivSelected, llRoot, tvBoard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
