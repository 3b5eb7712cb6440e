/*
 * Binds the product detail layout's views to typed fields so that callers can reach them without
 * their own lookups. Either inflate overload inflates the layout and passes the new tree to bind,
 * and bind can also be called on a tree inflated elsewhere. bind looks up each required child by
 * id in a fixed order and builds the binding only when every lookup succeeds; the first failed
 * lookup ends in an exception naming that id. The top view must be an XRefreshView, and getRoot
 * and viewRefresh both return it.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.widget.LoadBaseView;
import com.rm.base.widget.refresh.XRefreshView;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;

public final class ActivityProductDetailBinding implements ViewBinding {
  @NonNull
  private final XRefreshView rootView;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final LinearLayout llyButtons;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final CommonBackBar viewBar;

  @NonNull
  public final LoadBaseView viewBase;

  @NonNull
  public final LoadBaseView viewBaseContent;

  /**
   * Never looked up by id: bind fills it by casting the root view, so viewRefresh and getRoot()
   * always return one object.
   */
  @NonNull
  public final XRefreshView viewRefresh;

  @NonNull
  public final XRecyclerView xrvContent;

  private ActivityProductDetailBinding(@NonNull XRefreshView rootView,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivProduct,
      @NonNull LinearLayout llyButtons, @NonNull NestedScrollView svContent,
      @NonNull CommonBackBar viewBar, @NonNull LoadBaseView viewBase,
      @NonNull LoadBaseView viewBaseContent, @NonNull XRefreshView viewRefresh,
      @NonNull XRecyclerView xrvContent) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivProduct = ivProduct;
    this.llyButtons = llyButtons;
    this.svContent = svContent;
    this.viewBar = viewBar;
    this.viewBase = viewBase;
    this.viewBaseContent = viewBaseContent;
    this.viewRefresh = viewRefresh;
    this.xrvContent = xrvContent;
  }

  @Override
  @NonNull
  public XRefreshView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the layout's top view are not turned into layout
    // params, and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false gives the root layout params built from parent
    // without attaching it; attaching is done separately so both cases reach bind the same way.
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_product;
      AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.lly_buttons;
      LinearLayout llyButtons = ViewBindings.findChildViewById(rootView, id);
      if (llyButtons == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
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

      id = R.id.view_base_content;
      LoadBaseView viewBaseContent = ViewBindings.findChildViewById(rootView, id);
      if (viewBaseContent == null) {
        break missingId;
      }

      // A top view of any other class fails here with ClassCastException; id is not changed, so a
      // later miss still reports xrv_content.
      XRefreshView viewRefresh = (XRefreshView) rootView;

      id = R.id.xrv_content;
      XRecyclerView xrvContent = ViewBindings.findChildViewById(rootView, id);
      if (xrvContent == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ActivityProductDetailBinding((XRefreshView) rootView, ivBg, ivProduct, llyButtons,
          svContent, viewBar, viewBase, viewBaseContent, viewRefresh, xrvContent);
    }
    // Runs only after a break, with id still holding the failed lookup, so views after it are
    // never searched; a missing iv_product gives a message ending in a full name such as
    // "com.android.realme:id/iv_product".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
