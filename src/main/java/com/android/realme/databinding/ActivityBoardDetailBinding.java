/*
 * Binds the views of the board detail layout to typed, final fields so callers can reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up twenty-two child views by id in a fixed order and passes them, with the root
 * cast to FrameLayout, to the private constructor. The first id that cannot be found stops the
 * lookups and raises a NullPointerException naming that id, so a returned binding holds every
 * view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.widget.LoadBaseView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rm.base.widget.refresh.XRefreshView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds one reference per bound view; all fields are final and set once in the constructor, so a
 * binding never changes which views it points to after bind returns.
 */
public final class ActivityBoardDetailBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind casts the passed view to FrameLayout only
   * after all child lookups have succeeded, so a root of any other type fails at that cast with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout ctlTitle;

  @NonNull
  public final LottieAnimationView ivAddPost;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final MagicIndicator miLabel;

  @NonNull
  public final RecyclerView rvAnnouncement;

  @NonNull
  public final Toolbar tbTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFollowBtn;

  @NonNull
  public final TextView tvForumName;

  @NonNull
  public final TextView tvParticipant;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final CoordinatorLayout viewAll;

  @NonNull
  public final AppBarLayout viewAppbar;

  /**
   * Two separate CommonBackBar views are bound, this one from view_bar and viewBaseBar from
   * view_base_bar; they come from distinct lookups and are not aliases of each other.
   */
  @NonNull
  public final CommonBackBar viewBar;

  @NonNull
  public final LoadBaseView viewBase;

  @NonNull
  public final CommonBackBar viewBaseBar;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ViewPager2 vpContent;

  @NonNull
  public final XRefreshView xrvBase;

  /**
   * Private, so a binding can only come from bind, which never calls it with a null view.
   */
  private ActivityBoardDetailBinding(@NonNull FrameLayout rootView,
      @NonNull CollapsingToolbarLayout ctlTitle, @NonNull LottieAnimationView ivAddPost,
      @NonNull ImageView ivCover, @NonNull ImageView ivProduct, @NonNull ImageView ivStore,
      @NonNull LinearLayout llBase, @NonNull MagicIndicator miLabel,
      @NonNull RecyclerView rvAnnouncement, @NonNull Toolbar tbTitle, @NonNull TextView tvContent,
      @NonNull TextView tvFollowBtn, @NonNull TextView tvForumName, @NonNull TextView tvParticipant,
      @NonNull TextView tvSee, @NonNull CoordinatorLayout viewAll,
      @NonNull AppBarLayout viewAppbar, @NonNull CommonBackBar viewBar,
      @NonNull LoadBaseView viewBase, @NonNull CommonBackBar viewBaseBar,
      @NonNull View viewStatusBar, @NonNull ViewPager2 vpContent,
      @NonNull XRefreshView xrvBase) {
    this.rootView = rootView;
    this.ctlTitle = ctlTitle;
    this.ivAddPost = ivAddPost;
    this.ivCover = ivCover;
    this.ivProduct = ivProduct;
    this.ivStore = ivStore;
    this.llBase = llBase;
    this.miLabel = miLabel;
    this.rvAnnouncement = rvAnnouncement;
    this.tbTitle = tbTitle;
    this.tvContent = tvContent;
    this.tvFollowBtn = tvFollowBtn;
    this.tvForumName = tvForumName;
    this.tvParticipant = tvParticipant;
    this.tvSee = tvSee;
    this.viewAll = viewAll;
    this.viewAppbar = viewAppbar;
    this.viewBar = viewBar;
    this.viewBase = viewBase;
    this.viewBaseBar = viewBaseBar;
    this.viewStatusBar = viewStatusBar;
    this.vpContent = vpContent;
    this.xrvBase = xrvBase;
  }

  /**
   * Returns the root stored at construction, the same instance on every call.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params derived from a
   * parent.
   */
  @NonNull
  public static ActivityBoardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment is done by hand below; parent is
    // still passed so the inflater can build layout params from it. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_board_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so when attachToParent is true the returned binding refers
    // to views already inside parent's hierarchy.
    return bind(root);
  }

  @NonNull
  public static ActivityBoardDetailBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, which is what lets the failure path below
    // name the view that was missing.
    int id;
    // Each lookup breaks out of this labelled block on the first null; e.g. if ctl_title and
    // iv_add_post are found but iv_cover is not, the break leaves id equal to R.id.iv_cover and
    // none of the later lookups run.
    missingId: {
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

      id = R.id.mi_label;
      MagicIndicator miLabel = ViewBindings.findChildViewById(rootView, id);
      if (miLabel == null) {
        break missingId;
      }

      id = R.id.rv_announcement;
      RecyclerView rvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (rvAnnouncement == null) {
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

      id = R.id.tv_follow_btn;
      TextView tvFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowBtn == null) {
        break missingId;
      }

      id = R.id.tv_forum_name;
      TextView tvForumName = ViewBindings.findChildViewById(rootView, id);
      if (tvForumName == null) {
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

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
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

      // Reached only when all twenty-two lookups returned a non-null view.
      return new ActivityBoardDetailBinding((FrameLayout) rootView, ctlTitle, ivAddPost, ivCover,
          ivProduct, ivStore, llBase, miLabel, rvAnnouncement, tbTitle, tvContent, tvFollowBtn,
          tvForumName, tvParticipant, tvSee, viewAll, viewAppbar, viewBar, viewBase, viewBaseBar,
          viewStatusBar, vpContent, xrvBase);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full resource name,
    // so the message names the missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result contract of bind; the message
    // is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
