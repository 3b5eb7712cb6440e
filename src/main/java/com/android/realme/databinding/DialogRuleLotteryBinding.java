/*
 * Binds the dialog_rule_lottery layout to typed fields under a FrameLayout root. It holds two
 * RelativeLayouts, an ImageView and two TextViews. The inflate overloads produce the view tree and
 * hand its root to bind. bind checks the children in a fixed order and fails on the first missing
 * id. flRoot and getRoot return the same root view.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class DialogRuleLotteryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout clContent;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Bound as an ImageView, so the view with the tv_cancel id must be an ImageView or the
   * assignment in bind fails its cast.
   */
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  private DialogRuleLotteryBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout clContent, @NonNull FrameLayout flRoot,
      @NonNull RelativeLayout rlTop, @NonNull ImageView tvCancel, @NonNull TextView tvMsg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flRoot = flRoot;
    this.rlTop = rlTop;
    this.tvCancel = tvCancel;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRuleLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRuleLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so that the layout root, not the parent, is what
    // bind receives. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.dialog_rule_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRuleLotteryBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // The first required child is a RelativeLayout found anywhere below the root. If it is
      // missing, the error names cl_content before the root type is even checked.
      id = R.id.cl_content;
      RelativeLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // flRoot takes no lookup and needs no id. A root that is not a FrameLayout throws
      // ClassCastException here, after clContent was already found.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // findChildViewById returns whatever type the target needs, so a view of the wrong type
      // under this id throws ClassCastException rather than reporting it as missing.
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogRuleLotteryBinding((FrameLayout) rootView, clContent, flRoot, rlTop,
          tvCancel, tvMsg, tvTitle);
    }
    // The reported name is the first missing id in lookup order: cl_content, rl_top, tv_cancel,
    // tv_msg, tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
