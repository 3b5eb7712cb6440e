/*
 * Binds the item_common_post layout to typed fields so callers can reach its views without their
 * own findViewById calls. Either inflate method builds the view tree from that layout and hands
 * its root to bind. bind finds each required child by ID in a fixed order and passes them all to
 * the private constructor. The root must be a ConstraintLayout, and it doubles as clRoot. If any
 * child is absent, bind stops at the first one and throws, so an instance exists only when every
 * field is set, and each instance stays tied to one inflated tree.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.android.realme.R;
import com.android.realme.view.widget.RoundedImageView;
import com.android.realme2.common.widget.VideoPlayerLayout;
import com.android.realme2.home.view.widget.VoteView;

public final class ItemCommonPostBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; bind stores this same object in
   * clRoot as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier helper from ConstraintLayout and the first view bind looks up, so a layout without
   * barrier_content fails before the root is even cast.
   */
  @NonNull
  public final Barrier barrierContent;

  /**
   * Not found by ID: bind assigns the root view itself here, so clRoot and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Nested ConstraintLayout found under the root as cl_root_post, unlike clRoot, which is the
   * root.
   */
  @NonNull
  public final ConstraintLayout clRootPost;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Typed as TextView even though its name starts with iv, so ImageView-only calls on it will not
   * compile.
   */
  @NonNull
  public final TextView ivComment;

  /**
   * A LottieAnimationView, which can play Lottie animations as well as show a static drawable.
   */
  @NonNull
  public final LottieAnimationView ivFavorite;

  /**
   * One of six numbered RoundedImageView fields; fields are declared in alphabetical order, so
   * their order here is not their numeric order.
   */
  @NonNull
  public final RoundedImageView ivFifth;

  @NonNull
  public final RoundedImageView ivFirst;

  @NonNull
  public final RoundedImageView ivForth;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final RoundedImageView ivSecond;

  /**
   * A RoundedImageView kept apart from the numbered ones; ivSingleVideo, bound right after it, is
   * a plain ImageView.
   */
  @NonNull
  public final RoundedImageView ivSingle;

  @NonNull
  public final ImageView ivSingleVideo;

  @NonNull
  public final RoundedImageView ivSixth;

  @NonNull
  public final RoundedImageView ivThird;

  /**
   * ConstraintLayout Layer helper, which applies rotation, scale and translation as a group to the
   * views it references; which views those are is set in the layout.
   */
  @NonNull
  public final Layer layerFavorite;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBoard;

  @NonNull
  public final TextView tvFavourite;

  @NonNull
  public final TextView tvFifth;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvForth;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMoreThird;

  @NonNull
  public final TextView tvPhoneModel;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSingle;

  @NonNull
  public final TextView tvSixty;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final VideoPlayerLayout videoPlayerLayout;

  /**
   * Both viewInfo and viewTitle are TextViews despite the view prefix, bound from view_info and
   * view_title.
   */
  @NonNull
  public final TextView viewInfo;

  @NonNull
  public final TextView viewTitle;

  @NonNull
  public final VoteView voteView;

  /**
   * ViewPager2 bound from vp_follow; it shows no pages until the caller sets an adapter on it.
   */
  @NonNull
  public final ViewPager2 vpFollow;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores references and does no checks of its own.
   */
  private ItemCommonPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierContent, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clRootPost, @NonNull ImageView ivAuth, @NonNull ImageView ivAvatar,
      @NonNull TextView ivComment, @NonNull LottieAnimationView ivFavorite,
      @NonNull RoundedImageView ivFifth, @NonNull RoundedImageView ivFirst,
      @NonNull RoundedImageView ivForth, @NonNull ImageView ivMedal,
      @NonNull RoundedImageView ivSecond, @NonNull RoundedImageView ivSingle,
      @NonNull ImageView ivSingleVideo, @NonNull RoundedImageView ivSixth,
      @NonNull RoundedImageView ivThird, @NonNull Layer layerFavorite, @NonNull TextView tvAuthor,
      @NonNull TextView tvBoard, @NonNull TextView tvFavourite, @NonNull TextView tvFifth,
      @NonNull TextView tvFirst, @NonNull TextView tvFollow, @NonNull TextView tvForth,
      @NonNull TextView tvLevel, @NonNull TextView tvMore, @NonNull TextView tvMoreThird,
      @NonNull TextView tvPhoneModel, @NonNull TextView tvResend, @NonNull TextView tvSecond,
      @NonNull TextView tvSingle, @NonNull TextView tvSixty, @NonNull TextView tvTheme,
      @NonNull TextView tvThird, @NonNull VideoPlayerLayout videoPlayerLayout,
      @NonNull TextView viewInfo, @NonNull TextView viewTitle, @NonNull VoteView voteView,
      @NonNull ViewPager2 vpFollow) {
    this.rootView = rootView;
    this.barrierContent = barrierContent;
    this.clRoot = clRoot;
    this.clRootPost = clRootPost;
    this.ivAuth = ivAuth;
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.ivFavorite = ivFavorite;
    this.ivFifth = ivFifth;
    this.ivFirst = ivFirst;
    this.ivForth = ivForth;
    this.ivMedal = ivMedal;
    this.ivSecond = ivSecond;
    this.ivSingle = ivSingle;
    this.ivSingleVideo = ivSingleVideo;
    this.ivSixth = ivSixth;
    this.ivThird = ivThird;
    this.layerFavorite = layerFavorite;
    this.tvAuthor = tvAuthor;
    this.tvBoard = tvBoard;
    this.tvFavourite = tvFavourite;
    this.tvFifth = tvFifth;
    this.tvFirst = tvFirst;
    this.tvFollow = tvFollow;
    this.tvForth = tvForth;
    this.tvLevel = tvLevel;
    this.tvMore = tvMore;
    this.tvMoreThird = tvMoreThird;
    this.tvPhoneModel = tvPhoneModel;
    this.tvResend = tvResend;
    this.tvSecond = tvSecond;
    this.tvSingle = tvSingle;
    this.tvSixty = tvSixty;
    this.tvTheme = tvTheme;
    this.tvThird = tvThird;
    this.videoPlayerLayout = videoPlayerLayout;
    this.viewInfo = viewInfo;
    this.viewTitle = viewTitle;
    this.voteView = voteView;
    this.vpFollow = vpFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so LayoutInflater builds no LayoutParams from the
   * root's layout_ attributes; the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static ItemCommonPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the view returned is the layout's own root rather
   * than parent, while a non-null parent still lets LayoutInflater build matching LayoutParams.
   * Attaching is done by hand, so attachToParent true needs a non-null parent, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemCommonPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required child is missing, the root is already inside
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first absent one, so views
   * later in the order are never checked. Example: if iv_medal is missing but every view before it
   * exists, id ends as R.id.iv_medal and the exception names that resource.
   */
  @NonNull
  public static ItemCommonPostBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its ID.
    int id;
    missingId: {
      id = R.id.barrier_content;
      // findChildViewById returns null rather than throwing when no matching view is found, and
      // that null is what drives each break.
      Barrier barrierContent = ViewBindings.findChildViewById(rootView, id);
      if (barrierContent == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a ConstraintLayout throws ClassCastException
      // here, and the constructor call below repeats the same cast.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cl_root_post;
      ConstraintLayout clRootPost = ViewBindings.findChildViewById(rootView, id);
      if (clRootPost == null) {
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

      id = R.id.iv_comment;
      TextView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      LottieAnimationView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_fifth;
      RoundedImageView ivFifth = ViewBindings.findChildViewById(rootView, id);
      if (ivFifth == null) {
        break missingId;
      }

      id = R.id.iv_first;
      RoundedImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_forth;
      RoundedImageView ivForth = ViewBindings.findChildViewById(rootView, id);
      if (ivForth == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_second;
      RoundedImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_single;
      RoundedImageView ivSingle = ViewBindings.findChildViewById(rootView, id);
      if (ivSingle == null) {
        break missingId;
      }

      id = R.id.iv_single_video;
      ImageView ivSingleVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleVideo == null) {
        break missingId;
      }

      id = R.id.iv_sixth;
      RoundedImageView ivSixth = ViewBindings.findChildViewById(rootView, id);
      if (ivSixth == null) {
        break missingId;
      }

      id = R.id.iv_third;
      RoundedImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.layer_favorite;
      Layer layerFavorite = ViewBindings.findChildViewById(rootView, id);
      if (layerFavorite == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_board;
      TextView tvBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvBoard == null) {
        break missingId;
      }

      id = R.id.tv_favourite;
      TextView tvFavourite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavourite == null) {
        break missingId;
      }

      id = R.id.tv_fifth;
      TextView tvFifth = ViewBindings.findChildViewById(rootView, id);
      if (tvFifth == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_forth;
      TextView tvForth = ViewBindings.findChildViewById(rootView, id);
      if (tvForth == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_more_third;
      TextView tvMoreThird = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreThird == null) {
        break missingId;
      }

      id = R.id.tv_phone_model;
      TextView tvPhoneModel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneModel == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_single;
      TextView tvSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvSingle == null) {
        break missingId;
      }

      id = R.id.tv_sixty;
      TextView tvSixty = ViewBindings.findChildViewById(rootView, id);
      if (tvSixty == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tv_third;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.video_player_layout;
      VideoPlayerLayout videoPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerLayout == null) {
        break missingId;
      }

      id = R.id.view_info;
      TextView viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      id = R.id.view_title;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.vote_view;
      VoteView voteView = ViewBindings.findChildViewById(rootView, id);
      if (voteView == null) {
        break missingId;
      }

      id = R.id.vp_follow;
      ViewPager2 vpFollow = ViewBindings.findChildViewById(rootView, id);
      if (vpFollow == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so no field of the new binding is
      // null.
      return new ItemCommonPostBinding((ConstraintLayout) rootView, barrierContent, clRoot,
          clRootPost, ivAuth, ivAvatar, ivComment, ivFavorite, ivFifth, ivFirst, ivForth, ivMedal,
          ivSecond, ivSingle, ivSingleVideo, ivSixth, ivThird, layerFavorite, tvAuthor, tvBoard,
          tvFavourite, tvFifth, tvFirst, tvFollow, tvForth, tvLevel, tvMore, tvMoreThird,
          tvPhoneModel, tvResend, tvSecond, tvSingle, tvSixty, tvTheme, tvThird, videoPlayerLayout,
          viewInfo, viewTitle, voteView, vpFollow);
    }
    // id still holds the last ID tried, which is the missing one. getResourceName turns it into a
    // package:type/entry name and throws Resources.NotFoundException if these resources do not
    // know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no try block; the
    // message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
