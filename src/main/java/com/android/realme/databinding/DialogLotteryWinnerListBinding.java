/*
 * Inflates or adopts the dialog_lottery_winner_list layout and keeps typed references to its close
 * image and its XRecyclerView. The inflate overloads end in bind, which looks up both children by
 * ID and throws naming the first that is missing.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;

/**
 * @Description: 获奖列表
 */
public final class DialogLotteryWinnerListBinding implements ViewBinding {
  /**
   * Returned by getRoot; must be a RelativeLayout because bind casts the root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final XRecyclerView rvData;

  private DialogLotteryWinnerListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull XRecyclerView rvData) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotteryWinnerListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotteryWinnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the parent only provides layout params here;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lottery_winner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotteryWinnerListBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being searched, so on a break it names the missing view; iv_close is checked
    // before rv_data.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_data;
      XRecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // Reached only if both views were found; the cast throws ClassCastException for a
      // non-RelativeLayout root.
      return new DialogLotteryWinnerListBinding((RelativeLayout) rootView, ivClose, rvData);
    }
    // Resolves the failing ID to its name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
