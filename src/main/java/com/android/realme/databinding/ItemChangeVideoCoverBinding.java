/*
 * Connects the item_change_video_cover layout, whose root is a FrameLayout, to a binding holding
 * that root, also as flyRoot, and its RoundedImageView frame. inflate builds the tree and
 * delegates to bind. bind finds the frame view and throws if it is absent, so a returned binding
 * always has both references set.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme.view.widget.RoundedImageView;

public final class ItemChangeVideoCoverBinding implements ViewBinding {
  /**
   * Holds the same FrameLayout instance as flyRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flyRoot;

  @NonNull
  public final RoundedImageView ivFrame;

  private ItemChangeVideoCoverBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flyRoot, @NonNull RoundedImageView ivFrame) {
    this.rootView = rootView;
    this.flyRoot = flyRoot;
    this.ivFrame = ivFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from adding the view itself, so root is this layout's FrameLayout and
    // not the parent.
    View root = inflater.inflate(R.layout.item_change_video_cover, parent, false);
    // Here parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeVideoCoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as flyRoot. The cast throws ClassCastException if the layout's root is not
      // a FrameLayout.
      FrameLayout flyRoot = (FrameLayout) rootView;

      id = R.id.iv_frame;
      // The result is typed by assignment. A view with this ID but a different class would fail
      // with ClassCastException.
      RoundedImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      return new ItemChangeVideoCoverBinding((FrameLayout) rootView, flyRoot, ivFrame);
    }
    // Reached only through the break, with id naming the absent frame view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
