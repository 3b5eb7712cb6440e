/*
 * Binds the item_post_detail_html_video layout, whose root is a FrameLayout holding an
 * ImageFilterView under iv_content. inflate builds the tree, optionally adds it to a parent, and
 * passes it to bind. bind resolves the image view and stores it with the root, so both fields are
 * set once and never change.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class ItemPostDetailHtmlVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageFilterView ivContent;

  private ItemPostDetailHtmlVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageFilterView ivContent) {
    this.rootView = rootView;
    this.ivContent = ivContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostDetailHtmlVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostDetailHtmlVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_detail_html_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostDetailHtmlVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      ImageFilterView ivContent = ViewBindings.findChildViewById(rootView, R.id.iv_content);
      if (ivContent == null) {
        id = R.id.iv_content;
        break missingId;
      }

      // The root is cast rather than checked, so a layout whose root is not a FrameLayout fails
      // here with a ClassCastException even though the child was found.
      return new ItemPostDetailHtmlVideoBinding((FrameLayout) rootView, ivContent);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // view, ending in id/iv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
