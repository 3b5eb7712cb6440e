/*
 * Binds the views of the activity_select_board layout, whose root is a LinearLayout, to five typed
 * fields. inflate builds the view tree from the layout resource and hands its root to bind. bind
 * looks up rv_category, view_bar, view_base, vp_product and xrv_base in that order and passes them
 * to the private constructor. The first id not found ends bind with a NullPointerException naming
 * that id, so a returned binding holds every view.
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
import androidx.viewpager2.widget.ViewPager2;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.widget.LoadBaseView;
import com.rm.base.widget.refresh.XRefreshView;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;

public final class ActivitySelectBoardBinding implements ViewBinding {
  /**
   * The layout root, which bind casts to LinearLayout after its five lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XRecyclerView rvCategory;

  @NonNull
  public final CommonBackBar viewBar;

  @NonNull
  public final LoadBaseView viewBase;

  @NonNull
  public final ViewPager2 vpProduct;

  @NonNull
  public final XRefreshView xrvBase;

  /**
   * Private and reached only from bind, after each argument has been checked for null.
   */
  private ActivitySelectBoardBinding(@NonNull LinearLayout rootView,
      @NonNull XRecyclerView rvCategory, @NonNull CommonBackBar viewBar,
      @NonNull LoadBaseView viewBase, @NonNull ViewPager2 vpProduct,
      @NonNull XRefreshView xrvBase) {
    this.rootView = rootView;
    this.rvCategory = rvCategory;
    this.viewBar = viewBar;
    this.viewBase = viewBase;
    this.vpProduct = vpProduct;
    this.xrvBase = xrvBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned root is detached until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; attaching, when asked, is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBoardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id holding the id that was not found.
    // For example, a layout lacking only vp_product is reported as package:id/vp_product, after
    // the first three lookups have passed.
    missingId: {
      id = R.id.rv_category;
      XRecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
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

      id = R.id.vp_product;
      ViewPager2 vpProduct = ViewBindings.findChildViewById(rootView, id);
      if (vpProduct == null) {
        break missingId;
      }

      id = R.id.xrv_base;
      XRefreshView xrvBase = ViewBindings.findChildViewById(rootView, id);
      if (xrvBase == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast needs the root passed to bind to be
      // a LinearLayout.
      return new ActivitySelectBoardBinding((LinearLayout) rootView, rvCategory, viewBar, viewBase,
          vpProduct, xrvBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
