/*
 * Binds the head_search layout, whose ConstraintLayout root holds a realtime blur view, a text
 * input, a back button, a clear icon and a text view. Every entry point ends in bind. bind
 * resolves the five children in order and constructs the binding only when none is missing;
 * otherwise it throws with the first missing id.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.github.mmin18.widget.RealtimeBlurView;

public final class HeadSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RealtimeBlurView bgBlur;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvSearch;

  /**
   * The constructor is private, so every field is guaranteed non-null, because bind only reaches
   * it after five successful lookups.
   */
  private HeadSearchBinding(@NonNull ConstraintLayout rootView, @NonNull RealtimeBlurView bgBlur,
      @NonNull EditText etSearch, @NonNull ImageButton ibBack, @NonNull ImageView ivClear,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.bgBlur = bgBlur;
    this.etSearch = etSearch;
    this.ibBack = ibBack;
    this.ivClear = ivClear;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates detached and without parent layout params; the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true the view is added
    // manually below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.head_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Any null lookup jumps past the return to the exception below, so a partly matching layout
    // never yields a binding.
    missingId: {
      id = R.id.bg_blur;
      RealtimeBlurView bgBlur = ViewBindings.findChildViewById(rootView, id);
      if (bgBlur == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a layout with a different root type passes the
      // lookups and then fails here with ClassCastException.
      return new HeadSearchBinding((ConstraintLayout) rootView, bgBlur, etSearch, ibBack, ivClear,
          tvSearch);
    }
    // Example: if bg_blur is absent, the very first lookup breaks with id equal to R.id.bg_blur,
    // and the message names that resource without checking the other four.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
