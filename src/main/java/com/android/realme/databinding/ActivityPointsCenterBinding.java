/*
 * Holds typed references to the views of the activity_points_center layout: a collapsing app bar
 * with toolbar, head area, text views, status-bar and divider views, and a list. The inflate
 * overloads build the tree from the layout resource and pass its root to bind. bind looks up all
 * nineteen required views by ID in a fixed order, casts the root to FrameLayout and passes
 * everything to the private constructor. Construction fails as a whole, with an exception naming
 * the first missing ID, so a binding instance always has every field set. The fields are final, so
 * the binding stays tied to the tree it was created from.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.widget.LoadBaseView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;

public final class ActivityPointsCenterBinding implements ViewBinding {
  /**
   * Root of the bound tree, reached through getRoot. It is a FrameLayout because bind casts it to
   * that type, even though the CoordinatorLayout sits below it as viewAll.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clBgHead;

  @NonNull
  public final CollapsingToolbarLayout ctlTitle;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final Toolbar tbTitle;

  @NonNull
  public final TextView tvEarnPoints;

  @NonNull
  public final TextView tvExchangeRecord;

  @NonNull
  public final TextView tvPointsCount;

  @NonNull
  public final TextView tvPointsName;

  @NonNull
  public final TextView tvRecordPoints;

  @NonNull
  public final TextView tvShopMore;

  @NonNull
  public final TextView tvShopTitle;

  @NonNull
  public final CoordinatorLayout viewAll;

  @NonNull
  public final AppBarLayout viewAppbar;

  @NonNull
  public final CommonBackBar viewBar;

  @NonNull
  public final LoadBaseView viewBase;

  /**
   * Typed only as View, so any view class carrying this ID satisfies bind. Only its presence is
   * checked.
   */
  @NonNull
  public final View viewDividerFollow;

  /**
   * Also a plain View. bind requires only that some view with this ID exists under the root.
   */
  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final XRecyclerView xrvPintsCenter;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null. Arguments
   * are stored as given and never re-checked.
   */
  private ActivityPointsCenterBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clBgHead, @NonNull CollapsingToolbarLayout ctlTitle,
      @NonNull ImageView ivCover, @NonNull ImageView ivProduct, @NonNull Toolbar tbTitle,
      @NonNull TextView tvEarnPoints, @NonNull TextView tvExchangeRecord,
      @NonNull TextView tvPointsCount, @NonNull TextView tvPointsName,
      @NonNull TextView tvRecordPoints, @NonNull TextView tvShopMore,
      @NonNull TextView tvShopTitle, @NonNull CoordinatorLayout viewAll,
      @NonNull AppBarLayout viewAppbar, @NonNull CommonBackBar viewBar,
      @NonNull LoadBaseView viewBase, @NonNull View viewDividerFollow, @NonNull View viewStatusBar,
      @NonNull XRecyclerView xrvPintsCenter) {
    this.rootView = rootView;
    this.clBgHead = clBgHead;
    this.ctlTitle = ctlTitle;
    this.ivCover = ivCover;
    this.ivProduct = ivProduct;
    this.tbTitle = tbTitle;
    this.tvEarnPoints = tvEarnPoints;
    this.tvExchangeRecord = tvExchangeRecord;
    this.tvPointsCount = tvPointsCount;
    this.tvPointsName = tvPointsName;
    this.tvRecordPoints = tvRecordPoints;
    this.tvShopMore = tvShopMore;
    this.tvShopTitle = tvShopTitle;
    this.viewAll = viewAll;
    this.viewAppbar = viewAppbar;
    this.viewBar = viewBar;
    this.viewBase = viewBase;
    this.viewDividerFollow = viewDividerFollow;
    this.viewStatusBar = viewStatusBar;
    this.xrvPintsCenter = xrvPintsCenter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent. This lets the parent supply LayoutParams while the
    // call still returns the layout's own root, which bind needs in order to cast it to
    // FrameLayout.
    View root = inflater.inflate(R.layout.activity_points_center, parent, false);
    // Attaches manually after inflation. Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsCenterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each null lookup breaks out of this block to the throw below. The return inside is reached
    // only when all nineteen views are found. id is reassigned before every lookup, so after a
    // break it names the view that was missing. For example, if view_appbar is absent, the error
    // names view_appbar, and view_bar and the later IDs are never searched.
    missingId: {
      id = R.id.cl_bg_head;
      // The lookup searches the views under the root, at any depth, by ID. The generic result is
      // cast to ConstraintLayout here, so a wrong view type gives ClassCastException rather than
      // the missing-view message.
      ConstraintLayout clBgHead = ViewBindings.findChildViewById(rootView, id);
      if (clBgHead == null) {
        break missingId;
      }

      id = R.id.ctl_title;
      CollapsingToolbarLayout ctlTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctlTitle == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tb_title;
      Toolbar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_earn_points;
      TextView tvEarnPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnPoints == null) {
        break missingId;
      }

      id = R.id.tv_exchange_record;
      TextView tvExchangeRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRecord == null) {
        break missingId;
      }

      id = R.id.tv_points_count;
      TextView tvPointsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsCount == null) {
        break missingId;
      }

      id = R.id.tv_points_name;
      TextView tvPointsName = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsName == null) {
        break missingId;
      }

      id = R.id.tv_record_points;
      TextView tvRecordPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordPoints == null) {
        break missingId;
      }

      id = R.id.tv_shop_more;
      TextView tvShopMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShopMore == null) {
        break missingId;
      }

      id = R.id.tv_shop_title;
      TextView tvShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTitle == null) {
        break missingId;
      }

      id = R.id.view_all;
      CoordinatorLayout viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.view_appbar;
      AppBarLayout viewAppbar = ViewBindings.findChildViewById(rootView, id);
      if (viewAppbar == null) {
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

      id = R.id.view_divider_follow;
      // A View target accepts any view type, so for this ID only absence can make bind fail.
      View viewDividerFollow = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerFollow == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.xrv_pints_center;
      XRecyclerView xrvPintsCenter = ViewBindings.findChildViewById(rootView, id);
      if (xrvPintsCenter == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a FrameLayout. The
      // other arguments are already typed by their lookups.
      return new ActivityPointsCenterBinding((FrameLayout) rootView, clBgHead, ctlTitle, ivCover,
          ivProduct, tbTitle, tvEarnPoints, tvExchangeRecord, tvPointsCount, tvPointsName,
          tvRecordPoints, tvShopMore, tvShopTitle, viewAll, viewAppbar, viewBar, viewBase,
          viewDividerFollow, viewStatusBar, xrvPintsCenter);
    }
    // Converts the failing ID into its resource name for the error text. An ID unknown to the
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
