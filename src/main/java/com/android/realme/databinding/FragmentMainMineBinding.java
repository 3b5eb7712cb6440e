/*
 * Gives typed field access to the views of the fragment_main_mine layout, so callers read fields
 * instead of searching the hierarchy themselves. Either inflate overload inflates the layout and
 * hands the root to bind. bind looks up each child by resource id and passes the results, with the
 * root, to the private constructor. If any lookup comes back empty, bind stops at the first one in
 * its own lookup order and throws a NullPointerException naming that id, so a binding exists only
 * when every reference it holds is non-null. The root must be a FrameLayout, and it is stored
 * twice: privately for getRoot and publicly as flRoot.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.home.view.widget.HomeBannerIndicatorView;
import com.android.realme2.home.view.widget.MedalView;
import com.android.realme2.home.view.widget.MineSectorView;
import com.android.realme2.home.widget.CycleFixedView;
import com.google.android.flexbox.FlexboxLayout;
import com.rm.base.widget.refresh.XRefreshView;

/**
 * Implementing ViewBinding lets shared code ask any binding for its root through getRoot. Every
 * field is final and set once in the constructor, so the references never change after bind
 * returns. The views they point to are still ordinary mutable views that belong to the inflated
 * hierarchy.
 */
public final class FragmentMainMineBinding implements ViewBinding {
  /**
   * Same object as flRoot. It is kept private and typed as FrameLayout so getRoot can narrow the
   * View return type declared by the ViewBinding interface.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout helper that draws nothing. It sits at the outer edge of the views it
   * references, so anything constrained to it moves when those views change size or visibility.
   */
  @NonNull
  public final Barrier barrierMedalContent;

  @NonNull
  public final ConstraintLayout clMedals;

  @NonNull
  public final ConstraintLayout clScores;

  @NonNull
  public final ConstraintLayout clyBar;

  @NonNull
  public final ConstraintLayout clyRoot;

  @NonNull
  public final CardView cvMedals;

  @NonNull
  public final CardView cvScores;

  /**
   * Typed as ConstraintLayout, so any layout params for children added to it in code must be
   * ConstraintLayout params.
   */
  @NonNull
  public final ConstraintLayout flBanner;

  /**
   * Not found by id. bind casts the root view itself into this field, so it is the very object
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout flRoot;

  /**
   * A FlexboxLayout from the Google flexbox library. Its children wrap onto further lines when
   * they do not fit the available width.
   */
  @NonNull
  public final FlexboxLayout flyInfo;

  /**
   * A ConstraintLayout Group. Its visibility is applied to every view it references in the parent
   * ConstraintLayout, so changing one of those views' visibility directly can be overridden by the
   * Group's own setting.
   */
  @NonNull
  public final Group groupCommonApp;

  @NonNull
  public final ImageView ivAuth;

  /**
   * ImageFilterView extends ImageView with rounded corners and colour adjustments such as
   * saturation and contrast. The same type is used for ivAvatarMini and ivRanking.
   */
  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageFilterView ivAvatarMini;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final AppCompatImageView ivMedals;

  @NonNull
  public final ImageView ivNewBenefit;

  @NonNull
  public final ImageView ivNewPoint;

  @NonNull
  public final AppCompatImageView ivPoints;

  @NonNull
  public final ImageFilterView ivRanking;

  @NonNull
  public final ImageView ivSettingNew;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llFollower;

  @NonNull
  public final LinearLayout llFollowing;

  @NonNull
  public final LinearLayout llLevelRanking;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final LinearLayout llRanking;

  /**
   * A RecyclerView shows no items until the caller gives it a LayoutManager and an adapter.
   * Nothing in this class sets either.
   */
  @NonNull
  public final RecyclerView rvContent;

  /**
   * Space takes up room in the layout but draws nothing, so only its size matters. spaceStatusBar
   * is the same type.
   */
  @NonNull
  public final Space spaceBar;

  @NonNull
  public final Space spaceStatusBar;

  @NonNull
  public final MineSectorView svCommonApp;

  /**
   * A NestedScrollView can hold only one direct child. It also passes nested scroll events to and
   * from scrolling parents and children.
   */
  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCheckInButton;

  @NonNull
  public final TextView tvCommonApp;

