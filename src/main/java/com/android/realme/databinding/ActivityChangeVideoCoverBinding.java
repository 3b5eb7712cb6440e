/*
 * Binds the views of the activity_change_video_cover layout to typed final fields. The root is a
 * ConstraintLayout. Either inflate overload builds the tree and passes its root to bind. bind
 * finds eleven children by ID and takes clyRoot straight from the root without a search. The first
 * child that cannot be found causes a NullPointerException that names its ID. Because clyRoot is
 * the root itself, that field and getRoot always return the same view.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;
import com.yalantis.ucrop.view.UCropView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityChangeVideoCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clyFrame;

  /**
   * This is not a separate child. bind assigns it from the root cast, so it is identical to
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout clyRoot;

  @NonNull
  public final AppCompatImageView ivIndicator;

  @NonNull
  public final AppCompatImageView ivResult;

  @NonNull
  public final MagicIndicator miTab;

  @NonNull
  public final AppCompatTextView tvDivider;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final UCropView ucrop;

  @NonNull
  public final FrameLayout ucropFrame;

  @NonNull
  public final CommonBackBar viewBar;

  @NonNull
  public final XRecyclerView xrvContent;

  private ActivityChangeVideoCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clyFrame, @NonNull ConstraintLayout clyRoot,
      @NonNull AppCompatImageView ivIndicator, @NonNull AppCompatImageView ivResult,
      @NonNull MagicIndicator miTab, @NonNull AppCompatTextView tvDivider,
      @NonNull AppCompatTextView tvHint, @NonNull TextView tvPublish, @NonNull UCropView ucrop,
      @NonNull FrameLayout ucropFrame, @NonNull CommonBackBar viewBar,
      @NonNull XRecyclerView xrvContent) {
    this.rootView = rootView;
    this.clyFrame = clyFrame;
    this.clyRoot = clyRoot;
    this.ivIndicator = ivIndicator;
    this.ivResult = ivResult;
    this.miTab = miTab;
    this.tvDivider = tvDivider;
    this.tvHint = tvHint;
    this.tvPublish = tvPublish;
    this.ucrop = ucrop;
    this.ucropFrame = ucropFrame;
    this.viewBar = viewBar;
    this.xrvContent = xrvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always declined here so the parent can still supply layout params. When
    // attachToParent is true, addView attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_video_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing child throws after the root has already joined
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChangeVideoCoverBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The search order decides which ID is reported. For example, if mi_tab and ucrop are both
      // missing, the search stops at mi_tab and only that ID is named.
      id = R.id.cly_frame;
      ConstraintLayout clyFrame = ViewBindings.findChildViewById(rootView, id);
      if (clyFrame == null) {
        break missingId;
      }

      // This step does no search and has no null check, so it can never break out. A root that is
      // not a ConstraintLayout throws a ClassCastException here, before any later lookup runs.
      ConstraintLayout clyRoot = (ConstraintLayout) rootView;

      // id is reassigned before this search, so a failure here reports iv_indicator rather than
      // the earlier cly_frame.
      id = R.id.iv_indicator;
      AppCompatImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.iv_result;
      AppCompatImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.mi_tab;
      MagicIndicator miTab = ViewBindings.findChildViewById(rootView, id);
      if (miTab == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      AppCompatTextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.ucrop;
      UCropView ucrop = ViewBindings.findChildViewById(rootView, id);
      if (ucrop == null) {
        break missingId;
      }

      id = R.id.ucrop_frame;
      FrameLayout ucropFrame = ViewBindings.findChildViewById(rootView, id);
      if (ucropFrame == null) {
        break missingId;
      }

      id = R.id.view_bar;
      CommonBackBar viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.xrv_content;
      XRecyclerView xrvContent = ViewBindings.findChildViewById(rootView, id);
      if (xrvContent == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside clyRoot, so the two constructor arguments are
      // one view.
      return new ActivityChangeVideoCoverBinding((ConstraintLayout) rootView, clyFrame, clyRoot,
          ivIndicator, ivResult, miTab, tvDivider, tvHint, tvPublish, ucrop, ucropFrame, viewBar,
          xrvContent);
    }
    // This line is reached only by a break, with id holding the lookup that returned null. The
    // resulting message gives the full resource name instead of the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
