/*
 * Wraps the inflated activity_points_product_detail layout in an object holding a typed reference
 * to the root RelativeLayout and to 33 child views. Callers reach it in one of two ways: either
 * inflate overload inflates the layout and hands the root to bind, or they call bind directly on a
 * view tree they already have. bind looks up every ID in a fixed order and builds the instance
 * only when all are found. The first missing ID ends the lookup with a NullPointerException naming
 * that resource. All references are final and are set once in the constructor.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme.view.widget.RoundedImageView;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.home.view.widget.PermissionHintView;
import com.android.realme2.widget.LoadBaseView;
import com.rm.base.widget.refresh.XRefreshView;

/**
 * Final with a private constructor, so instances come only from bind, which has already rejected a
 * null for every field below.
 */
public final class ActivityPointsProductDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type matches the cast in bind, so a layout whose
   * top element is not a RelativeLayout fails there with a ClassCastException, but only after all
   * child lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a lookup in bind that already
   * rejected null, so callers can use them without null checks.
   */
  @NonNull
  public final ConstraintLayout clBgHead;

  @NonNull
  public final LinearLayout clFooterDefault;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivPriceIc;

  @NonNull
  public final RoundedImageView ivProductCover;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RelativeLayout llProductBg;

  @NonNull
  public final LinearLayout llTimeFrame;

  @NonNull
  public final PermissionHintView permissionHint;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final NestedScrollView svDetail;

  @NonNull
  public final TextView timeTypeTv;

  @NonNull
  public final AppCompatTextView tvExchange;

  @NonNull
  public final TextView tvGoodInfo;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final AppCompatTextView tvLv;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvPointsPrice;

  @NonNull
  public final TextView tvProductStock;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final AppCompatTextView tvSubscription;

  @NonNull
  public final TextView tvTimeDes;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvUnti;

  @NonNull
  public final CommonBackBar viewBar;

  /**
   * viewBase and viewBaseError share the LoadBaseView type but come from distinct IDs, view_base
   * and view_base_error, so they refer to separate views.
   */
  @NonNull
  public final LoadBaseView viewBase;

  @NonNull
  public final LoadBaseView viewBaseError;

  @NonNull
  public final XRefreshView viewRefresh;

  /**
   * Takes the views in the same order bind looks them up and stores them unchanged. It performs no
   * checks of its own and relies on bind to have ruled out nulls.
   */
  private ActivityPointsProductDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clBgHead, @NonNull LinearLayout clFooterDefault,
      @NonNull FrameLayout flVideo, @NonNull ImageView ivLoading, @NonNull ImageView ivPriceIc,
      @NonNull RoundedImageView ivProductCover, @NonNull LinearLayout llCountdown,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llInfo, @NonNull LinearLayout llLoading,
      @NonNull RelativeLayout llProductBg, @NonNull LinearLayout llTimeFrame,
      @NonNull PermissionHintView permissionHint, @NonNull NestedScrollView svContent,
      @NonNull NestedScrollView svDetail, @NonNull TextView timeTypeTv,
      @NonNull AppCompatTextView tvExchange, @NonNull TextView tvGoodInfo, @NonNull TextView tvHour,
      @NonNull TextView tvLoading, @NonNull AppCompatTextView tvLv, @NonNull TextView tvMinute,
      @NonNull TextView tvPointsPrice, @NonNull TextView tvProductStock, @NonNull TextView tvSecond,
      @NonNull AppCompatTextView tvSubscription, @NonNull TextView tvTimeDes,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView tvUnti, @NonNull CommonBackBar viewBar,
      @NonNull LoadBaseView viewBase, @NonNull LoadBaseView viewBaseError,
      @NonNull XRefreshView viewRefresh) {
    this.rootView = rootView;
    this.clBgHead = clBgHead;
    this.clFooterDefault = clFooterDefault;
    this.flVideo = flVideo;
    this.ivLoading = ivLoading;
    this.ivPriceIc = ivPriceIc;
    this.ivProductCover = ivProductCover;
    this.llCountdown = llCountdown;
    this.llDetail = llDetail;
    this.llInfo = llInfo;
    this.llLoading = llLoading;
    this.llProductBg = llProductBg;
    this.llTimeFrame = llTimeFrame;
    this.permissionHint = permissionHint;
    this.svContent = svContent;
    this.svDetail = svDetail;
    this.timeTypeTv = timeTypeTv;
    this.tvExchange = tvExchange;
    this.tvGoodInfo = tvGoodInfo;
    this.tvHour = tvHour;
    this.tvLoading = tvLoading;
    this.tvLv = tvLv;
    this.tvMinute = tvMinute;
    this.tvPointsPrice = tvPointsPrice;
    this.tvProductStock = tvProductStock;
    this.tvSecond = tvSecond;
    this.tvSubscription = tvSubscription;
    this.tvTimeDes = tvTimeDes;
    this.tvTitle = tvTitle;
    this.tvUnti = tvUnti;
    this.viewBar = viewBar;
    this.viewBase = viewBase;
    this.viewBaseError = viewBaseError;
    this.viewRefresh = viewRefresh;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, which is the view to place on screen,
   * for example through setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from a container and is attached
   * nowhere. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityPointsProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * root. A null parent is only usable with false.
   */
  @NonNull
  public static ActivityPointsProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards. Passing parent
    // still lets the inflater build LayoutParams for the root from that container. With
    // attachToRoot true the inflater would return parent instead of the layout root, and bind
    // would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_points_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the 33 IDs below rootView in the order written and returns a binding only when every
   * one is found. Because the first miss stops the search, if both tv_hour and tv_title were
   * absent the exception would name tv_hour only. Works on any view inflated elsewhere, provided
   * it carries these IDs and has a RelativeLayout root.
   */
  @NonNull
  public static ActivityPointsProductDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      // Assigning id before the search is what makes a break report the right name. Swapping the
      // assignment and the lookup would report the previous ID instead.
      id = R.id.cl_bg_head;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants
      // rather than matching rootView itself, and returns null when nothing has the ID.
      ConstraintLayout clBgHead = ViewBindings.findChildViewById(rootView, id);
      if (clBgHead == null) {
        break missingId;
      }

      id = R.id.cl_footer_default;
      LinearLayout clFooterDefault = ViewBindings.findChildViewById(rootView, id);
      if (clFooterDefault == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_price_ic;
      ImageView ivPriceIc = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceIc == null) {
        break missingId;
      }

      id = R.id.iv_product_cover;
      RoundedImageView ivProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      LinearLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_product_bg;
      RelativeLayout llProductBg = ViewBindings.findChildViewById(rootView, id);
      if (llProductBg == null) {
        break missingId;
      }

      id = R.id.ll_time_frame;
      LinearLayout llTimeFrame = ViewBindings.findChildViewById(rootView, id);
      if (llTimeFrame == null) {
        break missingId;
      }

      id = R.id.permission_hint;
      PermissionHintView permissionHint = ViewBindings.findChildViewById(rootView, id);
      if (permissionHint == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.sv_detail;
      NestedScrollView svDetail = ViewBindings.findChildViewById(rootView, id);
      if (svDetail == null) {
        break missingId;
      }

      id = R.id.timeTypeTv;
      TextView timeTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTypeTv == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      AppCompatTextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_good_info;
      TextView tvGoodInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodInfo == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_lv;
      AppCompatTextView tvLv = ViewBindings.findChildViewById(rootView, id);
      if (tvLv == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_points_price;
      TextView tvPointsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_stock;
      TextView tvProductStock = ViewBindings.findChildViewById(rootView, id);
      if (tvProductStock == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_subscription;
      AppCompatTextView tvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscription == null) {
        break missingId;
      }

      id = R.id.tv_time_des;
      TextView tvTimeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unti;
      TextView tvUnti = ViewBindings.findChildViewById(rootView, id);
      if (tvUnti == null) {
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

      id = R.id.view_base_error;
      LoadBaseView viewBaseError = ViewBindings.findChildViewById(rootView, id);
      if (viewBaseError == null) {
        break missingId;
      }

      id = R.id.view_refresh;
      XRefreshView viewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (viewRefresh == null) {
        break missingId;
      }

      // Reached only after all 33 lookups succeed. The RelativeLayout cast happens here, last, so
      // a missing child is always reported before a wrong root type.
      return new ActivityPointsProductDetailBinding((RelativeLayout) rootView, clBgHead,
          clFooterDefault, flVideo, ivLoading, ivPriceIc, ivProductCover, llCountdown, llDetail,
          llInfo, llLoading, llProductBg, llTimeFrame, permissionHint, svContent, svDetail,
          timeTypeTv, tvExchange, tvGoodInfo, tvHour, tvLoading, tvLv, tvMinute, tvPointsPrice,
          tvProductStock, tvSecond, tvSubscription, tvTimeDes, tvTitle, tvUnti, viewBar, viewBase,
          viewBaseError, viewRefresh);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/entry, so the
    // message is readable. getResourceName itself throws if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a plain NullPointerException whenever the inflated layout lacks one of the
    // required IDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
