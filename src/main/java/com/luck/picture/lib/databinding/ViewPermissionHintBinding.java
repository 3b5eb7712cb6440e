/*
 * Binds the title and description texts of the view_permission_hint layout, whose views are
 * inflated straight into a parent the caller supplies. Unlike the other bindings here, the root is
 * that parent rather than a view created by inflation, so getRoot returns the container that was
 * passed in.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;

public final class ViewPermissionHintBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * 描述文字
   */
  @NonNull
  public final TextView tvDesc;

  /**
   * 标题
   */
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
    // The annotation alone does not stop a null, so the parent is checked before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. bind then searches parent's
    // descendants for tv_desc and tv_title.
    inflater.inflate(R.layout.view_permission_hint, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPermissionHintBinding bind(@NonNull View rootView) {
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
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
