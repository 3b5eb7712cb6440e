/*
 * Gives typed access to the views of the dialog_statement_change layout. The inflate overloads
 * create the tree from that layout and pass its root to bind. bind resolves each required child by
 * id in a fixed order and builds the binding only when all are present. The FrameLayout root
 * doubles as flyRoot, and a missing child ends in a NullPointerException that names its resource.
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
 * @noinspection ALL
 */
public final class DialogStatementChangeBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the very object also kept in flyRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flyRoot;

  @NonNull
  public final RoundView rvBg;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private DialogStatementChangeBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout flyRoot, @NonNull RoundView rvBg,
      @NonNull TextView tvAgree, @NonNull TextView tvContent, @NonNull TextView tvDetail,
      @NonNull TextView tvDisagree, @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flyRoot = flyRoot;
    this.rvBg = rvBg;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvDetail = tvDetail;
    this.tvDisagree = tvDisagree;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStatementChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the resulting root is not attached and has no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStatementChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding by hand keeps the parent's layout params.
    // It also lets bind run on the inflated root, not on the parent that inflate returns when it
    // attaches. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.dialog_statement_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStatementChangeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for all failures: id is updated before each lookup,
    // so on break it names the child that was null.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // flyRoot needs no search because it is the root cast to FrameLayout; any other root type
      // throws ClassCastException here.
      FrameLayout flyRoot = (FrameLayout) rootView;

      id = R.id.rv_bg;
      RoundView rvBg = ViewBindings.findChildViewById(rootView, id);
      if (rvBg == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // tv_detail is looked up between tv_content and tv_disagree. If the layout lacks it, bind
      // throws here naming tv_detail, even when the later views exist.
      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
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

      return new DialogStatementChangeBinding((FrameLayout) rootView, clContent, flyRoot, rvBg,
          tvAgree, tvContent, tvDetail, tvDisagree, tvTitle, viewDivider);
    }
    // Example: in a layout without view_divider, every earlier lookup succeeds, and this line then
    // resolves the id to a name ending in id/view_divider for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
