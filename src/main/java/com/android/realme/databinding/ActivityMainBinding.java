/*
 * Gives typed access to the views of R.layout.activity_main, whose root is a ConstraintLayout. The
 * inflate overloads build the layout and pass its root to bind. bind looks up thirty-five child
 * views by id in a fixed order and only then runs the private constructor, so a binding either
 * holds every reference or is never created. Nine of those views are ViewStubs, which the binding
 * captures as placeholders rather than as the layouts they later turn into. A missing id ends in a
 * NullPointerException that names that id.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.realme.R;
import com.android.realme.view.widget.RoundedImageView;
import com.github.mmin18.widget.RealtimeBlurView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The outermost view of the layout. bind casts its argument to ConstraintLayout, so this binding
   * only fits a layout with that root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a View subclass, so the lookup returns it like any widget even though it only
   * positions other views.
   */
  @NonNull
  public final Barrier barrierText;

  /**
   * bottomBlurBg and bottomBlurTop share a type and differ only in id. Code must pick the right
   * field, because the compiler cannot tell them apart.
   */
  @NonNull
  public final RealtimeBlurView bottomBlurBg;

  @NonNull
  public final RealtimeBlurView bottomBlurTop;

  @NonNull
  public final ConstraintLayout clMsg;

  @NonNull
  public final CardView clNoticeMsg;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final FrameLayout flMine;

  @NonNull
  public final FrameLayout flPublish;

  @NonNull
  public final FrameLayout flTabs;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivFollowNew;

  /**
   * Five of the icons (ivHome, ivMessage, ivMineDefault, ivProduct, ivPublishCenter) are
   * LottieAnimationView, while ivNew, ivFollowNew and ivPublish stay plain ImageView. Changing one
   * kind to the other in the layout means changing its field type here too.
   */
  @NonNull
  public final LottieAnimationView ivHome;

  @NonNull
  public final LottieAnimationView ivMessage;

  @NonNull
  public final LottieAnimationView ivMineDefault;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final LottieAnimationView ivProduct;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final LottieAnimationView ivPublishCenter;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExcerpt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * The nine ViewStub fields point at the stubs as they sat in the tree at bind time.
   * ViewStub.inflate() swaps a stub out for its layout, so the inflated content is reached through
   * inflate()'s return value, not through these fields.
   */
  @NonNull
  public final ViewStub viewBoardGuide;

  @NonNull
  public final ViewStub viewCheckinGuide;

  @NonNull
  public final ViewStub viewFirstGuide;

  @NonNull
  public final ViewStub viewHelpBoardGuide;

  @NonNull
  public final ViewStub viewHelpPostGuide;

  @NonNull
  public final ViewStub viewJoinGuide;

  @NonNull
  public final ViewStub viewPostGuide;

  @NonNull
  public final ViewStub viewSelectFirstGuide;

  @NonNull
  public final ViewStub viewSelectGuide;

  /**
   * Reached only through bind, which passes the root plus thirty-five looked-up views in
   * declaration order. Adding a view to the layout means adding a field, a parameter, an
   * assignment and a lookup in matching positions.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierText,
      @NonNull RealtimeBlurView bottomBlurBg, @NonNull RealtimeBlurView bottomBlurTop,
      @NonNull ConstraintLayout clMsg, @NonNull CardView clNoticeMsg,
      @NonNull FrameLayout flContent, @NonNull FrameLayout flMessage, @NonNull FrameLayout flMine,
      @NonNull FrameLayout flPublish, @NonNull FrameLayout flTabs,
      @NonNull ImageFilterView ivAvatar, @NonNull RoundedImageView ivCover,
      @NonNull ImageView ivFollowNew, @NonNull LottieAnimationView ivHome,
      @NonNull LottieAnimationView ivMessage, @NonNull LottieAnimationView ivMineDefault,
      @NonNull ImageView ivNew, @NonNull LottieAnimationView ivProduct,
      @NonNull ImageView ivPublish, @NonNull LottieAnimationView ivPublishCenter,
      @NonNull LinearLayout llTabs, @NonNull TextView tvDate, @NonNull TextView tvExcerpt,
      @NonNull TextView tvName, @NonNull TextView tvNewMessage, @NonNull TextView tvTitle,
      @NonNull ViewStub viewBoardGuide, @NonNull ViewStub viewCheckinGuide,
      @NonNull ViewStub viewFirstGuide, @NonNull ViewStub viewHelpBoardGuide,
      @NonNull ViewStub viewHelpPostGuide, @NonNull ViewStub viewJoinGuide,
      @NonNull ViewStub viewPostGuide, @NonNull ViewStub viewSelectFirstGuide,
      @NonNull ViewStub viewSelectGuide) {
    this.rootView = rootView;
    this.barrierText = barrierText;
    this.bottomBlurBg = bottomBlurBg;
    this.bottomBlurTop = bottomBlurTop;
    this.clMsg = clMsg;
    this.clNoticeMsg = clNoticeMsg;
    this.flContent = flContent;
    this.flMessage = flMessage;
    this.flMine = flMine;
    this.flPublish = flPublish;
    this.flTabs = flTabs;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivFollowNew = ivFollowNew;
    this.ivHome = ivHome;
    this.ivMessage = ivMessage;
    this.ivMineDefault = ivMineDefault;
    this.ivNew = ivNew;
    this.ivProduct = ivProduct;
    this.ivPublish = ivPublish;
    this.ivPublishCenter = ivPublishCenter;
    this.llTabs = llTabs;
    this.tvDate = tvDate;
    this.tvExcerpt = tvExcerpt;
    this.tvName = tvName;
    this.tvNewMessage = tvNewMessage;
    this.tvTitle = tvTitle;
    this.viewBoardGuide = viewBoardGuide;
    this.viewCheckinGuide = viewCheckinGuide;
    this.viewFirstGuide = viewFirstGuide;
    this.viewHelpBoardGuide = viewHelpBoardGuide;
    this.viewHelpPostGuide = viewHelpPostGuide;
    this.viewJoinGuide = viewJoinGuide;
    this.viewPostGuide = viewPostGuide;
    this.viewSelectFirstGuide = viewSelectFirstGuide;
    this.viewSelectGuide = viewSelectGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given a container's layout params;
    // placing getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root rather than
    // parent. parent, when present, only supplies layout params here. The later addView keeps bind
    // working on that root either way.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups follow the field order, which is alphabetical by id, and when several views are
      // missing only the earliest one is named. Example: with tv_date and view_join_guide both
      // absent, the block exits at tv_date, and view_join_guide is never looked up.
      id = R.id.barrier_text;
      Barrier barrierText = ViewBindings.findChildViewById(rootView, id);
      if (barrierText == null) {
        break missingId;
      }

      id = R.id.bottom_blur_bg;
      RealtimeBlurView bottomBlurBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBlurBg == null) {
        break missingId;
      }

      id = R.id.bottom_blur_top;
      RealtimeBlurView bottomBlurTop = ViewBindings.findChildViewById(rootView, id);
      if (bottomBlurTop == null) {
        break missingId;
      }

      id = R.id.cl_msg;
      ConstraintLayout clMsg = ViewBindings.findChildViewById(rootView, id);
      if (clMsg == null) {
        break missingId;
      }

      id = R.id.cl_notice_msg;
      // The generic lookup's result is checked against the declared local type on assignment. If
      // the element with this id were no longer a CardView, bind would fail here with
      // ClassCastException rather than with the missing-view message.
      CardView clNoticeMsg = ViewBindings.findChildViewById(rootView, id);
      if (clNoticeMsg == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_message;
      FrameLayout flMessage = ViewBindings.findChildViewById(rootView, id);
      if (flMessage == null) {
        break missingId;
      }

      id = R.id.fl_mine;
      FrameLayout flMine = ViewBindings.findChildViewById(rootView, id);
      if (flMine == null) {
        break missingId;
      }

      id = R.id.fl_publish;
      FrameLayout flPublish = ViewBindings.findChildViewById(rootView, id);
      if (flPublish == null) {
        break missingId;
      }

      id = R.id.fl_tabs;
      FrameLayout flTabs = ViewBindings.findChildViewById(rootView, id);
      if (flTabs == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_follow_new;
      ImageView ivFollowNew = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowNew == null) {
        break missingId;
      }

      id = R.id.iv_home;
      LottieAnimationView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_message;
      LottieAnimationView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_mine_default;
      LottieAnimationView ivMineDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivMineDefault == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_product;
      LottieAnimationView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.iv_publish_center;
      LottieAnimationView ivPublishCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishCenter == null) {
        break missingId;
      }

      id = R.id.ll_tabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_excerpt;
      TextView tvExcerpt = ViewBindings.findChildViewById(rootView, id);
      if (tvExcerpt == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_new_message;
      TextView tvNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A stub is found only while it is still in the tree. Once ViewStub.inflate() has run, a
      // later lookup no longer finds the stub itself, so bind belongs before any of these guides
      // is inflated.
      id = R.id.view_board_guide;
      ViewStub viewBoardGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewBoardGuide == null) {
        break missingId;
      }

      id = R.id.view_checkin_guide;
      ViewStub viewCheckinGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckinGuide == null) {
        break missingId;
      }

      id = R.id.view_first_guide;
      ViewStub viewFirstGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstGuide == null) {
        break missingId;
      }

      id = R.id.view_help_board_guide;
      ViewStub viewHelpBoardGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewHelpBoardGuide == null) {
        break missingId;
      }

      id = R.id.view_help_post_guide;
      ViewStub viewHelpPostGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewHelpPostGuide == null) {
        break missingId;
      }

      id = R.id.view_join_guide;
      ViewStub viewJoinGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewJoinGuide == null) {
        break missingId;
      }

      id = R.id.view_post_guide;
      ViewStub viewPostGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewPostGuide == null) {
        break missingId;
      }

      id = R.id.view_select_first_guide;
      ViewStub viewSelectFirstGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectFirstGuide == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the constructor call below means all
      // thirty-five ids resolved under this root.
      id = R.id.view_select_guide;
      ViewStub viewSelectGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectGuide == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the final check. A root of another type passes every lookup
      // and then fails here with ClassCastException instead of the missing-view error.
      return new ActivityMainBinding((ConstraintLayout) rootView, barrierText, bottomBlurBg,
          bottomBlurTop, clMsg, clNoticeMsg, flContent, flMessage, flMine, flPublish, flTabs,
          ivAvatar, ivCover, ivFollowNew, ivHome, ivMessage, ivMineDefault, ivNew, ivProduct,
          ivPublish, ivPublishCenter, llTabs, tvDate, tvExcerpt, tvName, tvNewMessage, tvTitle,
          viewBoardGuide, viewCheckinGuide, viewFirstGuide, viewHelpBoardGuide, viewHelpPostGuide,
          viewJoinGuide, viewPostGuide, viewSelectFirstGuide, viewSelectGuide);
    }
    // id still holds the lookup that failed. Example: if only view_select_guide is absent, the
    // message is "Missing required view with ID: " followed by that id's full
    // package:id/view_select_guide name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
