/*
 * Binds the views of the dialog_add_address layout to typed fields under a ConstraintLayout root.
 * The fields cover five EditTexts, two RelativeLayouts with their texts, a scrolling content area,
 * action texts, a close image, and LoadBaseView and XRefreshView instances. inflate builds the
 * view tree and calls bind. bind resolves eighteen children in a fixed order and reuses the root
 * itself as flRoot. It returns the holder only when every lookup succeeds; otherwise it throws
 * NullPointerException naming the first missing id. The constructor sets all fields once, and the
 * object is not changed afterwards.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.widget.LoadBaseView;
import com.rm.base.widget.refresh.XRefreshView;

public final class DialogAddAddressBinding implements ViewBinding {
  /**
   * Same object as the public flRoot field; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAddress1;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPostalCode;

  /**
   * Not looked up by id: bind assigns it the root view itself, so flRoot == getRoot() always
   * holds.
   */
  @NonNull
  public final ConstraintLayout flRoot;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llyContent;

  @NonNull
  public final RelativeLayout rlCountry;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountryTitle;

  @NonNull
  public final AppCompatTextView tvDialogCancle;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final AppCompatTextView tvSubmitInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Bound only by id and type; bind fails with ClassCastException if the view with view_base is
   * not a LoadBaseView.
   */
  @NonNull
  public final LoadBaseView viewBase;

  /**
   * Like viewBase, the view with xrv_base must be an XRefreshView, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final XRefreshView xrvBase;

  /**
   * Takes the root plus nineteen views, with flRoot as the root again. Argument order must match
   * the call at the end of bind, because several parameters share a type. For example, swapping
   * etCity and etMobile would still compile but bind the wrong fields.
   */
  private DialogAddAddressBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etAddress1,
      @NonNull EditText etCity, @NonNull EditText etMobile, @NonNull EditText etName,
      @NonNull EditText etPostalCode, @NonNull ConstraintLayout flRoot,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llyContent,
      @NonNull RelativeLayout rlCountry, @NonNull RelativeLayout rlState,
      @NonNull NestedScrollView svContent, @NonNull TextView tvCountry,
      @NonNull TextView tvCountryTitle, @NonNull AppCompatTextView tvDialogCancle,
      @NonNull TextView tvState, @NonNull AppCompatTextView tvSubmitInfo,
      @NonNull AppCompatTextView tvTitle, @NonNull LoadBaseView viewBase,
      @NonNull XRefreshView xrvBase) {
    this.rootView = rootView;
    this.etAddress1 = etAddress1;
    this.etCity = etCity;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etPostalCode = etPostalCode;
    this.flRoot = flRoot;
    this.ivClose = ivClose;
    this.llyContent = llyContent;
    this.rlCountry = rlCountry;
    this.rlState = rlState;
    this.svContent = svContent;
    this.tvCountry = tvCountry;
    this.tvCountryTitle = tvCountryTitle;
    this.tvDialogCancle = tvDialogCancle;
    this.tvState = tvState;
    this.tvSubmitInfo = tvSubmitInfo;
    this.tvTitle = tvTitle;
    this.viewBase = viewBase;
    this.xrvBase = xrvBase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root: the parent is null and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root; a given parent is used only to
    // derive LayoutParams for it.
    View root = inflater.inflate(R.layout.dialog_add_address, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Eighteen lookups run in this order, and the first null wins. If both et_city and tv_state
    // are missing, the error names only et_city and nothing after it is searched.
    missingId: {
      id = R.id.et_address1;
      EditText etAddress1 = ViewBindings.findChildViewById(rootView, R.id.et_address1);
      if (etAddress1 == null) {
        break missingId;
      }

      id = R.id.et_city;
      EditText etCity = ViewBindings.findChildViewById(rootView, R.id.et_city);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, R.id.et_mobile);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_postal_code;
      EditText etPostalCode = ViewBindings.findChildViewById(rootView, R.id.et_postal_code);
      if (etPostalCode == null) {
        break missingId;
      }

      // No id is assigned before this cast. If the root is not a ConstraintLayout, a
      // ClassCastException is thrown here instead of the missing-view error, after the five
      // EditTexts were found.
      ConstraintLayout flRoot = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lly_content;
      LinearLayout llyContent = ViewBindings.findChildViewById(rootView, R.id.lly_content);
      if (llyContent == null) {
        break missingId;
      }

      id = R.id.rl_country;
      RelativeLayout rlCountry = ViewBindings.findChildViewById(rootView, R.id.rl_country);
      if (rlCountry == null) {
        break missingId;
      }

      id = R.id.rl_state;
      RelativeLayout rlState = ViewBindings.findChildViewById(rootView, R.id.rl_state);
      if (rlState == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, R.id.sv_content);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, R.id.tv_country);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_countryTitle;
      TextView tvCountryTitle = ViewBindings.findChildViewById(rootView, R.id.tv_countryTitle);
      if (tvCountryTitle == null) {
        break missingId;
      }

      // The id name keeps its spelling as tv_dialog_cancle, and a layout must use exactly that id
      // for the lookup to succeed.
      id = R.id.tv_dialog_cancle;
      AppCompatTextView tvDialogCancle = ViewBindings.findChildViewById(rootView,
          R.id.tv_dialog_cancle);
      if (tvDialogCancle == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, R.id.tv_state);
      if (tvState == null) {
        break missingId;
      }

      // Typed as AppCompatTextView, so a plain TextView with this id fails at the assignment with
      // ClassCastException.
      id = R.id.tv_submit_info;
      AppCompatTextView tvSubmitInfo = ViewBindings.findChildViewById(rootView,
          R.id.tv_submit_info);
      if (tvSubmitInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Both custom views, view_base and xrv_base, are checked last. A layout missing either one
      // fails only after all the earlier views were found.
      id = R.id.view_base;
      LoadBaseView viewBase = ViewBindings.findChildViewById(rootView, R.id.view_base);
      if (viewBase == null) {
        break missingId;
      }

      // As with viewBase, a view with xrv_base of another class throws ClassCastException here
      // rather than returning null.
      id = R.id.xrv_base;
      XRefreshView xrvBase = ViewBindings.findChildViewById(rootView, R.id.xrv_base);
      if (xrvBase == null) {
        break missingId;
      }

      // The cast repeats the earlier flRoot cast, so it cannot fail at this point. Both the root
      // argument and flRoot pass the same view.
      return new DialogAddAddressBinding((ConstraintLayout) rootView, etAddress1, etCity, etMobile,
          etName, etPostalCode, flRoot, ivClose, llyContent, rlCountry, rlState, svContent,
          tvCountry, tvCountryTitle, tvDialogCancle, tvState, tvSubmitInfo, tvTitle, viewBase,
          xrvBase);
    }
    // Reached only through a break, with id holding the failed lookup. For example, a missing
    // lly_content gives id equal to R.id.lly_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