  @NonNull
  public final TextView tvFeedback;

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
  public final TextView tvMedalEmpty;

  @NonNull
  public final TextView tvMedals;

  @NonNull
  public final TextView tvMedalsNum;

  @NonNull
  public final TextView tvNewFollowerNum;

  @NonNull
  public final TextView tvOfficial;

  @NonNull
  public final TextView tvOthers;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPointNum;

  @NonNull
  public final TextView tvPointTitle;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvScoresNum;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvTools;

  /**
   * The only text field typed as AppCompatTextView rather than TextView. A caller may use
   * AppCompat-only text APIs on it, and the layout tag must keep a compatible class.
   */
  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Plain View fields such as this one and the other dividers and backgrounds offer only View
   * methods. Callers typically change their visibility, size or background.
   */
  @NonNull
  public final View viewAppDivider;

  @NonNull
  public final View viewBannerDivider;

  /**
   * The fields from here to xrvBase mix custom widget classes with plain Views. Each custom
   * field's type must match the class written in the layout tag; otherwise the implicit cast in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final HomeBannerIndicatorView viewCycleIndicator;

  @NonNull
  public final MedalView viewMedal;

  @NonNull
  public final View viewMedalsBackground;

  @NonNull
  public final View viewOptionsBg;

  @NonNull
  public final View viewScoresBackground;

  @NonNull
  public final View viewToolsDivider;

  @NonNull
  public final CycleFixedView vpCycle;

  /**
   * Last field; its type comes from the com.rm.base refresh widget package, not from androidx.
   */
  @NonNull
  public final XRefreshView xrvBase;

