/*
 * Inflates or adopts the dialog_full_function layout and exposes typed references to its content
 * container, background view, scroll view, four text views and a divider. The inflate overloads
 * delegate to bind, which looks up each child by ID in a fixed order and throws on the first one
 * missing. One field, flyRoot, is not looked up at all but is the root view itself, so it and
 * getRoot() return the same object.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.lanmenix.base.widget.RoundView;

public final class DialogFullFunctionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to FrameLayout, so the layout's top element must stay
   * a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Set in bind to the root view rather than to a looked-up child, so this is the same instance as
   * rootView.
   */
  @NonNull
  public final FrameLayout flyRoot;

  @NonNull
  public final RoundView rvBg;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so whatever view class carries view_divider in the layout satisfies
   * the binding.
   */
  @NonNull
  public final View viewDivider;

  private DialogFullFunctionBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout flyRoot, @NonNull RoundView rvBg,
      @NonNull ScrollView svContent, @NonNull TextView tvAgree, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flyRoot = flyRoot;
    this.rvBg = rvBg;
    this.svContent = svContent;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done
    // separately below, and a true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_full_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullFunctionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out of the block leaves id naming the
    // first absent view in this order: cl_content, rv_bg, sv_content, tv_agree, tv_cancel,
    // tv_content, tv_title, view_divider.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // No ID is recorded for this step, so the root can never be the view named in the error; if
      // cl_content was found but the root is not a FrameLayout, this cast throws
      // ClassCastException before any later lookup runs.
      FrameLayout flyRoot = (FrameLayout) rootView;

      id = R.id.rv_bg;
      RoundView rvBg = ViewBindings.findChildViewById(rootView, id);
      if (rvBg == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Only reached after all eight lookups succeeded; the root is cast again, yielding the same
      // object already held in flyRoot.
      return new DialogFullFunctionBinding((FrameLayout) rootView, clContent, flyRoot, rvBg,
          svContent, tvAgree, tvCancel, tvContent, tvTitle, viewDivider);
    }
    // Resolves the failing ID to its resource name so the thrown message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
