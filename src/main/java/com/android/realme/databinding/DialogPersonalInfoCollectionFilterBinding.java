/*
 * Binds the dialog_personal_info_collection_filter layout to typed fields. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child by id and
 * returns a binding that holds them, or throws as soon as one is missing. The root must be a
 * FrameLayout, and it is exposed twice: through getRoot and as flRoot.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class DialogPersonalInfoCollectionFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind assigns the root itself here instead of looking up a child.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRecentMonth;

  @NonNull
  public final TextView tvRecentThreeMonth;

  @NonNull
  public final TextView tvRecentWeek;

  @NonNull
  public final TextView tvRecentYear;

  private DialogPersonalInfoCollectionFilterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRoot, @NonNull TextView tvCancel, @NonNull TextView tvRecentMonth,
      @NonNull TextView tvRecentThreeMonth, @NonNull TextView tvRecentWeek,
      @NonNull TextView tvRecentYear) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.tvCancel = tvCancel;
    this.tvRecentMonth = tvRecentMonth;
    this.tvRecentThreeMonth = tvRecentThreeMonth;
    this.tvRecentWeek = tvRecentWeek;
    this.tvRecentYear = tvRecentYear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonalInfoCollectionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonalInfoCollectionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // is done by hand below, which means the returned root is the layout's own view. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_personal_info_collection_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonalInfoCollectionFilterBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // No lookup is needed here. The root is cast to FrameLayout, so a root of any other type
      // throws ClassCastException before any child is checked.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.tv_cancel;
      // findChildViewById searches the views below rootView, not rootView itself. The lookups run
      // in the field order shown, from tvCancel to tvRecentYear.
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_recent_month;
      TextView tvRecentMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentMonth == null) {
        break missingId;
      }

      id = R.id.tv_recent_three_month;
      TextView tvRecentThreeMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentThreeMonth == null) {
        break missingId;
      }

      id = R.id.tv_recent_week;
      TextView tvRecentWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentWeek == null) {
        break missingId;
      }

      id = R.id.tv_recent_year;
      TextView tvRecentYear = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentYear == null) {
        break missingId;
      }

      return new DialogPersonalInfoCollectionFilterBinding((FrameLayout) rootView, flRoot,
          tvCancel, tvRecentMonth, tvRecentThreeMonth, tvRecentWeek, tvRecentYear);
    }
    // getResourceName turns the id into its package:type/entry name. If several views are missing,
    // only the first one in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
