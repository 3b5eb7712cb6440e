/*
 * Holds typed references to the views of the R.layout.activity_lottery_main layout, so callers
 * reach them without their own findViewById calls. Either inflate overload builds the layout and
 * hands its root to bind. bind can also be called directly on a root that was inflated elsewhere.
 * bind looks up all sixteen child views by id and only then runs the private constructor, so a
 * binding either holds every reference or is never created. Every view is required: if any id is
 * absent, bind throws instead of returning.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.widget.LoadBaseView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rm.base.widget.refresh.XRefreshView;

public final class ActivityLotteryMainBinding implements ViewBinding {
  /**
   * The outermost view of the layout. bind casts the view it is given to FrameLayout, so this
   * binding only fits a layout whose root element is a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout ctlTitle;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final RelativeLayout rlAllTab;

  @NonNull
  public final RelativeLayout rlMyTab;

  @NonNull
  public final Toolbar tbTitle;

  @NonNull
  public final TextView tvAllDraws;

  @NonNull
  public final TextView tvMyDraw;

  @NonNull
  public final CoordinatorLayout viewAll;

  @NonNull
  public final AppBarLayout viewAppbar;

  /**
   * viewBar and viewBaseBar share the CommonBackBar type and differ only in id, so the compiler
   * cannot catch a mix-up between them.
   */
  @NonNull
  public final CommonBackBar viewBar;

  @NonNull
  public final LoadBaseView viewBase;

  @NonNull
  public final CommonBackBar viewBaseBar;

  @NonNull
  public final ViewPager2 vpContent;

  @NonNull
  public final XRefreshView xrvBase;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument reaching it is
   * null.
   */
  private ActivityLotteryMainBinding(@NonNull FrameLayout rootView,
      @NonNull CollapsingToolbarLayout ctlTitle, @NonNull ImageView ivCover,
      @NonNull ImageView ivShare, @NonNull LinearLayout llBase, @NonNull RelativeLayout rlAllTab,
      @NonNull RelativeLayout rlMyTab, @NonNull Toolbar tbTitle, @NonNull TextView tvAllDraws,
      @NonNull TextView tvMyDraw, @NonNull CoordinatorLayout viewAll,
      @NonNull AppBarLayout viewAppbar, @NonNull CommonBackBar viewBar,
      @NonNull LoadBaseView viewBase, @NonNull CommonBackBar viewBaseBar,
      @NonNull ViewPager2 vpContent, @NonNull XRefreshView xrvBase) {
    this.rootView = rootView;
    this.ctlTitle = ctlTitle;
    this.ivCover = ivCover;
    this.ivShare = ivShare;
    this.llBase = llBase;
    this.rlAllTab = rlAllTab;
    this.rlMyTab = rlMyTab;
    this.tbTitle = tbTitle;
    this.tvAllDraws = tvAllDraws;
    this.tvMyDraw = tvMyDraw;
    this.viewAll = viewAll;
    this.viewAppbar = viewAppbar;
    this.viewBar = viewBar;
    this.viewBase = viewBase;
    this.viewBaseBar = viewBaseBar;
    this.vpContent = vpContent;
    this.xrvBase = xrvBase;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLotteryMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // anything; the caller has to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotteryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than parent. When parent is given, it only supplies layout params here. Attaching
    // happens separately below, so the value handed to bind is always the layout root.
    View root = inflater.inflate(R.layout.activity_lottery_main, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotteryMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups run in a fixed order, and only the first missing view is reported. Example: if
      // iv_share and tb_title are both absent, the block is left at iv_share, id holds
      // R.id.iv_share, and tb_title is never checked.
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

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_base;
      LinearLayout llBase = ViewBindings.findChildViewById(rootView, id);
      if (llBase == null) {
        break missingId;
      }

      id = R.id.rl_all_tab;
      RelativeLayout rlAllTab = ViewBindings.findChildViewById(rootView, id);
      if (rlAllTab == null) {
        break missingId;
      }

      id = R.id.rl_my_tab;
      RelativeLayout rlMyTab = ViewBindings.findChildViewById(rootView, id);
      if (rlMyTab == null) {
        break missingId;
      }

      id = R.id.tb_title;
      Toolbar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_all_draws;
      TextView tvAllDraws = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDraws == null) {
        break missingId;
      }

      id = R.id.tv_my_draw;
      TextView tvMyDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDraw == null) {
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

      id = R.id.view_base_bar;
      CommonBackBar viewBaseBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBaseBar == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      id = R.id.xrv_base;
      XRefreshView xrvBase = ViewBindings.findChildViewById(rootView, id);
      if (xrvBase == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every child has been found. A root of any other type
      // passes all the lookups and then throws ClassCastException here.
      return new ActivityLotteryMainBinding((FrameLayout) rootView, ctlTitle, ivCover, ivShare,
          llBase, rlAllTab, rlMyTab, tbTitle, tvAllDraws, tvMyDraw, viewAll, viewAppbar, viewBar,
          viewBase, viewBaseBar, vpContent, xrvBase);
    }
    // getResourceName returns the full package:type/entry form, so a missing iv_share produces a
    // message ending in id/iv_share, preceded by its package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
