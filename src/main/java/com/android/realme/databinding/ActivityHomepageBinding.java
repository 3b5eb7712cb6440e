/*
 * Holds typed references to the views of the activity_homepage layout, so callers can reach them
 * without their own findViewById calls. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up every required child by resource ID and throws, giving that ID's
 * resource name, as soon as one is absent. Only bind calls the private constructor, so every
 * instance has all of its view fields set, and getRoot returns the same FrameLayout that bind
 * received. Instances share no state; each call to inflate or bind yields a new object over the
 * view tree it was given.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.home.view.widget.MedalView;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.android.realme2.widget.LoadBaseView;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;

/**
 * Fields are final and assigned once in the constructor, so a binding keeps pointing at the views
 * of the tree it was built from for its whole life.
 */
public final class ActivityHomepageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; its
   * declared type is FrameLayout because bind casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The public view fields can be marked NonNull because bind returns an instance only after every
   * lookup has succeeded, so callers need no null checks on them.
   */
  @NonNull
  public final AppBarLayout ablHeader;

  @NonNull
  public final RealtimeBlurView bottomBlurBg;

  @NonNull
  public final ConstraintLayout clMedals;

  @NonNull
  public final ConstraintLayout clyHeader;

  @NonNull
  public final CoordinatorLayout clyRoot;

  @NonNull
  public final CardView cvMedals;

  @NonNull
  public final FlexboxLayout flyInfo;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivMedal;

  @NonNull
  public final ImageView ivMedalsArrow;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llFollower;

  @NonNull
  public final LinearLayout llFollowing;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final Toolbar tbTitle;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowerNum;

  @NonNull
  public final TextView tvFollowerTitle;

  @NonNull
  public final TextView tvFollowingNum;

  @NonNull
  public final TextView tvFollowingTitle;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvLikeTitle;

  @NonNull
  public final TextView tvMedals;

  @NonNull
  public final TextView tvMedalsNum;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOfficial;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPointNum;

  @NonNull
  public final TextView tvPointTitle;

  @NonNull
  public final TextView tvPostNum;

  @NonNull
  public final CommonBackBar viewBar;

  @NonNull
  public final LoadBaseView viewBase;

  @NonNull
  public final MedalView viewMedal;

  /**
   * Declared as plain View, so any view class placed at view_medals_background passes the lookup
   * without a cast failure.
   */
  @NonNull
  public final View viewMedalsBackground;

  @NonNull
  public final XRecyclerView xrvContent;

  /**
   * Private so that the only path to an instance runs through bind and its null checks; the
   * arguments arrive in the order bind looked them up and are stored without further checks.
   */
  private ActivityHomepageBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout ablHeader,
      @NonNull RealtimeBlurView bottomBlurBg, @NonNull ConstraintLayout clMedals,
      @NonNull ConstraintLayout clyHeader, @NonNull CoordinatorLayout clyRoot,
      @NonNull CardView cvMedals, @NonNull FlexboxLayout flyInfo, @NonNull ImageView ivAuth,
      @NonNull ImageView ivAvatar, @NonNull AppCompatImageView ivMedal,
      @NonNull ImageView ivMedalsArrow, @NonNull ImageView ivMore, @NonNull LinearLayout llFollower,
      @NonNull LinearLayout llFollowing, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llPoint, @NonNull Toolbar tbTitle, @NonNull TextView tvFollow,
      @NonNull TextView tvFollowerNum, @NonNull TextView tvFollowerTitle,
      @NonNull TextView tvFollowingNum, @NonNull TextView tvFollowingTitle,
      @NonNull TextView tvIntroduction, @NonNull TextView tvIp, @NonNull TextView tvLevel,
      @NonNull TextView tvLikeNum, @NonNull TextView tvLikeTitle, @NonNull TextView tvMedals,
      @NonNull TextView tvMedalsNum, @NonNull TextView tvMessage, @NonNull TextView tvName,
      @NonNull TextView tvOfficial, @NonNull TextView tvPhone, @NonNull TextView tvPointNum,
      @NonNull TextView tvPointTitle, @NonNull TextView tvPostNum, @NonNull CommonBackBar viewBar,
      @NonNull LoadBaseView viewBase, @NonNull MedalView viewMedal,
      @NonNull View viewMedalsBackground, @NonNull XRecyclerView xrvContent) {
    this.rootView = rootView;
    this.ablHeader = ablHeader;
    this.bottomBlurBg = bottomBlurBg;
    this.clMedals = clMedals;
    this.clyHeader = clyHeader;
    this.clyRoot = clyRoot;
    this.cvMedals = cvMedals;
    this.flyInfo = flyInfo;
    this.ivAuth = ivAuth;
    this.ivAvatar = ivAvatar;
    this.ivMedal = ivMedal;
    this.ivMedalsArrow = ivMedalsArrow;
    this.ivMore = ivMore;
    this.llFollower = llFollower;
    this.llFollowing = llFollowing;
    this.llLike = llLike;
    this.llPoint = llPoint;
    this.tbTitle = tbTitle;
    this.tvFollow = tvFollow;
    this.tvFollowerNum = tvFollowerNum;
    this.tvFollowerTitle = tvFollowerTitle;
    this.tvFollowingNum = tvFollowingNum;
    this.tvFollowingTitle = tvFollowingTitle;
    this.tvIntroduction = tvIntroduction;
    this.tvIp = tvIp;
    this.tvLevel = tvLevel;
    this.tvLikeNum = tvLikeNum;
    this.tvLikeTitle = tvLikeTitle;
    this.tvMedals = tvMedals;
    this.tvMedalsNum = tvMedalsNum;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvOfficial = tvOfficial;
    this.tvPhone = tvPhone;
    this.tvPointNum = tvPointNum;
    this.tvPointTitle = tvPointTitle;
    this.tvPostNum = tvPostNum;
    this.viewBar = viewBar;
    this.viewBase = viewBase;
    this.viewMedal = viewMedal;
    this.viewMedalsBackground = viewMedalsBackground;
    this.xrvContent = xrvContent;
  }

  /**
   * Returns the root exactly as it was passed to bind, not the CoordinatorLayout held in clyRoot;
   * callers that put the whole layout on screen need this outer view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and false, the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, because LayoutInflater
    // would then return the parent rather than the inflated root, and bind needs the root itself.
    // Passing parent still lets the inflater build layout params for the root from it.
    View root = inflater.inflate(R.layout.activity_homepage, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; a null parent with true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a layout missing a required view has already been
    // added to parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate, as long as rootView is a FrameLayout and
   * every required ID is found among its descendants.
   */
  @NonNull
  public static ActivityHomepageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed check jump straight past the return to the throw below,
    // with id still holding the ID of the view that was not found.
    missingId: {
      // id is set before each lookup, so a break always reports the view just tried. For example,
      // if the layout had no tv_ip, every earlier lookup succeeds, the block is left at that
      // check, and the message names tv_ip.
      id = R.id.abl_header;
      // findChildViewById is generic in its return type, so the result is cast to AppBarLayout at
      // this assignment. A view of another class under this ID throws ClassCastException instead
      // of counting as missing.
      AppBarLayout ablHeader = ViewBindings.findChildViewById(rootView, id);
      if (ablHeader == null) {
        break missingId;
      }

      id = R.id.bottom_blur_bg;
      RealtimeBlurView bottomBlurBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBlurBg == null) {
        break missingId;
      }

      id = R.id.cl_medals;
      ConstraintLayout clMedals = ViewBindings.findChildViewById(rootView, id);
      if (clMedals == null) {
        break missingId;
      }

      id = R.id.cly_header;
      ConstraintLayout clyHeader = ViewBindings.findChildViewById(rootView, id);
      if (clyHeader == null) {
        break missingId;
      }

      id = R.id.cly_root;
      CoordinatorLayout clyRoot = ViewBindings.findChildViewById(rootView, id);
      if (clyRoot == null) {
        break missingId;
      }

      id = R.id.cv_medals;
      CardView cvMedals = ViewBindings.findChildViewById(rootView, id);
      if (cvMedals == null) {
        break missingId;
      }

      id = R.id.fly_info;
      FlexboxLayout flyInfo = ViewBindings.findChildViewById(rootView, id);
      if (flyInfo == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      // The view under iv_medal must be an AppCompatImageView, a narrower type than the ImageView
      // accepted for the other image IDs.
      AppCompatImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_medals_arrow;
      ImageView ivMedalsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalsArrow == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_follower;
      LinearLayout llFollower = ViewBindings.findChildViewById(rootView, id);
      if (llFollower == null) {
        break missingId;
      }

      id = R.id.ll_following;
      LinearLayout llFollowing = ViewBindings.findChildViewById(rootView, id);
      if (llFollowing == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_point;
      LinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.tb_title;
      Toolbar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follower_num;
      TextView tvFollowerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowerNum == null) {
        break missingId;
      }

      id = R.id.tv_follower_title;
      TextView tvFollowerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowerTitle == null) {
        break missingId;
      }

      id = R.id.tv_following_num;
      TextView tvFollowingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowingNum == null) {
        break missingId;
      }

      id = R.id.tv_following_title;
      TextView tvFollowingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowingTitle == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_like_title;
      TextView tvLikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeTitle == null) {
        break missingId;
      }

      id = R.id.tv_medals;
      TextView tvMedals = ViewBindings.findChildViewById(rootView, id);
      if (tvMedals == null) {
        break missingId;
      }

      id = R.id.tv_medals_num;
      TextView tvMedalsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalsNum == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_official;
      TextView tvOfficial = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficial == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_point_num;
      TextView tvPointNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPointNum == null) {
        break missingId;
      }

      id = R.id.tv_point_title;
      TextView tvPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTitle == null) {
        break missingId;
      }

      id = R.id.tv_post_num;
      TextView tvPostNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPostNum == null) {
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

      id = R.id.view_medal;
      MedalView viewMedal = ViewBindings.findChildViewById(rootView, id);
      if (viewMedal == null) {
        break missingId;
      }

      id = R.id.view_medals_background;
      View viewMedalsBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewMedalsBackground == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, every constructor argument is non-null.
      id = R.id.xrv_content;
      XRecyclerView xrvContent = ViewBindings.findChildViewById(rootView, id);
      if (xrvContent == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout. Any other root type fails here with
      // ClassCastException, after all the child lookups have already passed.
      return new ActivityHomepageBinding((FrameLayout) rootView, ablHeader, bottomBlurBg, clMedals,
          clyHeader, clyRoot, cvMedals, flyInfo, ivAuth, ivAvatar, ivMedal, ivMedalsArrow, ivMore,
          llFollower, llFollowing, llLike, llPoint, tbTitle, tvFollow, tvFollowerNum,
          tvFollowerTitle, tvFollowingNum, tvFollowingTitle, tvIntroduction, tvIp, tvLevel,
          tvLikeNum, tvLikeTitle, tvMedals, tvMedalsNum, tvMessage, tvName, tvOfficial, tvPhone,
          tvPointNum, tvPointTitle, tvPostNum, viewBar, viewBase, viewMedal, viewMedalsBackground,
          xrvContent);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message ends
    // in id/tv_ip rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException. The message is
    // the fixed prefix joined to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
