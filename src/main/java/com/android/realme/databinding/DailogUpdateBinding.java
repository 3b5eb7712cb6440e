/*
 * Binds the views of the dailog_update layout to typed fields under a FrameLayout root: two
 * images, a RoundView, a ScrollView and three texts. inflate builds the tree from the layout,
 * optionally adds it to a parent, and passes the root to bind. bind finds all seven children by id
 * in a fixed order. It returns the holder only when every one is present; otherwise it throws
 * naming the first missing id. The holder's fields are final, so they refer to the same views for
 * as long as the binding lives.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.lanmenix.base.widget.RoundView;

public final class DailogUpdateBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view callers place in a dialog or container.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivUpdate;

  /**
   * The lookup result is assigned to a RoundView variable in bind. If the view with rv_root has a
   * different class, that assignment throws ClassCastException.
   */
  @NonNull
  public final RoundView rvRoot;

  @NonNull
  public final ScrollView svInfo;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is its only caller and supplies all eight views after the null checks.
   */
  private DailogUpdateBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivUpdate, @NonNull RoundView rvRoot, @NonNull ScrollView svInfo,
      @NonNull TextView tvInfo, @NonNull TextView tvSkip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivUpdate = ivUpdate;
    this.rvRoot = rvRoot;
    this.svInfo = svInfo;
    this.tvInfo = tvInfo;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, not the parent. A
    // given parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.dailog_update, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The order is iv_cover, iv_update, rv_root, sv_info, tv_info, tv_skip, tv_title. With tv_info
    // and tv_skip both absent, only tv_info is reported.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_update;
      ImageView ivUpdate = ViewBindings.findChildViewById(rootView, R.id.iv_update);
      if (ivUpdate == null) {
        break missingId;
      }

      id = R.id.rv_root;
      // ViewBindings.findChildViewById is generic, so a view with rv_root but a different class
      // fails at this assignment rather than returning null.
      RoundView rvRoot = ViewBindings.findChildViewById(rootView, R.id.rv_root);
      if (rvRoot == null) {
        break missingId;
      }

      id = R.id.sv_info;
      ScrollView svInfo = ViewBindings.findChildViewById(rootView, R.id.sv_info);
      if (svInfo == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, R.id.tv_info);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, R.id.tv_skip);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException if the given view is not a FrameLayout.
      return new DailogUpdateBinding((FrameLayout) rootView, ivCover, ivUpdate, rvRoot, svInfo,
          tvInfo, tvSkip, tvTitle);
    }
    // Only reached by a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
