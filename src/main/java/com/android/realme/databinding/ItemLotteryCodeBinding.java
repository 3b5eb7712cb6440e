/*
 * Binds the item_lottery_code layout, whose RelativeLayout root is also exposed as llRoot and
 * holds one required GradientColorTextView with the tv_code ID. inflate builds the tree detached
 * and adds it to the parent only when attachToParent is true. It then passes the tree to bind,
 * which checks the child and either builds the binding or throws an exception naming the missing
 * ID.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme.view.widget.GradientColorTextView;

public final class ItemLotteryCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final GradientColorTextView tvCode;

  private ItemLotteryCodeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llRoot,
      @NonNull GradientColorTextView tvCode) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lottery_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryCodeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // The root is cast before the tv_code lookup, so a root of another type gives
      // ClassCastException and not the missing-view error.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.tv_code;
      // The generic lookup result is assigned to GradientColorTextView, so a view of another class
      // under tv_code would fail here with ClassCastException.
      GradientColorTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // llRoot and rootView end up as the same RelativeLayout object.
      return new ItemLotteryCodeBinding((RelativeLayout) rootView, llRoot, tvCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
