/*
 * Binds the activity_leader_board layout. The layout holds a fixed header with avatar, name,
 * ranking, like count, post and description texts, plus a title row, a tab indicator, a shadow
 * view and a ViewPager2 for paged content. Inflate builds the tree and calls bind. Bind resolves
 * twelve child ids in a fixed order and takes one more view from the root itself. The first absent
 * id aborts the build with a NullPointerException, so every field of a returned binding is
 * non-null.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * An API ViewBinding for the `activity_leader_board` layout file.
 */
public final class ActivityLeaderBoardBinding implements ViewBinding {
  /**
   * Same object as clRoot; bind casts the incoming root to ConstraintLayout and stores it in both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFixed;

  /**
   * Not found by id but taken from the root, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final LinearLayout llyTitle;

  @NonNull
  public final MagicIndicator miTab;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final CommonBackBar viewBar;

  /**
   * Typed as a plain View, so any view class with the view_shadow id satisfies the lookup.
   */
  @NonNull
  public final View viewShadow;

  /**
   * Needs an adapter set by the caller before it shows pages; bind only locates the view.
   */
  @NonNull
  public final ViewPager2 vpContent;

  private ActivityLeaderBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFixed, @NonNull ConstraintLayout clRoot,
      @NonNull ImageFilterView ivAvatar, @NonNull LinearLayout llyTitle,
      @NonNull MagicIndicator miTab, @NonNull TextView tvDesc, @NonNull TextView tvLikeNum,
      @NonNull TextView tvName, @NonNull TextView tvPost, @NonNull TextView tvRanking,
      @NonNull CommonBackBar viewBar, @NonNull View viewShadow, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.clFixed = clFixed;
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.llyTitle = llyTitle;
    this.miTab = miTab;
    this.tvDesc = tvDesc;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvPost = tvPost;
    this.tvRanking = tvRanking;
    this.viewBar = viewBar;
    this.viewShadow = viewShadow;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, returning a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent can still provide layout params. Attaching happens only
    // through addView, which throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_leader_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderBoardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The cl_fixed lookup runs before the root cast, so a tree missing cl_fixed reports that id
      // even if its root is not a ConstraintLayout.
      id = R.id.cl_fixed;
      ConstraintLayout clFixed = ViewBindings.findChildViewById(rootView, id);
      if (clFixed == null) {
        break missingId;
      }

      // A root of any other type throws a ClassCastException here, after the cl_fixed lookup has
      // passed.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.lly_title;
      LinearLayout llyTitle = ViewBindings.findChildViewById(rootView, id);
      if (llyTitle == null) {
        break missingId;
      }

      id = R.id.mi_tab;
      MagicIndicator miTab = ViewBindings.findChildViewById(rootView, id);
      if (miTab == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.view_bar;
      CommonBackBar viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      // Each lookup reassigns id before searching, so at every break id names exactly the view
      // that was absent.
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Passes the root as both rootView and clRoot. The remaining arguments follow the
      // constructor's parameter order, which differs from the lookup order only in where clRoot
      // appears.
      return new ActivityLeaderBoardBinding((ConstraintLayout) rootView, clFixed, clRoot, ivAvatar,
          llyTitle, miTab, tvDesc, tvLikeNum, tvName, tvPost, tvRanking, viewBar, viewShadow,
          vpContent);
    }
    // Converts the integer id to its resource name. A layout missing both tv_name and vp_content,
    // for example, reports only tv_name, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
