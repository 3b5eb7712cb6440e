/*
 * Binds the views of the withdraw statement dialog layout to typed fields, so callers can reach
 * them without repeated lookups. inflate builds the layout from R.layout.dialog_withdraw_statement
 * and passes the root to bind. bind looks up each required child by id and either builds the
 * binding or throws with the name of the first id it could not find. The root is a FrameLayout and
 * is exposed both through getRoot and through the flRoot field.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.lanmenix.base.widget.RoundView;

/**
 * Holds one final reference per view, all set once in the private constructor, so a binding can
 * only be obtained through bind or inflate.
 */
public final class DialogWithdrawStatementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final RoundView rvBg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  private DialogWithdrawStatementBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout flRoot, @NonNull RoundView rvBg,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvHint, @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flRoot = flRoot;
    this.rvBg = rvBg;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is never attached and parent-dependent layout params
    // from its XML are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps the result of inflate equal to the layout
    // root; with true it would be the parent.
    View root = inflater.inflate(R.layout.dialog_withdraw_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawStatementBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name the resource.
    int id;
    // Each lookup sets id before searching, so after a break the variable still holds the missing
    // resource. Lookups stop at the first failure, so with several missing views the error names
    // the earliest one in this order.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // flRoot is not looked up but cast from the root itself, so flRoot and getRoot() are the
      // same view. A root that is not a FrameLayout fails here with ClassCastException rather than
      // with the missing-view error.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.rv_bg;
      RoundView rvBg = ViewBindings.findChildViewById(rootView, id);
      if (rvBg == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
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

      return new DialogWithdrawStatementBinding((FrameLayout) rootView, clContent, flRoot, rvBg,
          tvCancel, tvConfirm, tvContent, tvHint, tvTitle, viewDivider);
    }
    // getResourceName turns the numeric id into its full name, such as package:id/tv_hint, so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
