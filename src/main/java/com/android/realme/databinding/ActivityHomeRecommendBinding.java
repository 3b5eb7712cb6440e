/*
 * Binds the activity_home_recommend layout, giving typed access to its back bar, load view and
 * recycler list. Inflating creates the tree and then calls bind, and bind may also wrap a tree
 * inflated elsewhere. The constructor is private, so every instance passes through bind's checks,
 * and each public view field is therefore non-null.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.widget.LoadBaseView;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;

/**
 * An API ViewBinding for the `activity_home_recommend` layout file.
 */
public final class ActivityHomeRecommendBinding implements ViewBinding {
  /**
   * Returned from getRoot and taken from bind's argument by a cast to LinearLayout, which fails
   * for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonBackBar viewBar;

  @NonNull
  public final LoadBaseView viewBase;

  @NonNull
  public final XRecyclerView xrvContent;

  private ActivityHomeRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBackBar viewBar, @NonNull LoadBaseView viewBase,
      @NonNull XRecyclerView xrvContent) {
    this.rootView = rootView;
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
  public static ActivityHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with parent null and attach false, leaving the caller to
    // place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. The addView below then
    // performs the attach, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_home_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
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

      return new ActivityHomeRecommendBinding((LinearLayout) rootView, viewBar, viewBase,
          xrvContent);
    }
    // Builds the message from the resource name of the id that failed. A missing view_base, for
    // example, stops the lookups before xrv_content is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
