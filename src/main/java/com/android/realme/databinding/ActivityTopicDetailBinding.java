/*
 * Wraps the topic-detail screen's view tree in one object that holds a typed, non-null reference
 * to each of 24 child views plus the FrameLayout root. Callers either use inflate, which inflates
 * R.layout.activity_topic_detail and passes the root to bind, or call bind on a root they already
 * have. bind looks up every child by id in a fixed order. It then either builds the binding
 * through the private constructor or throws on the first id it cannot find, so a partly filled
 * binding never reaches a caller. Instances keep no other state than these final view references.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.realme.R;
import com.android.realme.view.widget.RoundedImageView;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.widget.LoadBaseView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rm.base.widget.refresh.XRefreshView;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;

public final class ActivityTopicDetailBinding implements ViewBinding {
  /**
   * The layout's outermost view, which getRoot exposes; bind's cast guarantees it is a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field is final and non-null, because bind throws rather than passing a null
   * lookup result to the constructor.
   */
  @NonNull
  public final CollapsingToolbarLayout ctlTitle;

  @NonNull
  public final LottieAnimationView ivAddPost;

  @NonNull
  public final RoundedImageView ivAdvertise;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLayout;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final Toolbar tbTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvForumName;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvLatest;

  @NonNull
  public final TextView tvParticipant;

  @NonNull
  public final TextView tvSee;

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

  @NonNull
  public final LoadBaseView viewErrorBase;

  @NonNull
  public final XRefreshView xrvBase;

  @NonNull
  public final XRecyclerView xrvPosts;

  /**
   * Private, so the only way to get an instance is bind; the argument order here must match the
   * order bind passes its lookups in.
   */
  private ActivityTopicDetailBinding(@NonNull FrameLayout rootView,
      @NonNull CollapsingToolbarLayout ctlTitle, @NonNull LottieAnimationView ivAddPost,
      @NonNull RoundedImageView ivAdvertise, @NonNull ImageView ivCover,
      @NonNull ImageView ivLayout, @NonNull ImageView ivShare, @NonNull LinearLayout llBase,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llSort, @NonNull Toolbar tbTitle,
      @NonNull TextView tvContent, @NonNull TextView tvForumName, @NonNull TextView tvHot,
      @NonNull TextView tvLatest, @NonNull TextView tvParticipant, @NonNull TextView tvSee,
      @NonNull CoordinatorLayout viewAll, @NonNull AppBarLayout viewAppbar,
      @NonNull CommonBackBar viewBar, @NonNull LoadBaseView viewBase,
      @NonNull CommonBackBar viewBaseBar, @NonNull LoadBaseView viewErrorBase,
      @NonNull XRefreshView xrvBase, @NonNull XRecyclerView xrvPosts) {
    this.rootView = rootView;
    this.ctlTitle = ctlTitle;
    this.ivAddPost = ivAddPost;
    this.ivAdvertise = ivAdvertise;
    this.ivCover = ivCover;
    this.ivLayout = ivLayout;
    this.ivShare = ivShare;
    this.llBase = llBase;
    this.llFilter = llFilter;
    this.llSort = llSort;
    this.tbTitle = tbTitle;
    this.tvContent = tvContent;
    this.tvForumName = tvForumName;
    this.tvHot = tvHot;
    this.tvLatest = tvLatest;
    this.tvParticipant = tvParticipant;
    this.tvSee = tvSee;
    this.viewAll = viewAll;
    this.viewAppbar = viewAppbar;
    this.viewBar = viewBar;
    this.viewBase = viewBase;
    this.viewBaseBar = viewBaseBar;
    this.viewErrorBase = viewErrorBase;
    this.xrvBase = xrvBase;
    this.xrvPosts = xrvPosts;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers can use FrameLayout methods
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached view tree, which a caller such as an activity can hand to
   * setContentView(getRoot()).
   */
  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so LayoutInflater can use it to build layout
    // params while the view stays detached until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_topic_detail, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if bind throws on a missing view the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTopicDetailBinding bind(@NonNull View rootView) {
    // Always set just before each lookup, so when the block is left early it holds the id of the
    // view that was not found.
    int id;
    // Any break from this labeled block skips the constructor and falls through to the exception
    // below; reaching the return means all 24 lookups succeeded.
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants and returns null on no
      // match; the declared type comes from the local variable, so a view of another class under
      // this id would fail with a cast error, not a null.
      id = R.id.ctl_title;
      CollapsingToolbarLayout ctlTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctlTitle == null) {
        break missingId;
      }

      id = R.id.iv_add_post;
      LottieAnimationView ivAddPost = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPost == null) {
        break missingId;
      }

      id = R.id.iv_advertise;
      RoundedImageView ivAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvertise == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_layout;
      ImageView ivLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivLayout == null) {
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

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.tb_title;
      Toolbar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_forum_name;
      TextView tvForumName = ViewBindings.findChildViewById(rootView, id);
      if (tvForumName == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_latest;
      TextView tvLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvLatest == null) {
        break missingId;
      }

      id = R.id.tv_participant;
      TextView tvParticipant = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipant == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      // The CoordinatorLayout, app bar and collapsing toolbar are all looked up directly from the
      // root rather than through each other, so each id only has to exist somewhere under the
      // root.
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

      // Two CommonBackBar ids (view_bar and view_base_bar) and two LoadBaseView ids (view_base and
      // view_error_base) are required, and each pair must resolve to separate ids in the layout.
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

      id = R.id.view_error_base;
      LoadBaseView viewErrorBase = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorBase == null) {
        break missingId;
      }

      id = R.id.xrv_base;
      XRefreshView xrvBase = ViewBindings.findChildViewById(rootView, id);
      if (xrvBase == null) {
        break missingId;
      }

      id = R.id.xrv_posts;
      XRecyclerView xrvPosts = ViewBindings.findChildViewById(rootView, id);
      if (xrvPosts == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a FrameLayout fails
      // here with ClassCastException even when all children are present.
      return new ActivityTopicDetailBinding((FrameLayout) rootView, ctlTitle, ivAddPost,
          ivAdvertise, ivCover, ivLayout, ivShare, llBase, llFilter, llSort, tbTitle, tvContent,
          tvForumName, tvHot, tvLatest, tvParticipant, tvSee, viewAll, viewAppbar, viewBar,
          viewBase, viewBaseBar, viewErrorBase, xrvBase, xrvPosts);
    }
    // Turns the numeric id into its "package:type/entry" name; for example, if tv_hot is absent
    // the lookups stop at that step and the message ends in "id/tv_hot".
    String missingId = rootView.getResources().getResourceName(id);
    // Views found before the missing one are discarded; nothing is cached, so a later bind on a
    // corrected tree starts from scratch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
