/*
 * Binds the certification application form so its five text inputs, content column, scroll
 * container, apply button and back bar can be used as typed fields. Callers reach it through
 * inflate, which creates the layout, or bind, which takes an existing tree. bind checks all nine
 * children in order and either returns a holder whose fields are all non-null or throws naming the
 * first missing id. The holder only keeps references; reading the inputs and handling clicks
 * happen outside this class.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;

public final class ActivityApplyCertificationBinding implements ViewBinding {
  /**
   * A RelativeLayout root, exposed through getRoot; the cast in bind enforces this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The five EditText fields below are separate input views that bind resolves one by one, and a
   * missing one stops the whole bind.
   */
  @NonNull
  public final EditText etAbility;

  @NonNull
  public final EditText etJob;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etOtherSuggest;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final LinearLayout llyContent;

  /**
   * NestedScrollView holding the form content; it is looked up by id like any other child, not
   * taken as the root.
   */
  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvApplyNow;

  @NonNull
  public final CommonBackBar viewBar;

  private ActivityApplyCertificationBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etAbility, @NonNull EditText etJob, @NonNull EditText etMobile,
      @NonNull EditText etOtherSuggest, @NonNull EditText etReason,
      @NonNull LinearLayout llyContent, @NonNull NestedScrollView svContent,
      @NonNull TextView tvApplyNow, @NonNull CommonBackBar viewBar) {
    this.rootView = rootView;
    this.etAbility = etAbility;
    this.etJob = etJob;
    this.etMobile = etMobile;
    this.etOtherSuggest = etOtherSuggest;
    this.etReason = etReason;
    this.llyContent = llyContent;
    this.svContent = svContent;
    this.tvApplyNow = tvApplyNow;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root must be attached or set as content by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while declining to attach lets the parent shape the root's layout params.
    // The root is then added by hand only when asked, and a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_apply_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyCertificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block centralises failure: each of the nine lookups breaks here on null. With
    // both et_job and tv_apply_now missing, for example, only et_job is reported because it is
    // checked first.
    missingId: {
      id = R.id.et_ability;
      EditText etAbility = ViewBindings.findChildViewById(rootView, id);
      if (etAbility == null) {
        break missingId;
      }

      id = R.id.et_job;
      EditText etJob = ViewBindings.findChildViewById(rootView, id);
      if (etJob == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_other_suggest;
      EditText etOtherSuggest = ViewBindings.findChildViewById(rootView, id);
      if (etOtherSuggest == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.lly_content;
      LinearLayout llyContent = ViewBindings.findChildViewById(rootView, id);
      if (llyContent == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_apply_now;
      TextView tvApplyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNow == null) {
        break missingId;
      }

      id = R.id.view_bar;
      CommonBackBar viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root is cast to RelativeLayout and would
      // throw ClassCastException for any other top view.
      return new ActivityApplyCertificationBinding((RelativeLayout) rootView, etAbility, etJob,
          etMobile, etOtherSuggest, etReason, llyContent, svContent, tvApplyNow, viewBar);
    }
    // id is left at the failed lookup's value, so resolving its name gives a message like Missing
    // required view with ID: package:id/et_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
