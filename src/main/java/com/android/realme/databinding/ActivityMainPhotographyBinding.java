/*
 * Gives typed access to the views of R.layout.activity_main_photography. inflate builds the view
 * tree and passes its root to bind. bind looks up five required children by id in a fixed order
 * and creates the immutable holder only after all of them are found. If a child is absent, binding
 * stops with a NullPointerException that names the resource, so callers get either every field set
 * or no binding at all. The root must be a LinearLayout, because it is cast both for getRoot and
 * for llRoot.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.widget.LoadBaseView;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;

public final class ActivityMainPhotographyBinding implements ViewBinding {
  /**
   * Holds the same object as llRoot, since bind fills both from one cast of the view it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRanking;

  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final CommonBackBar viewBar;

  @NonNull
  public final LoadBaseView viewBase;

  @NonNull
  public final XRecyclerView xrvContent;

  private ActivityMainPhotographyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRanking, @NonNull ImageView ivTopic, @NonNull LinearLayout llRoot,
      @NonNull CommonBackBar viewBar, @NonNull LoadBaseView viewBase,
      @NonNull XRecyclerView xrvContent) {
    this.rootView = rootView;
    this.ivRanking = ivRanking;
    this.ivTopic = ivTopic;
    this.llRoot = llRoot;
    this.viewBar = viewBar;
    this.viewBase = viewBase;
    this.xrvContent = xrvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainPhotographyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainPhotographyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view, and the add happens separately below. If attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_main_photography, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainPhotographyBinding bind(@NonNull View rootView) {
    // The first child that is not found ends the block and its id is reported.
    int id;
    missingId: {
      id = R.id.iv_ranking;
      ImageView ivRanking = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking == null) {
        break missingId;
      }

      id = R.id.iv_topic;
      ImageView ivTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivTopic == null) {
        break missingId;
      }

      // No lookup happens here because the root itself becomes llRoot. A root that is not a
      // LinearLayout fails with ClassCastException rather than with the missing-id error.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.view_bar;
      CommonBackBar viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.view_base;
      LoadBaseView viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }

      id = R.id.xrv_content;
      XRecyclerView xrvContent = ViewBindings.findChildViewById(rootView, id);
      if (xrvContent == null) {
        break missingId;
      }

      return new ActivityMainPhotographyBinding((LinearLayout) rootView, ivRanking, ivTopic,
          llRoot, viewBar, viewBase, xrvContent);
    }
    // getResourceName returns the package:type/entry form, so a missing iv_topic gives a message
    // ending in id/iv_topic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
