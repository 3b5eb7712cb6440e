/*
 * Binds the publish screen layout, rooted in a ConstraintLayout, to typed fields. inflate builds
 * the tree and hands it to bind, and bind can also be given a tree inflated elsewhere. bind
 * resolves fourteen child ids in a fixed order, stops at the first one that is absent and throws
 * with its resource name, so an instance exists only when every view was found. Five of the fields
 * are ViewStub placeholders; the binding keeps the stubs themselves, not the views they later
 * expand into.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.home.view.widget.PermissionHintView;

public final class ActivityPublishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clyType;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final PermissionHintView permissionHint;

  @NonNull
  public final AppCompatTextView tvBugFeedback;

  @NonNull
  public final AppCompatTextView tvDynamic;

  @NonNull
  public final AppCompatTextView tvPost;

  @NonNull
  public final AppCompatTextView tvPublish;

  /**
   * Holds the stub found at bind time. After ViewStub.inflate() removes the stub from its parent,
   * this field still points at the detached stub, so the expanded view has to be taken from
   * inflate()'s return value.
   */
  @NonNull
  public final ViewStub viewBackOneGuide;

  @NonNull
  public final ViewStub viewBackTwoGuide;

  @NonNull
  public final CommonBackBar viewBar;

  @NonNull
  public final ViewStub viewBoardGuide;

  /**
   * Declared as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final ViewStub viewDraftGuide;

  @NonNull
  public final ViewStub viewPublishGuide;

  private ActivityPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clyType, @NonNull FrameLayout flContent,
      @NonNull PermissionHintView permissionHint, @NonNull AppCompatTextView tvBugFeedback,
      @NonNull AppCompatTextView tvDynamic, @NonNull AppCompatTextView tvPost,
      @NonNull AppCompatTextView tvPublish, @NonNull ViewStub viewBackOneGuide,
      @NonNull ViewStub viewBackTwoGuide, @NonNull CommonBackBar viewBar,
      @NonNull ViewStub viewBoardGuide, @NonNull View viewDivider,
      @NonNull ViewStub viewDraftGuide, @NonNull ViewStub viewPublishGuide) {
    this.rootView = rootView;
    this.clyType = clyType;
    this.flContent = flContent;
    this.permissionHint = permissionHint;
    this.tvBugFeedback = tvBugFeedback;
    this.tvDynamic = tvDynamic;
    this.tvPost = tvPost;
    this.tvPublish = tvPublish;
    this.viewBackOneGuide = viewBackOneGuide;
    this.viewBackTwoGuide = viewBackTwoGuide;
    this.viewBar = viewBar;
    this.viewBoardGuide = viewBoardGuide;
    this.viewDivider = viewDivider;
    this.viewDraftGuide = viewDraftGuide;
    this.viewPublishGuide = viewPublishGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the layout_* attributes on the layout's top view produce no layout params,
    // and the tree is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params; attaching happens separately, so bind
    // sees the same tree either way. attachToParent set to true with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.activity_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cly_type;
      ConstraintLayout clyType = ViewBindings.findChildViewById(rootView, id);
      if (clyType == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.permission_hint;
      PermissionHintView permissionHint = ViewBindings.findChildViewById(rootView, id);
      if (permissionHint == null) {
        break missingId;
      }

      id = R.id.tv_bug_feedback;
      AppCompatTextView tvBugFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvBugFeedback == null) {
        break missingId;
      }

      id = R.id.tv_dynamic;
      AppCompatTextView tvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamic == null) {
        break missingId;
      }

      id = R.id.tv_post;
      AppCompatTextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      AppCompatTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      // bind expects this id to resolve to a ViewStub, so it has to run while the guide stubs are
      // still in the tree, before any of them is inflated.
      id = R.id.view_back_one_guide;
      ViewStub viewBackOneGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewBackOneGuide == null) {
        break missingId;
      }

      id = R.id.view_back_two_guide;
      ViewStub viewBackTwoGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewBackTwoGuide == null) {
        break missingId;
      }

      id = R.id.view_bar;
      CommonBackBar viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.view_board_guide;
      ViewStub viewBoardGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewBoardGuide == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_draft_guide;
      ViewStub viewDraftGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewDraftGuide == null) {
        break missingId;
      }

      id = R.id.view_publish_guide;
      ViewStub viewPublishGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewPublishGuide == null) {
        break missingId;
      }

      // Built only after all fourteen lookups above found a view, so every public field is
      // non-null.
      return new ActivityPublishBinding((ConstraintLayout) rootView, clyType, flContent,
          permissionHint, tvBugFeedback, tvDynamic, tvPost, tvPublish, viewBackOneGuide,
          viewBackTwoGuide, viewBar, viewBoardGuide, viewDivider, viewDraftGuide, viewPublishGuide);
    }
    // Runs only after a break; id still names the failed lookup, and the later ids are never
    // searched. Android resource names take the form package:type/entry, so a missing tv_post is
    // reported with an entry ending in "id/tv_post".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
