/*
 * Wraps the item_lottery_winner_code layout: a RelativeLayout root containing an ImageFilterView
 * logo and two text views. inflate creates the tree and hands it to bind. bind resolves iv_logo,
 * then tv_name, then tv_shared_count by id, and the first one missing ends binding with an
 * exception naming it. The root is also exposed through llRoot.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class ItemLotteryWinnerCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the ConstraintLayout library's ImageFilterView, so the view under iv_logo must be an
   * ImageFilterView or a subclass of it.
   */
  @NonNull
  public final ImageFilterView ivLogo;

  /**
   * This field and getRoot return the same RelativeLayout instance.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSharedCount;

  private ItemLotteryWinnerCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView ivLogo, @NonNull RelativeLayout llRoot, @NonNull TextView tvName,
      @NonNull TextView tvSharedCount) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llRoot = llRoot;
    this.tvName = tvName;
    this.tvSharedCount = tvSharedCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryWinnerCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryWinnerCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root; the parent is passed only so that layout
    // params can be built from it.
    View root = inflater.inflate(R.layout.item_lottery_winner_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryWinnerCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageFilterView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Checked last; a layout that has iv_logo and tv_name but lacks this id still fails, with
      // this id named in the message.
      id = R.id.tv_shared_count;
      TextView tvSharedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSharedCount == null) {
        break missingId;
      }

      // Passing the same root object as both rootView and llRoot gives callers two references to
      // one view.
      return new ItemLotteryWinnerCodeBinding((RelativeLayout) rootView, ivLogo, llRoot, tvName,
          tvSharedCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
