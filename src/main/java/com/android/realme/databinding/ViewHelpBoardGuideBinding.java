/*
 * Binds the guide overlay layout whose root is a HoleBackgroundLayout, and exposes its hole view,
 * join image and cancel and next text views as final fields. Both inflate overloads end in bind,
 * and bind can also take a root that was inflated elsewhere. bind checks every required child
 * before it builds an instance, so a binding it returns never holds a null view.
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

public final class ViewHelpBoardGuideBinding implements ViewBinding {
  /**
   * Holds the same object as clySelectGuide, because the layout root itself plays that role and
   * needs no child lookup.
   */
  @NonNull
  private final HoleBackgroundLayout rootView;

  @NonNull
  public final HoleBackgroundLayout clySelectGuide;

  @NonNull
  public final View holeView;

  @NonNull
  public final ImageView ivJoinGuide;

  @NonNull
  public final TextView tvSelectCancle;

  @NonNull
  public final TextView tvSelectNext;

  private ViewHelpBoardGuideBinding(@NonNull HoleBackgroundLayout rootView,
      @NonNull HoleBackgroundLayout clySelectGuide, @NonNull View holeView,
      @NonNull ImageView ivJoinGuide, @NonNull TextView tvSelectCancle,
      @NonNull TextView tvSelectNext) {
    this.rootView = rootView;
    this.clySelectGuide = clySelectGuide;
    this.holeView = holeView;
    this.ivJoinGuide = ivJoinGuide;
    this.tvSelectCancle = tvSelectCancle;
    this.tvSelectNext = tvSelectNext;
  }

  @Override
  @NonNull
  public HoleBackgroundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHelpBoardGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHelpBoardGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false even when it will be attached, so the returned
    // view is the layout root rather than the parent, which bind needs. If attachToParent is true,
    // parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.view_help_board_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHelpBoardGuideBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // rather than with the missing-view message.
    HoleBackgroundLayout clySelectGuide = (HoleBackgroundLayout) rootView;

    // id is set again before each lookup, so after a break it holds the first ID that was not
    // found, and the exception below names it.
    int id;
    missingId: {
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

      return new ViewHelpBoardGuideBinding((HoleBackgroundLayout) rootView, clySelectGuide,
          holeView, ivJoinGuide, tvSelectCancle, tvSelectNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