  /**
   * Private, so bind is the only way to build an instance. Its parameter order must match the
   * argument list in bind exactly. Many neighbouring parameters share a type, TextView above all,
   * so swapping two of them in either list still compiles but binds the wrong views.
   */
  private FragmentMainMineBinding(@NonNull FrameLayout rootView, @NonNull Barrier barrierMedalContent,
      @NonNull ConstraintLayout clMedals, @NonNull ConstraintLayout clScores,
      @NonNull ConstraintLayout clyBar, @NonNull ConstraintLayout clyRoot,
      @NonNull CardView cvMedals, @NonNull CardView cvScores, @NonNull ConstraintLayout flBanner,
      @NonNull FrameLayout flRoot, @NonNull FlexboxLayout flyInfo, @NonNull Group groupCommonApp,
      @NonNull ImageView ivAuth, @NonNull ImageFilterView ivAvatar,
      @NonNull ImageFilterView ivAvatarMini, @NonNull AppCompatImageView ivBackground,
      @NonNull ImageView ivEdit, @NonNull ImageView ivMedal, @NonNull AppCompatImageView ivMedals,
      @NonNull ImageView ivNewBenefit, @NonNull ImageView ivNewPoint,
      @NonNull AppCompatImageView ivPoints, @NonNull ImageFilterView ivRanking,
      @NonNull ImageView ivSettingNew, @NonNull LinearLayout llButtons,
      @NonNull LinearLayout llFollower, @NonNull LinearLayout llFollowing,
      @NonNull LinearLayout llLevelRanking, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llPoint, @NonNull LinearLayout llRanking,
      @NonNull RecyclerView rvContent, @NonNull Space spaceBar, @NonNull Space spaceStatusBar,
      @NonNull MineSectorView svCommonApp, @NonNull NestedScrollView svContent,
      @NonNull TextView tvAccount, @NonNull TextView tvCheckInButton, @NonNull TextView tvCommonApp,
      @NonNull TextView tvFeedback, @NonNull TextView tvFollowerNum,
      @NonNull TextView tvFollowerTitle, @NonNull TextView tvFollowingNum,
      @NonNull TextView tvFollowingTitle, @NonNull TextView tvIntroduction, @NonNull TextView tvIp,
      @NonNull TextView tvLevel, @NonNull TextView tvLikeNum, @NonNull TextView tvLikeTitle,
      @NonNull TextView tvMedalEmpty, @NonNull TextView tvMedals, @NonNull TextView tvMedalsNum,
      @NonNull TextView tvNewFollowerNum, @NonNull TextView tvOfficial, @NonNull TextView tvOthers,
      @NonNull TextView tvPhone, @NonNull TextView tvPointNum, @NonNull TextView tvPointTitle,
      @NonNull TextView tvPoints, @NonNull TextView tvRanking, @NonNull TextView tvScoresNum,
      @NonNull TextView tvSettings, @NonNull TextView tvTools, @NonNull AppCompatTextView tvUserName,
      @NonNull View viewAppDivider, @NonNull View viewBannerDivider,
      @NonNull HomeBannerIndicatorView viewCycleIndicator, @NonNull MedalView viewMedal,
      @NonNull View viewMedalsBackground, @NonNull View viewOptionsBg,
      @NonNull View viewScoresBackground, @NonNull View viewToolsDivider,
      @NonNull CycleFixedView vpCycle, @NonNull XRefreshView xrvBase) {
    // The assignments do no null checks of their own; bind has already rejected any missing view
    // before calling this constructor.
    this.rootView = rootView;
    this.barrierMedalContent = barrierMedalContent;
    this.clMedals = clMedals;
    this.clScores = clScores;
    this.clyBar = clyBar;
    this.clyRoot = clyRoot;
    this.cvMedals = cvMedals;
    this.cvScores = cvScores;
    this.flBanner = flBanner;
    this.flRoot = flRoot;
    this.flyInfo = flyInfo;
    this.groupCommonApp = groupCommonApp;
    this.ivAuth = ivAuth;
    this.ivAvatar = ivAvatar;
    this.ivAvatarMini = ivAvatarMini;
    this.ivBackground = ivBackground;
    this.ivEdit = ivEdit;
    this.ivMedal = ivMedal;
    this.ivMedals = ivMedals;
    this.ivNewBenefit = ivNewBenefit;
    this.ivNewPoint = ivNewPoint;
    this.ivPoints = ivPoints;
    this.ivRanking = ivRanking;
    this.ivSettingNew = ivSettingNew;
    this.llButtons = llButtons;
    this.llFollower = llFollower;
    this.llFollowing = llFollowing;
    this.llLevelRanking = llLevelRanking;
    this.llLike = llLike;
    this.llPoint = llPoint;
    this.llRanking = llRanking;
    this.rvContent = rvContent;
    this.spaceBar = spaceBar;
    this.spaceStatusBar = spaceStatusBar;
    this.svCommonApp = svCommonApp;
    this.svContent = svContent;
    this.tvAccount = tvAccount;
    this.tvCheckInButton = tvCheckInButton;
    this.tvCommonApp = tvCommonApp;
    this.tvFeedback = tvFeedback;
    this.tvFollowerNum = tvFollowerNum;
    this.tvFollowerTitle = tvFollowerTitle;
    this.tvFollowingNum = tvFollowingNum;
    this.tvFollowingTitle = tvFollowingTitle;
    this.tvIntroduction = tvIntroduction;
    this.tvIp = tvIp;
    this.tvLevel = tvLevel;
    this.tvLikeNum = tvLikeNum;
    this.tvLikeTitle = tvLikeTitle;
    this.tvMedalEmpty = tvMedalEmpty;
    this.tvMedals = tvMedals;
    this.tvMedalsNum = tvMedalsNum;
    this.tvNewFollowerNum = tvNewFollowerNum;
    this.tvOfficial = tvOfficial;
    this.tvOthers = tvOthers;
    this.tvPhone = tvPhone;
    this.tvPointNum = tvPointNum;
    this.tvPointTitle = tvPointTitle;
    this.tvPoints = tvPoints;
    this.tvRanking = tvRanking;
    this.tvScoresNum = tvScoresNum;
    this.tvSettings = tvSettings;
    this.tvTools = tvTools;
    this.tvUserName = tvUserName;
    this.viewAppDivider = viewAppDivider;
    this.viewBannerDivider = viewBannerDivider;
    this.viewCycleIndicator = viewCycleIndicator;
    this.viewMedal = viewMedal;
    this.viewMedalsBackground = viewMedalsBackground;
    this.viewOptionsBg = viewOptionsBg;
    this.viewScoresBackground = viewScoresBackground;
    this.viewToolsDivider = viewToolsDivider;
    this.vpCycle = vpCycle;
    this.xrvBase = xrvBase;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent. Layout params written on the layout's root tag are therefore not turned
    // into LayoutParams until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build LayoutParams suited
    // to that parent from the root tag without attaching. Attaching is done separately below so
    // that the returned view is always the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_main_mine, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, the addView call throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a view is missing, the exception is thrown after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any root already inflated from this layout, so a caller can bind a hierarchy that was
   * inflated elsewhere. The same root must not be shared between layouts with different view sets.
   */
  @NonNull
  public static FragmentMainMineBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of this block with its id set.
    int id;
    // Lookups run in the order written. If several ids are absent, only the first is reported. For
    // example, if barrier_medal_content exists but cl_medals and cl_scores are both missing, the
    // break happens with id equal to R.id.cl_medals, and that is the name in the exception.
    missingId: {
      id = R.id.barrier_medal_content;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. Its generic result is cast to the declared type here, so a view with this id but
      // another class fails with ClassCastException, not the NullPointerException below.
      Barrier barrierMedalContent = ViewBindings.findChildViewById(rootView, id);
      if (barrierMedalContent == null) {
        break missingId;
      }

      id = R.id.cl_medals;
      ConstraintLayout clMedals = ViewBindings.findChildViewById(rootView, id);
      if (clMedals == null) {
        break missingId;
      }

      id = R.id.cl_scores;
      ConstraintLayout clScores = ViewBindings.findChildViewById(rootView, id);
      if (clScores == null) {
        break missingId;
      }

      id = R.id.cly_bar;
      ConstraintLayout clyBar = ViewBindings.findChildViewById(rootView, id);
      if (clyBar == null) {
        break missingId;
      }

      id = R.id.cly_root;
      ConstraintLayout clyRoot = ViewBindings.findChildViewById(rootView, id);
      if (clyRoot == null) {
        break missingId;
      }

      id = R.id.cv_medals;
      CardView cvMedals = ViewBindings.findChildViewById(rootView, id);
      if (cvMedals == null) {
        break missingId;
      }

      id = R.id.cv_scores;
      CardView cvScores = ViewBindings.findChildViewById(rootView, id);
      if (cvScores == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      ConstraintLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      // The root cannot come from findChildViewById because that search never matches the root. It
      // is cast directly and needs no null check, since rootView is non-null. A root that is not a
      // FrameLayout fails here with ClassCastException.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.fly_info;
      FlexboxLayout flyInfo = ViewBindings.findChildViewById(rootView, id);
      if (flyInfo == null) {
        break missingId;
      }

      // Group and Barrier are View subclasses with ids, so they are found the same way as visible
      // widgets.
      id = R.id.group_common_app;
      Group groupCommonApp = ViewBindings.findChildViewById(rootView, id);
      if (groupCommonApp == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_mini;
      ImageFilterView ivAvatarMini = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarMini == null) {
        break missingId;
      }

      id = R.id.iv_background;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_medals;
      AppCompatImageView ivMedals = ViewBindings.findChildViewById(rootView, id);
      if (ivMedals == null) {
        break missingId;
      }

      id = R.id.iv_new_benefit;
      ImageView ivNewBenefit = ViewBindings.findChildViewById(rootView, id);
      if (ivNewBenefit == null) {
        break missingId;
      }

      id = R.id.iv_new_point;
      ImageView ivNewPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPoint == null) {
        break missingId;
      }

      id = R.id.iv_points;
      AppCompatImageView ivPoints = ViewBindings.findChildViewById(rootView, id);
      if (ivPoints == null) {
        break missingId;
      }

      id = R.id.iv_ranking;
      ImageFilterView ivRanking = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking == null) {
        break missingId;
      }

      id = R.id.iv_setting_new;
      ImageView ivSettingNew = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingNew == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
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

      id = R.id.ll_level_ranking;
      LinearLayout llLevelRanking = ViewBindings.findChildViewById(rootView, id);
      if (llLevelRanking == null) {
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

      id = R.id.ll_ranking;
      LinearLayout llRanking = ViewBindings.findChildViewById(rootView, id);
      if (llRanking == null) {
        break missingId;
      }

      // Only the RecyclerView container is bound here. Views inside its items come from the
      // adapter and are not part of this binding.
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.space_bar;
      Space spaceBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceBar == null) {
        break missingId;
      }

      id = R.id.space_status_bar;
      Space spaceStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceStatusBar == null) {
        break missingId;
      }

