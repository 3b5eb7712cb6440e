/*
 * Inflates or wraps the publish guide layout and holds its HoleBackgroundLayout root, the hole
 * view, and the tvSelectCancle and tvSelectNext texts found by id. Both inflate overloads call
 * bind, which checks the three children in order and builds the binding only if all exist.
 * Otherwise it throws naming the first one absent. The root is also stored as clySelectGuide.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.home.widget.HoleBackgroundLayout;

/** Views of R.layout.view_publish_guide, bound by id; bind throws when one is missing. */
public final class ViewPublishGuideBinding implements ViewBinding {
  @NonNull
  private final HoleBackgroundLayout rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final HoleBackgroundLayout clySelectGuide;

  @NonNull
  public final View holeView;

  @NonNull
  public final TextView tvSelectCancle;

  @NonNull
  public final TextView tvSelectNext;

  private ViewPublishGuideBinding(@NonNull HoleBackgroundLayout rootView,
      @NonNull HoleBackgroundLayout clySelectGuide,
      @NonNull View holeView,
      @NonNull TextView tvSelectCancle,
      @NonNull TextView tvSelectNext) {
    this.rootView = rootView;
    this.clySelectGuide = clySelectGuide;
    this.holeView = holeView;
    this.tvSelectCancle = tvSelectCancle;
    this.tvSelectNext = tvSelectNext;
  }

  @Override
  @NonNull
  public HoleBackgroundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPublishGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPublishGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attach false the root gets the parent's layout params but is not added. addView adds it
    // only on request, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.view_publish_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPublishGuideBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so a break leaves it pointing at the missing child.
    int id;
    missingId: {
      // Checked in this order: hole_view, tv_select_cancle, tv_select_next. The first absent id in
      // that order is the one reported.
      id = R.id.hole_view;
      View holeView = ViewBindings.findChildViewById(rootView, id);
      if (holeView == null) {
        break missingId;
      }

      id = R.id.tv_select_cancle;
      TextView tvSelectCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCancle == null) {
        break missingId;
      }

      id = R.id.tv_select_next;
      TextView tvSelectNext = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNext == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a HoleBackgroundLayout.
      return new ViewPublishGuideBinding((HoleBackgroundLayout) rootView, (HoleBackgroundLayout) rootView, holeView, tvSelectCancle, tvSelectNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
