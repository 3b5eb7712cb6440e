/*
 * Binds the item_lottery_my_raffle_code layout to typed fields: a logo image, and labels for the
 * name, a tip and a shared count, with the RelativeLayout root exposed as both rootView and
 * llRoot. The inflate methods create the tree detached, add it to the parent if asked, and hand it
 * to bind. bind checks the four required children in order and builds the binding, or throws a
 * NullPointerException naming the first missing ID.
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

public final class ItemLotteryMyRaffleCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView ivLogo;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView tvAddTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSharedCount;

  private ItemLotteryMyRaffleCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView ivLogo, @NonNull RelativeLayout llRoot,
      @NonNull TextView tvAddTip, @NonNull TextView tvName, @NonNull TextView tvSharedCount) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llRoot = llRoot;
    this.tvAddTip = tvAddTip;
    this.tvName = tvName;
    this.tvSharedCount = tvSharedCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryMyRaffleCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryMyRaffleCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lottery_my_raffle_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryMyRaffleCodeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // iv_logo is checked before the root cast, so when the logo is missing the error names
      // iv_logo even if the root type is also wrong.
      id = R.id.iv_logo;
      ImageFilterView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // This cast comes between lookups: if the logo is present but the root is not a
      // RelativeLayout, it throws ClassCastException before tv_add_tip is checked.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.tv_add_tip;
      TextView tvAddTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shared_count;
      TextView tvSharedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSharedCount == null) {
        break missingId;
      }

      // All four children were found; rootView is cast again to the same RelativeLayout used for
      // llRoot.
      return new ItemLotteryMyRaffleCodeBinding((RelativeLayout) rootView, ivLogo, llRoot, tvAddTip,
          tvName, tvSharedCount);
    }
    // Converts the int ID held at the break into its resource name; an ID with no name makes this
    // call throw a Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