      id = R.id.sv_common_app;
      MineSectorView svCommonApp = ViewBindings.findChildViewById(rootView, id);
      if (svCommonApp == null) {
        break missingId;
      }

      // The scroll container is checked like any other child. Its presence says nothing about
      // which of the other views are inside it.
      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_check_in_button;
      TextView tvCheckInButton = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInButton == null) {
        break missingId;
      }

      id = R.id.tv_common_app;
      TextView tvCommonApp = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonApp == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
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

      id = R.id.tv_medal_empty;
      TextView tvMedalEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalEmpty == null) {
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

      id = R.id.tv_new_follower_num;
      TextView tvNewFollowerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNewFollowerNum == null) {
        break missingId;
      }

      id = R.id.tv_official;
      TextView tvOfficial = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficial == null) {
        break missingId;
      }

      id = R.id.tv_others;
      TextView tvOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvOthers == null) {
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

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_scores_num;
      TextView tvScoresNum = ViewBindings.findChildViewById(rootView, id);
      if (tvScoresNum == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tv_tools;
      TextView tvTools = ViewBindings.findChildViewById(rootView, id);
      if (tvTools == null) {
        break missingId;
      }

      // The declared type here must stay AppCompatTextView to match the field; a plain TextView
      // tag with this id would fail the cast.
      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_app_divider;
      View viewAppDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewAppDivider == null) {
        break missingId;
      }

      id = R.id.view_banner_divider;
      View viewBannerDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBannerDivider == null) {
        break missingId;
      }

      // Custom widget lookups work the same as framework ones; only the declared type differs.
      id = R.id.view_cycle_indicator;
      HomeBannerIndicatorView viewCycleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewCycleIndicator == null) {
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

      id = R.id.view_options_bg;
      View viewOptionsBg = ViewBindings.findChildViewById(rootView, id);
      if (viewOptionsBg == null) {
        break missingId;
      }

      id = R.id.view_scores_background;
      View viewScoresBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewScoresBackground == null) {
        break missingId;
      }

      id = R.id.view_tools_divider;
      View viewToolsDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewToolsDivider == null) {
        break missingId;
      }

      id = R.id.vp_cycle;
      CycleFixedView vpCycle = ViewBindings.findChildViewById(rootView, id);
      if (vpCycle == null) {
        break missingId;
      }

      // Last check. Reaching the return below means every lookup succeeded and every local is
      // non-null.
      id = R.id.xrv_base;
      XRefreshView xrvBase = ViewBindings.findChildViewById(rootView, id);
      if (xrvBase == null) {
        break missingId;
      }

      // Casts rootView again instead of reusing flRoot, but both are the same object, so the
      // private root and the public field always match.
      return new FragmentMainMineBinding((FrameLayout) rootView, barrierMedalContent, clMedals,
          clScores, clyBar, clyRoot, cvMedals, cvScores, flBanner, flRoot, flyInfo, groupCommonApp,
          ivAuth, ivAvatar, ivAvatarMini, ivBackground, ivEdit, ivMedal, ivMedals, ivNewBenefit,
          ivNewPoint, ivPoints, ivRanking, ivSettingNew, llButtons, llFollower, llFollowing,
          llLevelRanking, llLike, llPoint, llRanking, rvContent, spaceBar, spaceStatusBar,
          svCommonApp, svContent, tvAccount, tvCheckInButton, tvCommonApp, tvFeedback, tvFollowerNum,
          tvFollowerTitle, tvFollowingNum, tvFollowingTitle, tvIntroduction, tvIp, tvLevel,
          tvLikeNum, tvLikeTitle, tvMedalEmpty, tvMedals, tvMedalsNum, tvNewFollowerNum, tvOfficial,
          tvOthers, tvPhone, tvPointNum, tvPointTitle, tvPoints, tvRanking, tvScoresNum, tvSettings,
          tvTools, tvUserName, viewAppDivider, viewBannerDivider, viewCycleIndicator, viewMedal,
          viewMedalsBackground, viewOptionsBg, viewScoresBackground, viewToolsDivider, vpCycle,
          xrvBase);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the full package:type/entry name, which is clearer in logs than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is reported as a NullPointerException, not a resource error. Callers of inflate or
    // bind see it thrown straight out of those calls, with nothing caught in between.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
