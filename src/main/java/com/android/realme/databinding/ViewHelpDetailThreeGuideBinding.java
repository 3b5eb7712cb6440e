/*
 * Binds a guide overlay layout that has a HoleBackgroundLayout root, a constraint container, a
 * LinearLayout hole view, an image and a next text view. Unlike the other help guide bindings
 * here, holeView is typed as a LinearLayout and there is no cancel field. Both inflate overloads
 * pass their root to bind, which checks every child before it builds the binding, so the fields
 * are never null.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.home.widget.HoleBackgroundLayout;

public final class ViewHelpDetailThreeGuideBinding implements ViewBinding {
  @NonNull
  private final HoleBackgroundLayout rootView;

  @NonNull
  public final ConstraintLayout clyGuide;

  @NonNull
  public final HoleBackgroundLayout clySelectGuide;

  @NonNull
  public final LinearLayout holeView;

  @NonNull
  public final ImageView ivSelectGuideRealmeow;

  @NonNull
  public final TextView tvSelectNext;

  /**
   * Private, so that bind is the only way to create an instance, and it does so only after every
   * lookup has succeeded.
   */
  private ViewHelpDetailThreeGuideBinding(@NonNull HoleBackgroundLayout rootView,
      @NonNull ConstraintLayout clyGuide, @NonNull HoleBackgroundLayout clySelectGuide,
      @NonNull LinearLayout holeView, @NonNull ImageView ivSelectGuideRealmeow,
      @NonNull TextView tvSelectNext) {
    this.rootView = rootView;
    this.clyGuide = clyGuide;
    this.clySelectGuide = clySelectGuide;
    this.holeView = holeView;
    this.ivSelectGuideRealmeow = ivSelectGuideRealmeow;
    this.tvSelectNext = tvSelectNext;
  }

  @Override
  @NonNull
  public HoleBackgroundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHelpDetailThreeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHelpDetailThreeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root and not the parent, which is the
    // view bind expects. Attaching happens by hand below, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.view_help_detail_three_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHelpDetailThreeGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cly_guide;
      ConstraintLayout clyGuide = ViewBindings.findChildViewById(rootView, id);
      if (clyGuide == null) {
        break missingId;
      }

      HoleBackgroundLayout clySelectGuide = (HoleBackgroundLayout) rootView;

      id = R.id.hole_view;
      // findChildViewById is generic, so a view that has this ID but is not a LinearLayout fails
      // here with ClassCastException rather than reaching the missing-view path.
      LinearLayout holeView = ViewBindings.findChildViewById(rootView, id);
      if (holeView == null) {
        break missingId;
      }

      id = R.id.iv_select_guide_realmeow;
      ImageView ivSelectGuideRealmeow = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectGuideRealmeow == null) {
        break missingId;
      }

      id = R.id.tv_select_next;
      TextView tvSelectNext = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNext == null) {
        break missingId;
      }

      return new ViewHelpDetailThreeGuideBinding((HoleBackgroundLayout) rootView, clyGuide,
          clySelectGuide, holeView, ivSelectGuideRealmeow, tvSelectNext);
    }
    // id still holds the lookup that broke out of the block, so the message names exactly one
    // missing view, the first one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
