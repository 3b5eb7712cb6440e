/*
 * Wraps the item_medal_bottom layout, which has no child views with ids, so the binding holds only
 * the FrameLayout root. inflate builds the view and passes it to bind, which only checks that the
 * root is non-null and casts it.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.realme.R;

public final class ItemMedalBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the root is stored, because the layout offers no id'd children to bind.
   */
  private ItemMedalBottomBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, while false leaves the root detached until the
    // optional addView below.
    View root = inflater.inflate(R.layout.item_medal_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalBottomBinding bind(@NonNull View rootView) {
    // With no child lookups to report, a null root is the only failure checked explicitly, and the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new ItemMedalBottomBinding((FrameLayout) rootView);
  }
}
