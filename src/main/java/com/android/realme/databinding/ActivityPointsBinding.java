/*
 * Holds typed references to the views of the activity_points layout so callers don't have to look
 * each one up. Either inflate overload turns the layout resource into a view tree and passes its
 * root to bind. bind finds all thirteen required descendants by ID, casts the root to FrameLayout
 * and hands everything to the private constructor. bind can also be called on a tree that was
 * inflated elsewhere. Every reference is final and set once, so a binding stays tied to the one
 * tree it was built from.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.widget.LoadBaseView;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;

public final class ActivityPointsBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. It is typed FrameLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMedalIcon;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointNum;

  @NonNull
  public final TextView tvRankHint;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final CommonBackBar viewBar;

  @NonNull
  public final LoadBaseView viewBaseMission;

  @NonNull
  public final LoadBaseView viewBasePoint;

  @NonNull
  public final XRecyclerView xrvMission;

  @NonNull
  public final XRecyclerView xrvPoint;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityPointsBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMedalIcon,
      @NonNull LinearLayout llPoint, @NonNull NestedScrollView svContent, @NonNull TextView tvHint,
      @NonNull TextView tvPoint, @NonNull TextView tvPointNum, @NonNull TextView tvRankHint,
      @NonNull TextView tvUpdate, @NonNull CommonBackBar viewBar,
      @NonNull LoadBaseView viewBaseMission, @NonNull LoadBaseView viewBasePoint,
      @NonNull XRecyclerView xrvMission, @NonNull XRecyclerView xrvPoint) {
    this.rootView = rootView;
    this.ivMedalIcon = ivMedalIcon;
    this.llPoint = llPoint;
    this.svContent = svContent;
    this.tvHint = tvHint;
    this.tvPoint = tvPoint;
    this.tvPointNum = tvPointNum;
    this.tvRankHint = tvRankHint;
    this.tvUpdate = tvUpdate;
    this.viewBar = viewBar;
    this.viewBaseMission = viewBaseMission;
    this.viewBasePoint = viewBasePoint;
    this.xrvMission = xrvMission;
    this.xrvPoint = xrvPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build LayoutParams from, and
    // the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies the
    // root's LayoutParams, and the call returns the layout's own root rather than the parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_points, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the later lookups and the return,
    // and falls through to the throw with id still holding the ID just tried. For example, if
    // tv_hint is absent, id equals R.id.tv_hint and the three views already found are dropped.
    missingId: {
      id = R.id.iv_medal_icon;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment. A view
      // of another type with this ID raises ClassCastException instead of the missing-view error.
      ImageView ivMedalIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalIcon == null) {
        break missingId;
      }

      id = R.id.ll_point;
      LinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_point_num;
      TextView tvPointNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPointNum == null) {
        break missingId;
      }

      id = R.id.tv_rank_hint;
      TextView tvRankHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRankHint == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.view_bar;
      CommonBackBar viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.view_base_mission;
      LoadBaseView viewBaseMission = ViewBindings.findChildViewById(rootView, id);
      if (viewBaseMission == null) {
        break missingId;
      }

      id = R.id.view_base_point;
      LoadBaseView viewBasePoint = ViewBindings.findChildViewById(rootView, id);
      if (viewBasePoint == null) {
        break missingId;
      }

      id = R.id.xrv_mission;
      XRecyclerView xrvMission = ViewBindings.findChildViewById(rootView, id);
      if (xrvMission == null) {
        break missingId;
      }

      id = R.id.xrv_point;
      XRecyclerView xrvPoint = ViewBindings.findChildViewById(rootView, id);
      if (xrvPoint == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new ActivityPointsBinding((FrameLayout) rootView, ivMedalIcon, llPoint, svContent,
          tvHint, tvPoint, tvPointNum, tvRankHint, tvUpdate, viewBar, viewBaseMission, viewBasePoint,
          xrvMission, xrvPoint);
    }
    // Turns the numeric ID into its full resource name for the message. getResourceName throws
    // Resources.NotFoundException for an ID with no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
