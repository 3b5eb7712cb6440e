/*
 * Binds the activity_privacy_manage layout, exposing its LinearLayout root, a RecyclerView and a
 * back bar. inflate inflates the layout and routes the root through bind. bind requires both
 * children and throws a NullPointerException naming whichever ID it fails to find first.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;

public final class ActivityPrivacyManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final CommonBackBar viewBar;

  /**
   * Private, so a binding exists only after bind has found both views.
   */
  private ActivityPrivacyManageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull CommonBackBar viewBar) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so root is the layout itself. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_privacy_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyManageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      // rv_content is checked before view_bar, so if both are missing only rv_content appears in
      // the message.
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.view_bar;
      CommonBackBar viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // Casting to LinearLayout after the lookups means a wrong root type surfaces as a
      // ClassCastException, not as the missing-view message.
      return new ActivityPrivacyManageBinding((LinearLayout) rootView, rvContent, viewBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
