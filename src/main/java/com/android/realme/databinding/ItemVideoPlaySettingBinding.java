/*
 * Binds the item_video_play_setting layout: a FrameLayout root with a selection icon and a title.
 * Both inflate overloads end in bind, which finds iv_selected and then tv_title and builds the
 * binding only if both exist. Otherwise it throws a NullPointerException that names the missing
 * ID.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class ItemVideoPlaySettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set from the cast root in bind, so it names the same view as rootView.
   */
  @NonNull
  public final FrameLayout flyRoot;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvTitle;

  private ItemVideoPlaySettingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flyRoot, @NonNull ImageView ivSelected, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flyRoot = flyRoot;
    this.ivSelected = ivSelected;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoPlaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPlaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view when attachToParent is true. That case needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_video_play_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoPlaySettingBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // A root that is not a FrameLayout fails here with ClassCastException before either child is
      // looked up.
      FrameLayout flyRoot = (FrameLayout) rootView;

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when both lookups returned views. The root is passed twice, once for rootView
      // and once for flyRoot.
      return new ItemVideoPlaySettingBinding((FrameLayout) rootView, flyRoot, ivSelected, tvTitle);
    }
    // If iv_selected is missing, tv_title is never checked, so the message names iv_selected
    // alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
