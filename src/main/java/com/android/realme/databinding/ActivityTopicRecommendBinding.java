/*
 * Binds the activity_topic_recommend layout, whose FrameLayout root also serves as flRoot and
 * which contains a search area and a content list. bind checks eight child ids in declared order,
 * casts the root in between, and builds the binding only if every lookup succeeds. Otherwise it
 * throws with the name of the first missing id. inflate is the usual entry point and always ends
 * in bind.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.widget.LoadBaseView;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;

public final class ActivityTopicRecommendBinding implements ViewBinding {
  /**
   * Same object as flRoot; getRoot returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final CommonBackBar viewBar;

  @NonNull
  public final LoadBaseView viewBase;

  /**
   * Typed as plain View, so any view class under view_search_bg satisfies the lookup.
   */
  @NonNull
  public final View viewSearchBg;

  @NonNull
  public final XRecyclerView xrvContent;

  /**
   * Private, so bind is the only constructor caller; parameters follow the same order as the
   * fields.
   */
  private ActivityTopicRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull EditText etSearch, @NonNull FrameLayout flRoot,
      @NonNull ImageView ivSearchIcon, @NonNull LinearLayout llContent,
      @NonNull CommonBackBar viewBar, @NonNull LoadBaseView viewBase, @NonNull View viewSearchBg,
      @NonNull XRecyclerView xrvContent) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.flRoot = flRoot;
    this.ivSearchIcon = ivSearchIcon;
    this.llContent = llContent;
    this.viewBar = viewBar;
    this.viewBase = viewBase;
    this.viewSearchBg = viewSearchBg;
    this.xrvContent = xrvContent;
  }

  /**
   * Returns the FrameLayout root, which is the same object as flRoot.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with the parent used for layout params; with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_topic_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicRecommendBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that a break leaves the failing id in it.
    int id;
    missingId: {
      // The two search-box lookups come first, so a layout missing both cl_search and et_search
      // reports cl_search.
      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // The root is cast between lookups, so a non-FrameLayout root throws ClassCastException only
      // after cl_search and et_search were found; if either is missing, the NullPointerException
      // comes first.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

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

      // Like the other lookups, a null here means the id is absent under the root, and control
      // leaves the block with id still set to view_search_bg.
      id = R.id.view_search_bg;
      View viewSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchBg == null) {
        break missingId;
      }

      id = R.id.xrv_content;
      XRecyclerView xrvContent = ViewBindings.findChildViewById(rootView, id);
      if (xrvContent == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; rootView is passed both as the root and as
      // flRoot.
      return new ActivityTopicRecommendBinding((FrameLayout) rootView, clSearch, etSearch, flRoot,
          ivSearchIcon, llContent, viewBar, viewBase, viewSearchBg, xrvContent);
    }
    // The resource name, for example one ending in "id/xrv_content", makes the message show which
    // view id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
