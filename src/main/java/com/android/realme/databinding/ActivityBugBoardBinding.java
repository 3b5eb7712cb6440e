/*
 * Binds the views of the bug board layout to final typed fields, including three ViewStub
 * placeholders that callers can inflate later. The inflate overloads inflate the layout and pass
 * its root to bind. bind looks up twenty-nine child views by id in a fixed order and hands them,
 * along with the root cast to FrameLayout, to the private constructor. Lookups stop at the first
 * id that is not found, and bind then throws a NullPointerException carrying that id's resource
 * name, so any returned binding has every field set.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterViewFlipper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.widget.LoadBaseView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rm.base.widget.refresh.XRefreshView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances are immutable holders: every field is final, assigned once in the constructor, and
 * bind only builds one after all its lookups have succeeded.
 */
public final class ActivityBugBoardBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the incoming view to FrameLayout only after the child
   * lookups, so a root of another type fails with ClassCastException at that point rather than
   * earlier.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdapterViewFlipper avfKeyword;

  @NonNull
  public final ImageView categoryIndicator;

  @NonNull
  public final CollapsingToolbarLayout ctlTitle;

  @NonNull
  public final FrameLayout flCategory;

  @NonNull
  public final FrameLayout flModel;

  @NonNull
  public final FrameLayout flTime;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final LinearLayout llySearch;

  @NonNull
  public final MagicIndicator magicIndicatorStatus;

  @NonNull
  public final ImageView modelIndicator;

  /**
   * Bound as XRefreshView although its id is rv_content; the declared type here and in bind
   * decides what callers can call on it.
   */
  @NonNull
  public final XRefreshView rvContent;

  @NonNull
  public final RecyclerView rvTops;

  @NonNull
  public final Toolbar tbTitle;

  @NonNull
  public final ImageView timeIndicator;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final CoordinatorLayout viewAll;

  @NonNull
  public final AppBarLayout viewAppbar;

  @NonNull
  public final CommonBackBar viewBar;

  @NonNull
  public final LoadBaseView viewBase;

  @NonNull
  public final CommonBackBar viewBaseBar;

  /**
   * The three help guide fields reference ViewStub objects; an inflated ViewStub removes itself
   * from its parent, so these fields keep pointing at the detached stub and are not replaced by
   * the inflated content.
   */
  @NonNull
  public final ViewStub viewHelpOneGuide;

  @NonNull
  public final ViewStub viewHelpThreeGuide;

  @NonNull
  public final ViewStub viewHelpTwoGuide;

  @NonNull
  public final View viewTopDivider;

  @NonNull
  public final ViewPager2 vpReports;

  private ActivityBugBoardBinding(@NonNull FrameLayout rootView,
      @NonNull AdapterViewFlipper avfKeyword, @NonNull ImageView categoryIndicator,
      @NonNull CollapsingToolbarLayout ctlTitle, @NonNull FrameLayout flCategory,
      @NonNull FrameLayout flModel, @NonNull FrameLayout flTime, @NonNull ImageView ivSearchIcon,
      @NonNull LinearLayout llBase, @NonNull LinearLayout llySearch,
      @NonNull MagicIndicator magicIndicatorStatus, @NonNull ImageView modelIndicator,
      @NonNull XRefreshView rvContent, @NonNull RecyclerView rvTops, @NonNull Toolbar tbTitle,
      @NonNull ImageView timeIndicator, @NonNull TextView tvCategory, @NonNull TextView tvModel,
      @NonNull TextView tvReport, @NonNull TextView tvTime, @NonNull CoordinatorLayout viewAll,
      @NonNull AppBarLayout viewAppbar, @NonNull CommonBackBar viewBar,
      @NonNull LoadBaseView viewBase, @NonNull CommonBackBar viewBaseBar,
      @NonNull ViewStub viewHelpOneGuide, @NonNull ViewStub viewHelpThreeGuide,
      @NonNull ViewStub viewHelpTwoGuide, @NonNull View viewTopDivider,
      @NonNull ViewPager2 vpReports) {
    this.rootView = rootView;
    this.avfKeyword = avfKeyword;
    this.categoryIndicator = categoryIndicator;
    this.ctlTitle = ctlTitle;
    this.flCategory = flCategory;
    this.flModel = flModel;
    this.flTime = flTime;
    this.ivSearchIcon = ivSearchIcon;
    this.llBase = llBase;
    this.llySearch = llySearch;
    this.magicIndicatorStatus = magicIndicatorStatus;
    this.modelIndicator = modelIndicator;
    this.rvContent = rvContent;
    this.rvTops = rvTops;
    this.tbTitle = tbTitle;
    this.timeIndicator = timeIndicator;
    this.tvCategory = tvCategory;
    this.tvModel = tvModel;
    this.tvReport = tvReport;
    this.tvTime = tvTime;
    this.viewAll = viewAll;
    this.viewAppbar = viewAppbar;
    this.viewBar = viewBar;
    this.viewBase = viewBase;
    this.viewBaseBar = viewBaseBar;
    this.viewHelpOneGuide = viewHelpOneGuide;
    this.viewHelpThreeGuide = viewHelpThreeGuide;
    this.viewHelpTwoGuide = viewHelpTwoGuide;
    this.viewTopDivider = viewTopDivider;
    this.vpReports = vpReports;
  }

  /**
   * Returns the FrameLayout stored at construction, the same instance on each call.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: the root gets no parent-derived layout params and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityBugBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBugBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, yet parent is still passed so it can build matching
    // layout params. Attachment is then done by addView below, which throws NullPointerException
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_bug_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the already attached root, so with attachToParent true the returned views are
    // part of parent's hierarchy.
    return bind(root);
  }

  @NonNull
  public static ActivityBugBoardBinding bind(@NonNull View rootView) {
    // Holds the id of whichever lookup ran last; when the block is left early it is the id that
    // came back null, and the code after the block relies on that.
    int id;
    // Every null result breaks out of this labelled block, skipping all remaining lookups and the
    // constructor call. For example, if avf_keyword and category_indicator resolve but ctl_title
    // does not, id is left as R.id.ctl_title and control jumps straight to the error path.
    missingId: {
      id = R.id.avf_keyword;
      AdapterViewFlipper avfKeyword = ViewBindings.findChildViewById(rootView, id);
      if (avfKeyword == null) {
        break missingId;
      }

      id = R.id.category_indicator;
      ImageView categoryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (categoryIndicator == null) {
        break missingId;
      }

      id = R.id.ctl_title;
      CollapsingToolbarLayout ctlTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctlTitle == null) {
        break missingId;
      }

      id = R.id.fl_category;
      FrameLayout flCategory = ViewBindings.findChildViewById(rootView, id);
      if (flCategory == null) {
        break missingId;
      }

      id = R.id.fl_model;
      FrameLayout flModel = ViewBindings.findChildViewById(rootView, id);
      if (flModel == null) {
        break missingId;
      }

      id = R.id.fl_time;
      FrameLayout flTime = ViewBindings.findChildViewById(rootView, id);
      if (flTime == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.ll_base;
      LinearLayout llBase = ViewBindings.findChildViewById(rootView, id);
      if (llBase == null) {
        break missingId;
      }

      id = R.id.lly_search;
      LinearLayout llySearch = ViewBindings.findChildViewById(rootView, id);
      if (llySearch == null) {
        break missingId;
      }

      id = R.id.magic_indicator_status;
      MagicIndicator magicIndicatorStatus = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorStatus == null) {
        break missingId;
      }

      id = R.id.model_indicator;
      ImageView modelIndicator = ViewBindings.findChildViewById(rootView, id);
      if (modelIndicator == null) {
        break missingId;
      }

      id = R.id.rv_content;
      XRefreshView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_tops;
      RecyclerView rvTops = ViewBindings.findChildViewById(rootView, id);
      if (rvTops == null) {
        break missingId;
      }

      id = R.id.tb_title;
      Toolbar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.time_indicator;
      ImageView timeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (timeIndicator == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      // The ViewStub lookups succeed only while the stubs are still in the hierarchy; once a stub
      // has been inflated it is gone from its parent, so binding a root after that point can fail
      // on its id.
      id = R.id.view_help_one_guide;
      ViewStub viewHelpOneGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewHelpOneGuide == null) {
        break missingId;
      }

      // The three guide stubs are looked up in the order one, three, two, so if both
      // view_help_three_guide and view_help_two_guide are missing the error names the three guide.
      id = R.id.view_help_three_guide;
      ViewStub viewHelpThreeGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewHelpThreeGuide == null) {
        break missingId;
      }

      id = R.id.view_help_two_guide;
      ViewStub viewHelpTwoGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewHelpTwoGuide == null) {
        break missingId;
      }

      id = R.id.view_top_divider;
      View viewTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTopDivider == null) {
        break missingId;
      }

      id = R.id.vp_reports;
      ViewPager2 vpReports = ViewBindings.findChildViewById(rootView, id);
      if (vpReports == null) {
        break missingId;
      }

      // Reached only after all twenty-nine lookups returned a view; the root cast happens here as
      // part of building the instance.
      return new ActivityBugBoardBinding((FrameLayout) rootView, avfKeyword, categoryIndicator,
          ctlTitle, flCategory, flModel, flTime, ivSearchIcon, llBase, llySearch,
          magicIndicatorStatus, modelIndicator, rvContent, rvTops, tbTitle, timeIndicator,
          tvCategory, tvModel, tvReport, tvTime, viewAll, viewAppbar, viewBar, viewBase, viewBaseBar,
          viewHelpOneGuide, viewHelpThreeGuide, viewHelpTwoGuide, viewTopDivider, vpReports);
    }
    // Converts the numeric id left by the failed lookup into its package-qualified resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null keeps bind's @NonNull result contract;
    // the message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
