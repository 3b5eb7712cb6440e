/*
 * Binds a layout that consists of a single TextView, so the root and tvKeyword are one object and
 * no children are searched. inflate builds the view and passes it to bind, which only checks for
 * null and casts.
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

public final class ViewKeywordFlipperBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as getRoot(), so a change made through either reference affects the one view.
   */
  @NonNull
  public final TextView tvKeyword;

  private ViewKeywordFlipperBinding(@NonNull TextView rootView, @NonNull TextView tvKeyword) {
    this.rootView = rootView;
    this.tvKeyword = tvKeyword;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKeywordFlipperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKeywordFlipperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_keyword_flipper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKeywordFlipperBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // whose @NonNull fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView tvKeyword = (TextView) rootView;

    return new ViewKeywordFlipperBinding((TextView) rootView, tvKeyword);
  }
}
