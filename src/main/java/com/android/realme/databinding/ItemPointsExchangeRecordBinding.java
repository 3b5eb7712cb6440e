/*
 * Binds the item_points_exchange_record layout to typed references: the root ConstraintLayout plus
 * thirteen public view fields, one of which (clyRoot) is the root itself. Callers can read these
 * fields instead of calling findViewById. Both inflate overloads lead to bind, which looks up each
 * child id in a fixed order. It builds the instance only when every lookup succeeds, and otherwise
 * throws naming the first id it could not find. All fields are final and assigned once in the
 * private constructor, so a binding keeps pointing at the view tree it was built from.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme.view.widget.RoundedImageView;

public final class ItemPointsExchangeRecordBinding implements ViewBinding {
  /**
   * Backing value for getRoot; it is the same object as clyRoot, since bind casts the one root
   * view into both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddAddress;

  /**
   * Not a looked-up child: bind fills it by casting the root view, so it is the same instance
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clyRoot;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEditAddress;

  @NonNull
  public final TextView tvGoodInfo;

  @NonNull
  public final AppCompatTextView tvOrderNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final View vLine;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemPointsExchangeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddAddress, @NonNull ConstraintLayout clyRoot,
      @NonNull RoundedImageView ivCover, @NonNull LinearLayout llService, @NonNull TextView tvAddress,
      @NonNull TextView tvEditAddress, @NonNull TextView tvGoodInfo,
      @NonNull AppCompatTextView tvOrderNo, @NonNull TextView tvPrice, @NonNull TextView tvService,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView tvUserInfo, @NonNull View vLine) {
    this.rootView = rootView;
    this.clAddAddress = clAddAddress;
    this.clyRoot = clyRoot;
    this.ivCover = ivCover;
    this.llService = llService;
    this.tvAddress = tvAddress;
    this.tvEditAddress = tvEditAddress;
    this.tvGoodInfo = tvGoodInfo;
    this.tvOrderNo = tvOrderNo;
    this.tvPrice = tvPrice;
    this.tvService = tvService;
    this.tvTitle = tvTitle;
    this.tvUserInfo = tvUserInfo;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached;
   * the caller must add it to a parent itself.
   */
  @NonNull
  public static ItemPointsExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses parent to build LayoutParams, and the addView below
    // does the attaching. If attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_points_exchange_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsExchangeRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup first stores its id in id, so a break leaves id holding the first child that was
    // not found, and lookups stop at that failure. For example, if cl_add_address and iv_cover
    // resolve but ll_service does not, id is R.id.ll_service when control reaches the throw, and
    // the later ids are never searched.
    missingId: {
      id = R.id.cl_add_address;
      ConstraintLayout clAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddAddress == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout clyRoot = (ConstraintLayout) rootView;

      id = R.id.iv_cover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_edit_address;
      TextView tvEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAddress == null) {
        break missingId;
      }

      id = R.id.tv_good_info;
      TextView tvGoodInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      AppCompatTextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Passes rootView twice, once cast as the root and once as clyRoot, so both fields refer to
      // the same view.
      return new ItemPointsExchangeRecordBinding((ConstraintLayout) rootView, clAddAddress, clyRoot,
          ivCover, llService, tvAddress, tvEditAddress, tvGoodInfo, tvOrderNo, tvPrice, tvService,
          tvTitle, tvUserInfo, vLine);
    }
    // Reached only by a break. getResourceName turns the int id into its package:type/entry name,
    // so the message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
