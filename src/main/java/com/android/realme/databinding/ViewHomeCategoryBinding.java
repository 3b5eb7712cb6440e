/*
 * Binds the home category layout, a ConstraintLayout that holds a banner indicator and a
 * ViewPager2. inflate puts the layout under an optional parent and passes the root to bind, and
 * bind finds both children or throws.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.android.realme.R;
import com.android.realme2.home.view.widget.HomeBannerIndicatorView;

public final class ViewHomeCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeBannerIndicatorView indicatorView;

  @NonNull
  public final ViewPager2 vpCategory;

  /**
   * Private, so bind is the only place that constructs an instance, and only after both views have
   * been found.
   */
  private ViewHomeCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeBannerIndicatorView indicatorView, @NonNull ViewPager2 vpCategory) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.vpCategory = vpCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is set to false so that the layout root, not the parent, comes back and can be passed
    // to bind. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_home_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The indicator is looked up first. If both views are missing, the message names
      // indicator_view, because id is not changed again after the break.
      id = R.id.indicator_view;
      HomeBannerIndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.vp_category;
      ViewPager2 vpCategory = ViewBindings.findChildViewById(rootView, id);
      if (vpCategory == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after both lookups, so a missing child is
      // reported before a wrong root type.
      return new ViewHomeCategoryBinding((ConstraintLayout) rootView, indicatorView, vpCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
