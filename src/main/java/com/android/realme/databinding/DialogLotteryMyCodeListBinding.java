/*
 * Inflates or adopts the dialog_lottery_my_code_list layout, whose root is a RelativeLayout, and
 * exposes typed references to its close image, XRecyclerView, count text and a gap view. The
 * inflate overloads delegate to bind, which finds the four children by ID in a fixed order and
 * throws on the first one missing.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;

public final class DialogLotteryMyCodeListBinding implements ViewBinding {
  /**
   * The bound tree's root, returned by getRoot; bind casts to RelativeLayout, so the layout must
   * keep that root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final XRecyclerView rvData;

  @NonNull
  public final TextView tvCount;

  /**
   * Typed as plain View, so any view class with ID v_gap is accepted.
   */
  @NonNull
  public final View vGap;

  private DialogLotteryMyCodeListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull XRecyclerView rvData, @NonNull TextView tvCount,
      @NonNull View vGap) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvData = rvData;
    this.tvCount = tvCount;
    this.vGap = vGap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotteryMyCodeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotteryMyCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; if attachToParent is true the root is
    // added below, so parent must not be null then.
    View root = inflater.inflate(R.layout.dialog_lottery_my_code_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotteryMyCodeListBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break leaves it holding the first absent ID in the
    // order iv_close, rv_data, tv_count, v_gap.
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

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.v_gap;
      View vGap = ViewBindings.findChildViewById(rootView, id);
      if (vGap == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; a root that is not a RelativeLayout makes this
      // cast throw ClassCastException.
      return new DialogLotteryMyCodeListBinding((RelativeLayout) rootView, ivClose, rvData, tvCount,
          vGap);
    }
    // Turns the stored ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
