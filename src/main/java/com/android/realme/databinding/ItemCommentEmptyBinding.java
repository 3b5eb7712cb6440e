/*
 * Wraps the item_comment_empty layout, a LinearLayout root with no bound children. bind only
 * rejects null and casts the root, and getRoot returns that view.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.realme.R;

public final class ItemCommentEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemCommentEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is manual below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_comment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentEmptyBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and yield a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCommentEmptyBinding((LinearLayout) rootView);
  }
}
