/*
 * Inflates or binds the activity_sdk_login layout, whose FrameLayout root must contain a view with
 * id load_base_view. That view is the binding's only field besides the root.
 */
package com.lanmenix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme2.widget.LoadBaseView;
import com.lanmenix.community.R;

/** Views of R.layout.activity_sdk_login, bound by id; bind throws when one is missing. */
public final class ActivitySdkLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadBaseView loadBaseView;

  private ActivitySdkLoginBinding(@NonNull FrameLayout rootView,
      @NonNull LoadBaseView loadBaseView) {
    this.rootView = rootView;
    this.loadBaseView = loadBaseView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySdkLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySdkLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached and only then optionally added, so bind always runs on a
    // complete tree.
    View root = inflater.inflate(R.layout.activity_sdk_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySdkLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required lookup; if it fails, id still holds load_base_view and the exception
      // names it.
      id = R.id.load_base_view;
      LoadBaseView loadBaseView = ViewBindings.findChildViewById(rootView, id);
      if (loadBaseView == null) {
        break missingId;
      }

      // The cast makes bind fail with ClassCastException if it is given a view that is not a
      // FrameLayout, such as a child of the layout.
      return new ActivitySdkLoginBinding((FrameLayout) rootView, loadBaseView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
