/*
 * Gives typed access to the views of R.layout.activity_mission_center, whose root is a
 * ConstraintLayout, through twenty typed references. inflate creates the tree and routes its root
 * through bind, which is the only caller of the private constructor. bind resolves the ids one at
 * a time in the order the fields are declared and builds the holder only after all twenty are
 * found. The first missing id ends binding with a NullPointerException carrying that resource
 * name. None of these fields aliases the root view, so each one needs its own successful lookup.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.mine.view.widget.MissionCenterLevelProgressbar;
import com.android.realme2.widget.LoadBaseView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ActivityMissionCenterBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from the view passed to bind, which must be a ConstraintLayout
   * or the cast in the final constructor call throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clTimeTaskHint;

  @NonNull
  public final ConstraintLayout clTodayProgress;

  @NonNull
  public final CollapsingToolbarLayout ctlHeader;

  @NonNull
  public final ImageView ivTimeTaskHint;

  @NonNull
  public final MissionCenterLevelProgressbar pbLevel;

  @NonNull
  public final LinearProgressIndicator pbTodayProgress;

  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final RecyclerView rvTabs;

  @NonNull
  public final TextView tvBenefitTitle;

  @NonNull
  public final TextView tvDescriptionTimeTaskHint;

  @NonNull
  public final TextView tvTitleTimeTaskHint;

  @NonNull
  public final TextView tvTodayProgress;

  @NonNull
  public final TextView tvTodayResetHint;

  @NonNull
  public final CoordinatorLayout viewAll;

  @NonNull
  public final AppBarLayout viewAppbar;

  @NonNull
  public final CommonBackBar viewBar;

  @NonNull
  public final LoadBaseView viewBase;

  @NonNull
  public final ViewPager vpLevelInfo;

  @NonNull
  public final ViewPager2 vpMission;

  /**
   * The constructor is private, so an instance exists only after bind has checked that all twenty
   * views are non-null.
   */
  private ActivityMissionCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clTimeTaskHint,
      @NonNull ConstraintLayout clTodayProgress, @NonNull CollapsingToolbarLayout ctlHeader,
      @NonNull ImageView ivTimeTaskHint, @NonNull MissionCenterLevelProgressbar pbLevel,
      @NonNull LinearProgressIndicator pbTodayProgress, @NonNull RecyclerView rvBenefits,
      @NonNull RecyclerView rvTabs, @NonNull TextView tvBenefitTitle,
      @NonNull TextView tvDescriptionTimeTaskHint, @NonNull TextView tvTitleTimeTaskHint,
      @NonNull TextView tvTodayProgress, @NonNull TextView tvTodayResetHint,
      @NonNull CoordinatorLayout viewAll, @NonNull AppBarLayout viewAppbar,
      @NonNull CommonBackBar viewBar, @NonNull LoadBaseView viewBase,
      @NonNull ViewPager vpLevelInfo, @NonNull ViewPager2 vpMission) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.clTimeTaskHint = clTimeTaskHint;
    this.clTodayProgress = clTodayProgress;
    this.ctlHeader = ctlHeader;
    this.ivTimeTaskHint = ivTimeTaskHint;
    this.pbLevel = pbLevel;
    this.pbTodayProgress = pbTodayProgress;
    this.rvBenefits = rvBenefits;
    this.rvTabs = rvTabs;
    this.tvBenefitTitle = tvBenefitTitle;
    this.tvDescriptionTimeTaskHint = tvDescriptionTimeTaskHint;
    this.tvTitleTimeTaskHint = tvTitleTimeTaskHint;
    this.tvTodayProgress = tvTodayProgress;
    this.tvTodayResetHint = tvTodayResetHint;
    this.viewAll = viewAll;
    this.viewAppbar = viewAppbar;
    this.viewBar = viewBar;
    this.viewBase = viewBase;
    this.vpLevelInfo = vpLevelInfo;
    this.vpMission = vpMission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMissionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMissionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because the view is inflated unattached. It is added
    // afterwards when attachToParent is true, and in that case a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_mission_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMissionCenterBinding bind(@NonNull View rootView) {
    // The first child that is not found ends the block and its id is reported.
    int id;
    // With twenty checks in sequence, a single run reports only the first absent view. For
    // example, if cl_today_progress and vp_mission are both missing, the message names
    // cl_today_progress, and vp_mission is reported only once cl_today_progress is present.
    missingId: {
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_time_task_hint;
      ConstraintLayout clTimeTaskHint = ViewBindings.findChildViewById(rootView, id);
      if (clTimeTaskHint == null) {
        break missingId;
      }

      id = R.id.cl_today_progress;
      ConstraintLayout clTodayProgress = ViewBindings.findChildViewById(rootView, id);
      if (clTodayProgress == null) {
        break missingId;
      }

      id = R.id.ctl_header;
      CollapsingToolbarLayout ctlHeader = ViewBindings.findChildViewById(rootView, id);
      if (ctlHeader == null) {
        break missingId;
      }

      id = R.id.iv_time_task_hint;
      ImageView ivTimeTaskHint = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeTaskHint == null) {
        break missingId;
      }

      id = R.id.pb_level;
      // The result is typed by this assignment, so a view of another class under pb_level throws
      // ClassCastException here rather than the missing-view error.
      MissionCenterLevelProgressbar pbLevel = ViewBindings.findChildViewById(rootView, id);
      if (pbLevel == null) {
        break missingId;
      }

      id = R.id.pb_today_progress;
      LinearProgressIndicator pbTodayProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbTodayProgress == null) {
        break missingId;
      }

      id = R.id.rv_benefits;
      RecyclerView rvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefits == null) {
        break missingId;
      }

      id = R.id.rv_tabs;
      RecyclerView rvTabs = ViewBindings.findChildViewById(rootView, id);
      if (rvTabs == null) {
        break missingId;
      }

      id = R.id.tv_benefit_title;
      TextView tvBenefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitTitle == null) {
        break missingId;
      }

      id = R.id.tv_description_time_task_hint;
      TextView tvDescriptionTimeTaskHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTimeTaskHint == null) {
        break missingId;
      }

      id = R.id.tv_title_time_task_hint;
      TextView tvTitleTimeTaskHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTimeTaskHint == null) {
        break missingId;
      }

      id = R.id.tv_today_progress;
      TextView tvTodayProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayProgress == null) {
        break missingId;
      }

      id = R.id.tv_today_reset_hint;
      TextView tvTodayResetHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayResetHint == null) {
        break missingId;
      }

      id = R.id.view_all;
      // This CoordinatorLayout comes from a child lookup, not from the root, so it is a separate
      // view from the ConstraintLayout returned by getRoot.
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

      id = R.id.vp_level_info;
      // vpLevelInfo is an androidx ViewPager, while vpMission below is a ViewPager2. The two take
      // different adapter types (PagerAdapter versus RecyclerView.Adapter), so they cannot share
      // one.
      ViewPager vpLevelInfo = ViewBindings.findChildViewById(rootView, id);
      if (vpLevelInfo == null) {
        break missingId;
      }

      id = R.id.vp_mission;
      ViewPager2 vpMission = ViewBindings.findChildViewById(rootView, id);
      if (vpMission == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root cast is the last place
      // where bind can still fail.
      return new ActivityMissionCenterBinding((ConstraintLayout) rootView, clHeader, clTimeTaskHint,
          clTodayProgress, ctlHeader, ivTimeTaskHint, pbLevel, pbTodayProgress, rvBenefits, rvTabs,
          tvBenefitTitle, tvDescriptionTimeTaskHint, tvTitleTimeTaskHint, tvTodayProgress,
          tvTodayResetHint, viewAll, viewAppbar, viewBar, viewBase, vpLevelInfo, vpMission);
    }
    // This runs only after a break, when id still holds the value that failed. getResourceName
    // gives its package:type/entry name, for example one ending in id/view_base.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
