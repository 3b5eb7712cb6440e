/*
 * Binds a layout whose only view is its FrameLayout root, exposed as flLine. bind casts the root
 * and stores it in both fields, so no child lookups or missing-view errors can occur.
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

import java.util.Objects;

public final class ItemPostDetailHtmlLocalLineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLine;

  private ItemPostDetailHtmlLocalLineBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLine) {
    this.rootView = rootView;
    this.flLine = flLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostDetailHtmlLocalLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostDetailHtmlLocalLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the returned root is the frame itself and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_post_detail_html_local_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostDetailHtmlLocalLineBinding bind(@NonNull View rootView) {
    // A null rootView fails here with NullPointerException and the message rootView; a root that
    // is not a FrameLayout fails at the cast.
    Objects.requireNonNull(rootView, "rootView");
    FrameLayout flLine = (FrameLayout) rootView;

    return new ItemPostDetailHtmlLocalLineBinding((FrameLayout) rootView, flLine);
  }
}
