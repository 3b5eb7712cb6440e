/*
 * Wraps include_horizontal_progress_bar, whose only element is a ProgressBar, so getRoot and
 * progressBar return the same object. bind checks for null and casts the root instead of searching
 * by ID, so any root that is not a ProgressBar fails with a ClassCastException.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.realme.R;

public final class IncludeHorizontalProgressBarBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar progressBar;

  private IncludeHorizontalProgressBarBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHorizontalProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHorizontalProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the ProgressBar itself rather than parent, which
    // the cast in bind relies on.
    View root = inflater.inflate(R.layout.include_horizontal_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHorizontalProgressBarBinding bind(@NonNull View rootView) {
    // The annotation is advisory only, so a null argument is rejected here explicitly with a
    // NullPointerException naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ProgressBar progressBar = (ProgressBar) rootView;

    return new IncludeHorizontalProgressBarBinding((ProgressBar) rootView, progressBar);
  }
}
