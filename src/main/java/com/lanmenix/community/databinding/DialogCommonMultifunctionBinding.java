/*
 * Inflates or binds the dialog_common_multifunction layout, whose FrameLayout root must contain
 * five TextViews with ids tv_cancel, tv_copy, tv_delete, tv_open_browser and tv_report. bind finds
 * them in that order and names the first one that is absent.
 */
package com.lanmenix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.community.R;

/** Views of R.layout.dialog_common_multifunction, bound by id; bind throws when one is missing. */
public final class DialogCommonMultifunctionBinding implements ViewBinding {
  /**
   * getRoot returns this, typed as FrameLayout because bind casts its argument to that.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The five TextViews are public final fields set once bind succeeds, so callers can set text or
   * listeners on them directly.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvOpenBrowser;

  @NonNull
  public final TextView tvReport;

  private DialogCommonMultifunctionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvCancel,
      @NonNull TextView tvCopy,
      @NonNull TextView tvDelete,
      @NonNull TextView tvOpenBrowser,
      @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvOpenBrowser = tvOpenBrowser;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonMultifunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root's layout_ attributes, so sizing falls to
    // whatever container later receives the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonMultifunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_multifunction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonMultifunctionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only a missing id fails the lookup; a view hidden through visibility still passes. For
      // example, a layout without tv_open_browser fails after three successful lookups.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_open_browser;
      TextView tvOpenBrowser = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBrowser == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new DialogCommonMultifunctionBinding((FrameLayout) rootView, tvCancel, tvCopy, tvDelete, tvOpenBrowser, tvReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
