/*
 * Inflates or binds the dialog_add_vote layout and exposes sixteen required child views: five
 * ConstraintLayout containers, a title EditText, the options RecyclerView, two SwitchCompat
 * toggles, six TextViews and a PermissionHintView. bind looks them up in field order and builds
 * the binding only when all sixteen are found; otherwise it throws, naming the first missing id.
 */
package com.lanmenix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme2.home.view.widget.PermissionHintView;
import com.lanmenix.community.R;

/** Views of R.layout.dialog_add_vote, bound by id; bind throws when one is missing. */
public final class DialogAddVoteBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to FrameLayout, so code using this layout must
   * pass the inflated root to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The cl fields are ConstraintLayout containers found by id; holding them lets callers show,
   * hide or listen on each container without another findViewById.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clDeadline;

  @NonNull
  public final ConstraintLayout clMembership;

  @NonNull
  public final ConstraintLayout clMultiple;

  @NonNull
  public final ConstraintLayout clVoteType;

  @NonNull
  public final EditText etTitle;

  /**
   * Only the view is bound; the caller must set its adapter and layout manager before it shows
   * items.
   */
  @NonNull
  public final RecyclerView rvOptions;

  /**
   * Typed as SwitchCompat, so callers read and set its state with isChecked and setChecked and can
   * listen with setOnCheckedChangeListener.
   */
  @NonNull
  public final SwitchCompat switchMultiple;

  @NonNull
  public final SwitchCompat switchVoteLimit;

  @NonNull
  public final TextView tvAddOption;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvMembership;

  @NonNull
  public final TextView tvVoteType;

  @NonNull
  public final PermissionHintView viewPermissionHint;

  /**
   * Private, so instances come only from bind, which has checked that every argument is non-null.
   */
  private DialogAddVoteBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clDeadline,
      @NonNull ConstraintLayout clMembership,
      @NonNull ConstraintLayout clMultiple,
      @NonNull ConstraintLayout clVoteType,
      @NonNull EditText etTitle,
      @NonNull RecyclerView rvOptions,
      @NonNull SwitchCompat switchMultiple,
      @NonNull SwitchCompat switchVoteLimit,
      @NonNull TextView tvAddOption,
      @NonNull TextView tvCancel,
      @NonNull TextView tvComplete,
      @NonNull TextView tvDeadline,
      @NonNull TextView tvMembership,
      @NonNull TextView tvVoteType,
      @NonNull PermissionHintView viewPermissionHint) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clDeadline = clDeadline;
    this.clMembership = clMembership;
    this.clMultiple = clMultiple;
    this.clVoteType = clVoteType;
    this.etTitle = etTitle;
    this.rvOptions = rvOptions;
    this.switchMultiple = switchMultiple;
    this.switchVoteLimit = switchVoteLimit;
    this.tvAddOption = tvAddOption;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.tvDeadline = tvDeadline;
    this.tvMembership = tvMembership;
    this.tvVoteType = tvVoteType;
    this.viewPermissionHint = viewPermissionHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.dialog_add_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddVoteBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the code after the block can still read the last
    // id tried.
    int id;
    missingId: {
      // Each step sets id, looks the view up under rootView, and leaves the block on null. For
      // example, if only tv_deadline is absent, the first twelve lookups succeed and the exception
      // names tv_deadline.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_deadline;
      ConstraintLayout clDeadline = ViewBindings.findChildViewById(rootView, id);
      if (clDeadline == null) {
        break missingId;
      }

      id = R.id.cl_membership;
      ConstraintLayout clMembership = ViewBindings.findChildViewById(rootView, id);
      if (clMembership == null) {
        break missingId;
      }

      id = R.id.cl_multiple;
      ConstraintLayout clMultiple = ViewBindings.findChildViewById(rootView, id);
      if (clMultiple == null) {
        break missingId;
      }

      id = R.id.cl_vote_type;
      ConstraintLayout clVoteType = ViewBindings.findChildViewById(rootView, id);
      if (clVoteType == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.switch_multiple;
      SwitchCompat switchMultiple = ViewBindings.findChildViewById(rootView, id);
      if (switchMultiple == null) {
        break missingId;
      }

      id = R.id.switch_vote_limit;
      SwitchCompat switchVoteLimit = ViewBindings.findChildViewById(rootView, id);
      if (switchVoteLimit == null) {
        break missingId;
      }

      id = R.id.tv_add_option;
      TextView tvAddOption = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOption == null) {
        break missingId;
      }

      // tv_cancel is checked before tv_complete, so when both are absent the message names
      // tv_cancel.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_deadline;
      TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tv_membership;
      TextView tvMembership = ViewBindings.findChildViewById(rootView, id);
      if (tvMembership == null) {
        break missingId;
      }

      id = R.id.tv_vote_type;
      TextView tvVoteType = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteType == null) {
        break missingId;
      }

      id = R.id.view_permission_hint;
      PermissionHintView viewPermissionHint = ViewBindings.findChildViewById(rootView, id);
      if (viewPermissionHint == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since several parameters
      // share a type and a swap would still compile.
      return new DialogAddVoteBinding((FrameLayout) rootView, clContent, clDeadline, clMembership, clMultiple, clVoteType, etTitle, rvOptions, switchMultiple, switchVoteLimit, tvAddOption, tvCancel, tvComplete, tvDeadline, tvMembership, tvVoteType, viewPermissionHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
