/*
 * Binds the board screen's back bar, load-state view and refreshable list to typed fields. It uses
 * the same three ids and field types as the blacklist binding, but inflates activity_board.
 * inflate creates the tree and hands it to bind, which resolves the children in order and builds
 * the holder or throws naming the first missing id.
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

public final class ActivityBoardBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind, exposed by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonBackBar viewBar;

  @NonNull
  public final LoadBaseView viewBase;

  @NonNull
  public final XRecyclerView xrvContent;

  private ActivityBoardBinding(@NonNull LinearLayout rootView, @NonNull CommonBackBar viewBar,
      @NonNull LoadBaseView viewBase, @NonNull XRecyclerView xrvContent) {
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
  public static ActivityBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view is returned detached, for the caller to attach or set as
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The flag decides whether addView attaches the root,
    // and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. If view_bar is absent, view_base and xrv_content are not
    // checked and view_bar is the id reported.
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

      // The cast requires a LinearLayout top view; anything else raises ClassCastException.
      return new ActivityBoardBinding((LinearLayout) rootView, viewBar, viewBase, xrvContent);
    }
    // id holds the failed lookup, so its resource name identifies the missing view in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
