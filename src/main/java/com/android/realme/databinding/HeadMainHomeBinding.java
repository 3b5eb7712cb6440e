/*
 * Binds the head_main_home layout to typed fields for its LinearLayout root, a banner FrameLayout,
 * a category view, a banner indicator and a cycle view. Both inflate overloads inflate the layout,
 * optionally add it to a parent, then pass the root to bind. bind looks up each child by ID and
 * builds the binding only when all of them are found. Every field is final and set once by the
 * private constructor.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.home.view.widget.HomeBannerIndicatorView;
import com.android.realme2.home.view.widget.HomeCategoryView;
import com.android.realme2.widget.cycleview.CycleView;

public final class HeadMainHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final LinearLayout headHome;

  @NonNull
  public final HomeCategoryView viewCategory;

  @NonNull
  public final HomeBannerIndicatorView viewCycleIndicator;

  @NonNull
  public final CycleView vpCycle;

  private HeadMainHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBanner,
      @NonNull LinearLayout headHome, @NonNull HomeCategoryView viewCategory,
      @NonNull HomeBannerIndicatorView viewCycleIndicator, @NonNull CycleView vpCycle) {
    this.rootView = rootView;
    this.flBanner = flBanner;
    this.headHome = headHome;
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
  public static HeadMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root itself is returned, then attaches by hand
    // below.
    View root = inflater.inflate(R.layout.head_main_home, parent, false);
    if (attachToParent) {
      // parent is nullable, but it must be non-null whenever attachToParent is true, or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadMainHomeBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.fl_banner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException, not with the
      // missing-ID error.
      LinearLayout headHome = (LinearLayout) rootView;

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

      return new HeadMainHomeBinding((LinearLayout) rootView, flBanner, headHome, viewCategory,
          viewCycleIndicator, vpCycle);
    }
    // id still holds the last ID tried, which is the first one found missing, so for vp_cycle the
    // message names com.android.realme:id/vp_cycle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
