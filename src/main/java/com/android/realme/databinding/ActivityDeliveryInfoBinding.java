/*
 * Inflates the delivery-info activity layout and holds direct, typed references to its root and
 * twenty of its descendant views, so callers need no repeated view lookups. Both inflate overloads
 * end in bind, which finds every view by resource id and only then calls the private constructor,
 * so an instance exists only when all twenty lookups succeeded. All fields are final and set once,
 * and the object keeps no other state. The root passed to bind must be a ConstraintLayout, because
 * it is cast to that type when the instance is built.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;

public final class ActivityDeliveryInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private, so getRoot is the only way out, and getRoot
   * returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields from here on are the views found by bind. Each is non-null because bind
   * throws before construction if any lookup returned null.
   */
  @NonNull
  public final EditText etAddress1;

  @NonNull
  public final EditText etAddress2;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPostalCode;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final LinearLayout llyContent;

  @NonNull
  public final RelativeLayout rlCountry;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvAddress2Title;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountryTitle;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubmitInfo;

  @NonNull
  public final CommonBackBar viewBar;

  /**
   * Private, so instances come only from bind. It stores the already-checked views, and its
   * parameter order must match the order bind passes them in.
   */
  private ActivityDeliveryInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAddress1, @NonNull EditText etAddress2, @NonNull EditText etCity,
      @NonNull EditText etEmail, @NonNull EditText etMobile, @NonNull EditText etName,
      @NonNull EditText etPostalCode, @NonNull ImageView ivCheckbox,
      @NonNull LinearLayout llyContent, @NonNull RelativeLayout rlCountry,
      @NonNull RelativeLayout rlState, @NonNull NestedScrollView svContent,
      @NonNull TextView tvAddress2Title, @NonNull TextView tvCountry,
      @NonNull TextView tvCountryTitle, @NonNull TextView tvEmailTitle, @NonNull TextView tvPolicy,
      @NonNull TextView tvState, @NonNull TextView tvSubmitInfo, @NonNull CommonBackBar viewBar) {
    this.rootView = rootView;
    this.etAddress1 = etAddress1;
    this.etAddress2 = etAddress2;
    this.etCity = etCity;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etPostalCode = etPostalCode;
    this.ivCheckbox = ivCheckbox;
    this.llyContent = llyContent;
    this.rlCountry = rlCountry;
    this.rlState = rlState;
    this.svContent = svContent;
    this.tvAddress2Title = tvAddress2Title;
    this.tvCountry = tvCountry;
    this.tvCountryTitle = tvCountryTitle;
    this.tvEmailTitle = tvEmailTitle;
    this.tvPolicy = tvPolicy;
    this.tvState = tvState;
    this.tvSubmitInfo = tvSubmitInfo;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout attributes are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout params for the root from the parent's type.
    // attachToRoot is false, so inflate returns the new root rather than the parent, and any
    // attaching happens below.
    View root = inflater.inflate(R.layout.activity_delivery_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryInfoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming exactly the
    // view that failed. Reaching the return means no lookup failed.
    missingId: {
      // Worked case: if et_address1, et_address2 and et_city are found but et_email is not, id is
      // left at R.id.et_email. The break skips the remaining sixteen lookups, and the exception
      // names et_email.
      id = R.id.et_address1;
      EditText etAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (etAddress1 == null) {
        break missingId;
      }

      id = R.id.et_address2;
      EditText etAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (etAddress2 == null) {
        break missingId;
      }

      id = R.id.et_city;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_postal_code;
      EditText etPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostalCode == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.lly_content;
      LinearLayout llyContent = ViewBindings.findChildViewById(rootView, id);
      if (llyContent == null) {
        break missingId;
      }

      id = R.id.rl_country;
      RelativeLayout rlCountry = ViewBindings.findChildViewById(rootView, id);
      if (rlCountry == null) {
        break missingId;
      }

      id = R.id.rl_state;
      RelativeLayout rlState = ViewBindings.findChildViewById(rootView, id);
      if (rlState == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_address2Title;
      TextView tvAddress2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress2Title == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_countryTitle;
      TextView tvCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryTitle == null) {
        break missingId;
      }

      id = R.id.tv_emailTitle;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_submit_info;
      TextView tvSubmitInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitInfo == null) {
        break missingId;
      }

      id = R.id.view_bar;
      CommonBackBar viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout. Many arguments
      // share a type, so an order that differs from the constructor's would still compile and bind
      // the wrong EditTexts or TextViews.
      return new ActivityDeliveryInfoBinding((ConstraintLayout) rootView, etAddress1, etAddress2,
          etCity, etEmail, etMobile, etName, etPostalCode, ivCheckbox, llyContent, rlCountry,
          rlState, svContent, tvAddress2Title, tvCountry, tvCountryTitle, tvEmailTitle, tvPolicy,
          tvState, tvSubmitInfo, viewBar);
    }
    // Reached only by a break. getResourceName turns the integer id into its qualified name in
    // package:type/entry form, so the message names the view. The block label and this local share
    // a name, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
