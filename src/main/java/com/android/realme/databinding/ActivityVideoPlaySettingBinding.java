/*
 * Binds the activity_video_play_setting layout, whose root is a LinearLayout, to a RecyclerView
 * and a CommonBackBar found by id. inflate produces the tree and passes it to bind, which throws
 * when either child is missing instead of returning a partial binding.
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

public final class ActivityVideoPlaySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final CommonBackBar viewBar;

  /**
   * Only bind creates instances, after both lookups have returned views.
   */
  private ActivityVideoPlaySettingBinding(@NonNull LinearLayout rootView,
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
  public static ActivityVideoPlaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_video_play_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlaySettingBinding bind(@NonNull View rootView) {
    int id;
    // rv_content is checked before view_bar, so if both are missing the message names rv_content.
    missingId: {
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

      // The unchecked cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityVideoPlaySettingBinding((LinearLayout) rootView, rvContent, viewBar);
    }
    // id still holds the lookup that failed, so the message ends in, for example, "id/view_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
