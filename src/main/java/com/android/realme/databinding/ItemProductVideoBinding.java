/*
 * Binds the views of the item_product_video layout. inflate builds the view tree, and bind looks
 * up the title text view and the player view by id beneath the root. The constructor then stores
 * both views in final fields together with the root. Callers read tvVideoTitle and
 * videoPlayerLayout directly and use getRoot to place the item. bind throws if either child is
 * absent, and the private constructor is only reached from bind, so no instance holds a null view.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.widget.AdapterPlayerView;

public final class ItemProductVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvVideoTitle;

  @NonNull
  public final AdapterPlayerView videoPlayerLayout;

  private ItemProductVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvVideoTitle, @NonNull AdapterPlayerView videoPlayerLayout) {
    this.rootView = rootView;
    this.tvVideoTitle = tvVideoTitle;
    this.videoPlayerLayout = videoPlayerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // For example, if tv_video_title is found but video_player_layout is not, id ends as
    // R.id.video_player_layout and the exception message names that resource.
    missingId: {
      id = R.id.tv_video_title;
      AppCompatTextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.video_player_layout;
      AdapterPlayerView videoPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerLayout == null) {
        break missingId;
      }

      return new ItemProductVideoBinding((ConstraintLayout) rootView, tvVideoTitle,
          videoPlayerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
