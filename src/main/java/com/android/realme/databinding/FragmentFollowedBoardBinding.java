/*
 * Wraps an inflated fragment_followed_board layout so callers get typed references to its root
 * FrameLayout and 21 child views without repeated lookups. Either inflate method builds the view
 * tree from the layout resource, optionally adds it to a parent, and hands the root to bind. bind
 * resolves every child by ID and passes them all to the private constructor. bind also works on
 * its own for a view tree inflated elsewhere. The object only holds final references fixed at
 * construction, and if any required child is absent no binding is produced and a
 * NullPointerException names the missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.android.realme.R;
import com.android.realme.view.widget.RoundedImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.android.realme2.widget.LoadBaseView;
import com.rm.base.widget.refresh.XRefreshView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentFollowedBoardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object given to bind, cast to
   * FrameLayout, so the layout's top element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is final and non-null by construction, because bind calls the constructor
   * only after all lookups succeed, so callers need no null checks.
   */
  @NonNull
  public final ConstraintLayout clLeaderBoard;

  @NonNull
  public final CollapsingToolbarLayout ctlTitle;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivFirstAvatar;

  @NonNull
  public final ImageView ivJoinBoard;

  @NonNull
  public final ImageView ivLeftAvatar;

  @NonNull
  public final ImageView ivRightAvatar;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final MagicIndicator miSubBoard;

  @NonNull
  public final RecyclerView rvModerator;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFirstLike;

  @NonNull
  public final TextView tvLeftLike;

  @NonNull
  public final TextView tvRightLike;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CoordinatorLayout viewAll;

  @NonNull
  public final AppBarLayout viewAppbar;

  @NonNull
  public final LoadBaseView viewBase;

  @NonNull
  public final ViewPager2 vpSubBoard;

  @NonNull
  public final XRefreshView xrvBase;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found;
   * arguments are stored one-to-one into the fields of the same name.
   */
  private FragmentFollowedBoardBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clLeaderBoard, @NonNull CollapsingToolbarLayout ctlTitle,
      @NonNull RoundedImageView ivCover, @NonNull ImageView ivFirstAvatar,
      @NonNull ImageView ivJoinBoard, @NonNull ImageView ivLeftAvatar,
      @NonNull ImageView ivRightAvatar, @NonNull ImageView ivStore, @NonNull LinearLayout llBase,
      @NonNull MagicIndicator miSubBoard, @NonNull RecyclerView rvModerator,
      @NonNull TextView tvContent, @NonNull TextView tvFirstLike, @NonNull TextView tvLeftLike,
      @NonNull TextView tvRightLike, @NonNull TextView tvTitle, @NonNull CoordinatorLayout viewAll,
      @NonNull AppBarLayout viewAppbar, @NonNull LoadBaseView viewBase,
      @NonNull ViewPager2 vpSubBoard, @NonNull XRefreshView xrvBase) {
    this.rootView = rootView;
    this.clLeaderBoard = clLeaderBoard;
    this.ctlTitle = ctlTitle;
    this.ivCover = ivCover;
    this.ivFirstAvatar = ivFirstAvatar;
    this.ivJoinBoard = ivJoinBoard;
    this.ivLeftAvatar = ivLeftAvatar;
    this.ivRightAvatar = ivRightAvatar;
    this.ivStore = ivStore;
    this.llBase = llBase;
    this.miSubBoard = miSubBoard;
    this.rvModerator = rvModerator;
    this.tvContent = tvContent;
    this.tvFirstLike = tvFirstLike;
    this.tvLeftLike = tvLeftLike;
    this.tvRightLike = tvRightLike;
    this.tvTitle = tvTitle;
    this.viewAll = viewAll;
    this.viewAppbar = viewAppbar;
    this.viewBase = viewBase;
    this.vpSubBoard = vpSubBoard;
    this.xrvBase = xrvBase;
  }

  /**
   * Returns the concrete FrameLayout type rather than View, which the ViewBinding interface allows
   * through a covariant return.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters from the XML are dropped and the view stays
   * detached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentFollowedBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowedBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for that container type, while
    // attachToRoot false makes inflate return the layout's own root rather than parent; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_followed_board, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the same root whether or not it was attached, so the lookups do not depend on
    // attachment.
    return bind(root);
  }

  @NonNull
  public static FragmentFollowedBoardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    // Each successful lookup falls through to the return at the end of the block; reaching the
    // code after the block means a break fired with id set to the child that was not found.
    missingId: {
      // Lookups run in this fixed order, so when several children are missing only the first is
      // reported: with both tv_title and xrv_base absent, the break happens at tv_title and
      // xrv_base is never checked.
      id = R.id.cl_leader_board;
      // findChildViewById returns null rather than throwing when no view below the root has this
      // ID, and that null is what triggers the break.
      ConstraintLayout clLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (clLeaderBoard == null) {
        break missingId;
      }

      id = R.id.ctl_title;
      CollapsingToolbarLayout ctlTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctlTitle == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_first_avatar;
      ImageView ivFirstAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstAvatar == null) {
        break missingId;
      }

      id = R.id.iv_join_board;
      ImageView ivJoinBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinBoard == null) {
        break missingId;
      }

      id = R.id.iv_left_avatar;
      ImageView ivLeftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftAvatar == null) {
        break missingId;
      }

      id = R.id.iv_right_avatar;
      ImageView ivRightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRightAvatar == null) {
        break missingId;
      }

      id = R.id.iv_store;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.ll_base;
      LinearLayout llBase = ViewBindings.findChildViewById(rootView, id);
      if (llBase == null) {
        break missingId;
      }

      id = R.id.mi_sub_board;
      MagicIndicator miSubBoard = ViewBindings.findChildViewById(rootView, id);
      if (miSubBoard == null) {
        break missingId;
      }

      id = R.id.rv_moderator;
      RecyclerView rvModerator = ViewBindings.findChildViewById(rootView, id);
      if (rvModerator == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_first_like;
      TextView tvFirstLike = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstLike == null) {
        break missingId;
      }

      id = R.id.tv_left_like;
      TextView tvLeftLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftLike == null) {
        break missingId;
      }

      id = R.id.tv_right_like;
      TextView tvRightLike = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLike == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      id = R.id.view_base;
      LoadBaseView viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }

      id = R.id.vp_sub_board;
      ViewPager2 vpSubBoard = ViewBindings.findChildViewById(rootView, id);
      if (vpSubBoard == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 21 children exist.
      id = R.id.xrv_base;
      XRefreshView xrvBase = ViewBindings.findChildViewById(rootView, id);
      if (xrvBase == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type fails here with a
      // ClassCastException even though every child was found.
      return new FragmentFollowedBoardBinding((FrameLayout) rootView, clLeaderBoard, ctlTitle,
          ivCover, ivFirstAvatar, ivJoinBoard, ivLeftAvatar, ivRightAvatar, ivStore, llBase,
          miSubBoard, rvModerator, tvContent, tvFirstLike, tvLeftLike, tvRightLike, tvTitle, viewAll,
          viewAppbar, viewBase, vpSubBoard, xrvBase);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into the readable
    // package:type/entry form, such as a name ending in id/vp_sub_board.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a fully populated binding or an
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
