/*
 * Wraps an inflated head_home_recommend layout in an object holding typed references to its ten
 * child views: a banner frame, a background image, recommendation list and texts, a category view,
 * and a cycling banner with its indicator. Both inflate methods hand their new view to bind, and
 * callers with a view that is already inflated call bind directly. bind looks up every child by id
 * and only then calls the private constructor. If any child is absent, no binding is built and a
 * NullPointerException names the first missing id.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.home.view.widget.HomeBannerIndicatorView;
import com.android.realme2.home.view.widget.HomeCategoryView;
import com.android.realme2.post.view.widget.RecyclerViewInScrollView;
import com.android.realme2.widget.cycleview.CycleView;

public final class HeadHomeRecommendBinding implements ViewBinding {
  /**
   * The root is never looked up; bind casts the view it was given, so getRoot returns that same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBanner;

  /**
   * This is found by id below the root, so it is a different view from rootView even though both
   * are LinearLayouts.
   */
  @NonNull
  public final LinearLayout headHome;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final LinearLayout llyRecommend;

  @NonNull
  public final RecyclerViewInScrollView rvRecommend;

  @NonNull
  public final AppCompatTextView tvRecommendMore;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final HomeCategoryView viewCategory;

  @NonNull
  public final HomeBannerIndicatorView viewCycleIndicator;

  @NonNull
  public final CycleView vpCycle;

  /**
   * The constructor is private, so every instance comes from bind after all ten lookups have
   * succeeded.
   */
  private HeadHomeRecommendBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBanner,
      @NonNull LinearLayout headHome, @NonNull AppCompatImageView ivBackground,
      @NonNull LinearLayout llyRecommend, @NonNull RecyclerViewInScrollView rvRecommend,
      @NonNull AppCompatTextView tvRecommendMore, @NonNull TextView tvRecommendTitle,
      @NonNull HomeCategoryView viewCategory, @NonNull HomeBannerIndicatorView viewCycleIndicator,
      @NonNull CycleView vpCycle) {
    this.rootView = rootView;
    this.flBanner = flBanner;
    this.headHome = headHome;
    this.ivBackground = ivBackground;
    this.llyRecommend = llyRecommend;
    this.rvRecommend = rvRecommend;
    this.tvRecommendMore = tvRecommendMore;
    this.tvRecommendTitle = tvRecommendTitle;
    this.viewCategory = viewCategory;
    this.viewCycleIndicator = viewCycleIndicator;
    this.vpCycle = vpCycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the step below, so parent must be non-null whenever attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.head_home_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadHomeRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A null from any lookup breaks out of this block to the throw after it. Only a run in which
    // all ten views are found reaches the return.
    missingId: {
      id = R.id.fl_banner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.head_home;
      LinearLayout headHome = ViewBindings.findChildViewById(rootView, id);
      if (headHome == null) {
        break missingId;
      }

      id = R.id.iv_background;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.lly_recommend;
      LinearLayout llyRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llyRecommend == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerViewInScrollView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_recommend_more;
      AppCompatTextView tvRecommendMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendMore == null) {
        break missingId;
      }

      id = R.id.tv_recommend_title;
      TextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      id = R.id.view_category;
      HomeCategoryView viewCategory = ViewBindings.findChildViewById(rootView, id);
      if (viewCategory == null) {
        break missingId;
      }

      id = R.id.view_cycle_indicator;
      HomeBannerIndicatorView viewCycleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewCycleIndicator == null) {
        break missingId;
      }

      id = R.id.vp_cycle;
      CycleView vpCycle = ViewBindings.findChildViewById(rootView, id);
      if (vpCycle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException here, even after every lookup has passed.
      return new HeadHomeRecommendBinding((LinearLayout) rootView, flBanner, headHome,
          ivBackground, llyRecommend, rvRecommend, tvRecommendMore, tvRecommendTitle,
          viewCategory, viewCycleIndicator, vpCycle);
    }
    // Example: if only vp_cycle is absent, the nine earlier lookups pass, id still holds
    // R.id.vp_cycle, and the message ends with that resource's full name. When several views are
    // absent, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
