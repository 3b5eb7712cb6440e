/*
 * Gives typed access to the activity_new_post layout. It is a ConstraintLayout root with a
 * FrameLayout content container, a permission hint, an AppCompatTextView with id tv_publish, and
 * the back bar. Callers get an instance only through inflate or bind. bind resolves the four
 * children in a fixed order and either builds the holder with all of them non-null or throws a
 * NullPointerException for the first one missing.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.home.view.widget.PermissionHintView;

public final class ActivityNewPostBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose ConstraintLayout return type narrows the
   * interface's View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final PermissionHintView permissionHint;

  @NonNull
  public final AppCompatTextView tvPublish;

  @NonNull
  public final CommonBackBar viewBar;

  private ActivityNewPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull PermissionHintView permissionHint,
      @NonNull AppCompatTextView tvPublish, @NonNull CommonBackBar viewBar) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.permissionHint = permissionHint;
    this.tvPublish = tvPublish;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the inflated root. Attaching, when
    // requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPostBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set, which is reported below.
    int id;
    missingId: {
      // A failed lookup stops the rest: for example, a missing tv_publish means view_bar is never
      // searched.
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.permission_hint;
      PermissionHintView permissionHint = ViewBindings.findChildViewById(rootView, id);
      if (permissionHint == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      AppCompatTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.view_bar;
      CommonBackBar viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      return new ActivityNewPostBinding((ConstraintLayout) rootView, flContent, permissionHint,
          tvPublish, viewBar);
    }
    // Resources.getResourceName gives the package-qualified name of the id, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
