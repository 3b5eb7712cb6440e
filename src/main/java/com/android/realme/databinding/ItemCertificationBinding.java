/*
 * Gives typed access to the item_certification layout, a ConstraintLayout root with an ImageView
 * and two TextViews. inflate builds the tree and passes its root to bind, which exposes the root
 * again as clRoot and requires three children by id before building the binding.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class ItemCertificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, set by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCertificationIcon;

  @NonNull
  public final TextView tvApplyBtn;

  @NonNull
  public final TextView tvTitle;

  private ItemCertificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivCertificationIcon,
      @NonNull TextView tvApplyBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivCertificationIcon = ivCertificationIcon;
    this.tvApplyBtn = tvApplyBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run iv_certification_icon, tv_apply_btn, then tv_title. If the first two are present
    // and tv_title is absent, id holds R.id.tv_title when the block exits.
    missingId: {
      // This cast happens before any id is assigned, so a wrong root type throws
      // ClassCastException, not the missing-view message.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_certification_icon;
      ImageView ivCertificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificationIcon == null) {
        break missingId;
      }

      id = R.id.tv_apply_btn;
      TextView tvApplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCertificationBinding((ConstraintLayout) rootView, clRoot, ivCertificationIcon,
          tvApplyBtn, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // as a view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
