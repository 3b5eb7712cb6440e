/*
 * Binds a second detail-page guide overlay layout with the same nine view fields and the same
 * types as the one-guide binding, but it inflates view_help_detail_two_guide. The root is a
 * HoleBackgroundLayout that also serves as clySelectGuide. Both inflate overloads end in bind,
 * which checks the children in the order they are declared and throws for the first one it cannot
 * find. So a returned binding always has every view field set.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.home.widget.HoleBackgroundLayout;

public final class ViewHelpDetailTwoGuideBinding implements ViewBinding {
  /**
   * Points to the same view as clySelectGuide. getRoot exposes it as HoleBackgroundLayout rather
   * than as a plain View.
   */
  @NonNull
  private final HoleBackgroundLayout rootView;

  @NonNull
  public final ConstraintLayout clyGuide;

  @NonNull
  public final HoleBackgroundLayout clySelectGuide;

  @NonNull
  public final FrameLayout flHeadGuide;

  @NonNull
  public final View holeView;

  @NonNull
  public final AppCompatImageView ivHeadBg;

  @NonNull
  public final ImageView ivJoinGuide;

  @NonNull
  public final RecyclerView rvInvisible;

  @NonNull
  public final TextView tvSelectCancle;

  @NonNull
  public final TextView tvSelectNext;

  private ViewHelpDetailTwoGuideBinding(@NonNull HoleBackgroundLayout rootView,
      @NonNull ConstraintLayout clyGuide, @NonNull HoleBackgroundLayout clySelectGuide,
      @NonNull FrameLayout flHeadGuide, @NonNull View holeView, @NonNull AppCompatImageView ivHeadBg,
      @NonNull ImageView ivJoinGuide, @NonNull RecyclerView rvInvisible,
      @NonNull TextView tvSelectCancle, @NonNull TextView tvSelectNext) {
    this.rootView = rootView;
    this.clyGuide = clyGuide;
    this.clySelectGuide = clySelectGuide;
    this.flHeadGuide = flHeadGuide;
    this.holeView = holeView;
    this.ivHeadBg = ivHeadBg;
    this.ivJoinGuide = ivJoinGuide;
    this.rvInvisible = rvInvisible;
    this.tvSelectCancle = tvSelectCancle;
    this.tvSelectNext = tvSelectNext;
  }

  @Override
  @NonNull
  public HoleBackgroundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHelpDetailTwoGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHelpDetailTwoGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the returned view is the layout root, and parent only
    // supplies layout params. When attachToParent is true, the root is added to a parent that must
    // not be null.
    View root = inflater.inflate(R.layout.view_help_detail_two_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHelpDetailTwoGuideBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that the code after the labeled block knows which
    // required view was missing.
    int id;
    missingId: {
      id = R.id.cly_guide;
      ConstraintLayout clyGuide = ViewBindings.findChildViewById(rootView, id);
      if (clyGuide == null) {
        break missingId;
      }

      // No lookup is needed for clySelectGuide, because the root is that layout. The cast runs
      // only once cly_guide has been found.
      HoleBackgroundLayout clySelectGuide = (HoleBackgroundLayout) rootView;

      id = R.id.fl_head_guide;
      FrameLayout flHeadGuide = ViewBindings.findChildViewById(rootView, id);
      if (flHeadGuide == null) {
        break missingId;
      }

      id = R.id.hole_view;
      View holeView = ViewBindings.findChildViewById(rootView, id);
      if (holeView == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      AppCompatImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_join_guide;
      ImageView ivJoinGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinGuide == null) {
        break missingId;
      }

      // Every lookup here must succeed even though rvInvisible may sit hidden in the layout.
      // findChildViewById finds a view by ID whatever its visibility.
      id = R.id.rv_invisible;
      RecyclerView rvInvisible = ViewBindings.findChildViewById(rootView, id);
      if (rvInvisible == null) {
        break missingId;
      }

      id = R.id.tv_select_cancle;
      TextView tvSelectCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCancle == null) {
        break missingId;
      }

      id = R.id.tv_select_next;
      TextView tvSelectNext = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNext == null) {
        break missingId;
      }

      return new ViewHelpDetailTwoGuideBinding((HoleBackgroundLayout) rootView, clyGuide,
          clySelectGuide, flHeadGuide, holeView, ivHeadBg, ivJoinGuide, rvInvisible, tvSelectCancle,
          tvSelectNext);
    }
    // Reached only through a break. For example, if every view up to rv_invisible is found but
    // tv_select_cancle is absent, id is R.id.tv_select_cancle, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
