/*
 * Wraps the item_module layout, whose root is itself the only bound view, a TextView. The inflate
 * overloads build that single view and pass it to bind. Bind does no child lookups, so it can fail
 * only on a null root or a root of the wrong type.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.realme.R;

public final class ItemModuleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, so tvModule and getRoot are interchangeable.
   */
  @NonNull
  public final TextView tvModule;

  private ItemModuleBinding(@NonNull TextView rootView, @NonNull TextView tvModule) {
    this.rootView = rootView;
    this.tvModule = tvModule;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModuleBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds: without this check a null root would be stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a TextView.
    TextView tvModule = (TextView) rootView;

    return new ItemModuleBinding((TextView) rootView, tvModule);
  }
}
