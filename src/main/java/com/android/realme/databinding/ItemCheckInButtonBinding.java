/*
 * Connects the item_check_in_button layout, whose root is a LinearLayout, to a binding that holds
 * that root and its check-in text view. inflate builds the tree and hands the root to bind. bind
 * throws if the text view cannot be found.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class ItemCheckInButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCheckIn;

  /**
   * Reachable only through bind, which guarantees tvCheckIn is non-null.
   */
  private ItemCheckInButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCheckIn) {
    this.rootView = rootView;
    this.tvCheckIn = tvCheckIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckInButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckInButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the LinearLayout root, not the parent. A non-null parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.item_check_in_button, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckInButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_check_in;
      TextView tvCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckIn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemCheckInButtonBinding((LinearLayout) rootView, tvCheckIn);
    }
    // id holds the check-in view's ID, the only lookup in this block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
