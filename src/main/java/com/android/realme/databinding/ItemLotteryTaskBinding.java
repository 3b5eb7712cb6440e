/*
 * Wraps the item_lottery_task layout, whose RelativeLayout root holds a logo image, three text
 * views and a LinearLayout stored under the name tvTitle. inflate builds the tree and calls bind.
 * bind looks up the children one by one in a fixed order and returns a holder of final fields once
 * all of them are found. The first child that is missing stops the sequence and produces an
 * exception naming its id.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class ItemLotteryTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Reuses the root RelativeLayout, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView tvAddTip;

  @NonNull
  public final TextView tvGoBtn;

  @NonNull
  public final TextView tvSharedCount;

  /**
   * Although the name suggests text, this field is typed as LinearLayout; the view with id
   * tv_title must be a LinearLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvTitle;

  private ItemLotteryTaskBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull RelativeLayout llRoot, @NonNull TextView tvAddTip, @NonNull TextView tvGoBtn,
      @NonNull TextView tvSharedCount, @NonNull LinearLayout tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llRoot = llRoot;
    this.tvAddTip = tvAddTip;
    this.tvGoBtn = tvGoBtn;
    this.tvSharedCount = tvSharedCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lottery_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root is cast between the first and second lookups, so a root of the wrong type is
      // detected only after iv_logo has been found.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      // Each lookup overwrites id before it searches, which keeps id pointing at the view being
      // checked when a null result triggers the break.
      id = R.id.tv_add_tip;
      TextView tvAddTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTip == null) {
        break missingId;
      }

      id = R.id.tv_go_btn;
      TextView tvGoBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBtn == null) {
        break missingId;
      }

      id = R.id.tv_shared_count;
      TextView tvSharedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSharedCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      LinearLayout tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This point is reached only when all five lookups returned non-null views, so every field
      // of the holder is set.
      return new ItemLotteryTaskBinding((RelativeLayout) rootView, ivLogo, llRoot, tvAddTip, tvGoBtn,
          tvSharedCount, tvTitle);
    }
    // For example, if iv_logo and tv_add_tip exist but tv_go_btn does not, id still holds
    // R.id.tv_go_btn and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
