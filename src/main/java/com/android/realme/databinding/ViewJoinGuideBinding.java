/*
 * Gives typed access to the join-guide layout, whose root is a HoleBackgroundLayout. The inflate
 * overloads build the tree and pass its root to bind. bind takes the root itself as hlyJoinGuide
 * and then finds three children by id. It throws on the first child that is absent, before the
 * private constructor stores anything.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.home.widget.HoleBackgroundLayout;

public final class ViewJoinGuideBinding implements ViewBinding {
  @NonNull
  private final HoleBackgroundLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final HoleBackgroundLayout hlyJoinGuide;

  @NonNull
  public final View holeView;

  @NonNull
  public final ImageView ivJoinGuide;

  @NonNull
  public final TextView tvJoinNext;

  private ViewJoinGuideBinding(@NonNull HoleBackgroundLayout rootView,
      @NonNull HoleBackgroundLayout hlyJoinGuide, @NonNull View holeView,
      @NonNull ImageView ivJoinGuide, @NonNull TextView tvJoinNext) {
    this.rootView = rootView;
    this.hlyJoinGuide = hlyJoinGuide;
    this.holeView = holeView;
    this.ivJoinGuide = ivJoinGuide;
    this.tvJoinNext = tvJoinNext;
  }

  @Override
  @NonNull
  public HoleBackgroundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJoinGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJoinGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the view returned here is the layout root that
    // bind casts; the parent only lends layout params.
    View root = inflater.inflate(R.layout.view_join_guide, parent, false);
    // A true flag needs a non-null parent, or addView cannot be called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJoinGuideBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The root is used directly instead of being looked up by id, so a root of any other type
      // fails here with ClassCastException before any child is checked.
      HoleBackgroundLayout hlyJoinGuide = (HoleBackgroundLayout) rootView;

      // The lookup order is hole_view, iv_join_guide, tv_join_next, and id keeps the current one
      // so the message names the first that is missing.
      id = R.id.hole_view;
      View holeView = ViewBindings.findChildViewById(rootView, id);
      if (holeView == null) {
        break missingId;
      }

      id = R.id.iv_join_guide;
      ImageView ivJoinGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinGuide == null) {
        break missingId;
      }

      id = R.id.tv_join_next;
      TextView tvJoinNext = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNext == null) {
        break missingId;
      }

      return new ViewJoinGuideBinding((HoleBackgroundLayout) rootView, hlyJoinGuide, holeView,
          ivJoinGuide, tvJoinNext);
    }
    // Builds the package:id/entry name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
