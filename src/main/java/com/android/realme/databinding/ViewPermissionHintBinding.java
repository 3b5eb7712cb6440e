/*
 * Binds two text views that the permission-hint layout adds directly to a parent the caller
 * supplies. The only inflate overload requires that parent and inflates the content into it. It
 * then binds against the parent itself, so getRoot returns the caller's view rather than a new
 * one.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

import java.util.Objects;

public final class ViewPermissionHintBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever bind receives. inflate passes the parent, and no cast is
   * made.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ViewPermissionHintBinding(@NonNull View rootView, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPermissionHintBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message "parent" before inflating, because the two-argument inflate attaches
    // to parent and bind uses it as the search root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_permission_hint, parent);
    // Binding the parent, rather than an inflated root, means both lookups search all of the
    // parent's children. A view with the same id among the parent's other children could be found
    // first.
    return bind(parent);
  }

  @NonNull
  public static ViewPermissionHintBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewPermissionHintBinding(rootView, tvDesc, tvTitle);
    }
    // Reached only when tv_desc or tv_title was not found. id names whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
