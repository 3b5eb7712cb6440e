/*
 * Wraps the activity_follower layout so callers reach its back bar, load view and recycler list
 * through typed fields rather than by looking up ids. A caller either inflates the layout, which
 * then goes through bind, or hands an existing root straight to bind. Bind checks every required
 * child before the object is built, so a finished binding never holds a null field.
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
 * An API ViewBinding for the `activity_follower` layout file.
 */
public final class ActivityFollowerBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. Bind casts the root to LinearLayout, so a layout with
   * any other root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonBackBar viewBar;

  @NonNull
  public final LoadBaseView viewBase;

  @NonNull
  public final XRecyclerView xrvContent;

  private ActivityFollowerBinding(@NonNull LinearLayout rootView,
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
  public static ActivityFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false inflates the layout with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so the parent still supplies layout
    // params. Passing attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_follower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowerBinding bind(@NonNull View rootView) {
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

      return new ActivityFollowerBinding((LinearLayout) rootView, viewBar, viewBase, xrvContent);
    }
    // Turns the failed id into its resource name. For example, a missing xrv_content is reported
    // by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
