/*
 * Inflates or binds the activity_complaint layout and exposes its six required child views as
 * fields. inflate always creates the tree detached and then calls bind. bind looks up each view by
 * id in a fixed order and builds the binding only when all are found.
 */
package com.lanmenix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.home.view.widget.PermissionHintView;
import com.lanmenix.community.R;

/** Views of R.layout.activity_complaint, bound by id; bind throws when one is missing. */
public final class ActivityComplaintBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts its argument to LinearLayout, so it must be
   * given this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final PermissionHintView permissionHint;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final CommonBackBar viewBar;

  private ActivityComplaintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit,
      @NonNull EditText etContent,
      @NonNull PermissionHintView permissionHint,
      @NonNull RecyclerView rvImages,
      @NonNull RecyclerView rvType,
      @NonNull CommonBackBar viewBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.permissionHint = permissionHint;
    this.rvImages = rvImages;
    this.rvType = rvType;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches; attaching is a separate addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so when a lookup fails the error names the first
    // missing view in check order.
    int id;
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches below the root, not the root itself.
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.permission_hint;
      PermissionHintView permissionHint = ViewBindings.findChildViewById(rootView, id);
      if (permissionHint == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.view_bar;
      CommonBackBar viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ActivityComplaintBinding((LinearLayout) rootView, btnSubmit, etContent, permissionHint, rvImages, rvType, viewBar);
    }
    // The id is turned into its resource name, in the form package:id/name, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
