/*
 * Wraps the about-us layout so callers get typed references to its logo, content list, file-number
 * text, version text and back bar instead of looking each one up by id. Both inflate overloads
 * build the view tree and pass it to bind. bind resolves every required child and builds the
 * immutable holder, or throws naming the first child it could not find. getRoot returns the
 * LinearLayout that bind was given.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Top of the inflated tree; getRoot hands it back so it can be set as content or added to a
   * container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvFileNum;

  @NonNull
  public final AppCompatTextView tvVersionName;

  @NonNull
  public final CommonBackBar viewBar;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull RecyclerView rvContent,
      @NonNull TextView tvFileNum, @NonNull AppCompatTextView tvVersionName,
      @NonNull CommonBackBar viewBar) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.rvContent = rvContent;
    this.tvFileNum = tvFileNum;
    this.tvVersionName = tvVersionName;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so a non-null parent only supplies layout
    // params and the root view itself is returned; the addView below does the attaching. A true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, past the constructor, to the error path.
    // Lookups run in field order, so when several views are missing only the first, iv_logo before
    // rv_content and so on, is reported.
    missingId: {
      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_file_num;
      TextView tvFileNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFileNum == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      AppCompatTextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.view_bar;
      CommonBackBar viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other type raises
      // ClassCastException here.
      return new ActivityAboutUsBinding((LinearLayout) rootView, ivLogo, rvContent, tvFileNum,
          tvVersionName, viewBar);
    }
    // id still holds the lookup that failed, so its resource name, of the form
    // package:id/tv_file_num, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
