/*
 * Binds the views of the activity_certification_info layout to typed final fields. The root is a
 * RelativeLayout, and 28 children are resolved by ID. Either inflate overload creates the tree and
 * hands its root to bind. bind checks the children one at a time in a fixed order and builds the
 * instance only after every lookup succeeds. If any lookup fails, it throws a NullPointerException
 * that names the first absent ID, and no partial binding is returned. The fields are final and set
 * once by the private constructor, so a binding always reflects the tree it was built from.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.home.view.widget.FansRightsSectorView;
import com.rm.base.widget.refresh.XRefreshView;

public final class ActivityCertificationInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clRights;

  @NonNull
  public final ConstraintLayout clUgcCertification;

  @NonNull
  public final ConstraintLayout clUgcDoing;

  @NonNull
  public final ConstraintLayout clUgcNotice;

  /**
   * Unlike the root, this view is found by ID among the root's descendants, so it must exist in
   * the layout or bind fails.
   */
  @NonNull
  public final ConstraintLayout clyRoot;

  @NonNull
  public final CardView cvRights;

  @NonNull
  public final CardView cvUgcCertification;

  @NonNull
  public final CardView cvUgcDoing;

  @NonNull
  public final CardView cvUgcNotice;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvDoing;

  @NonNull
  public final RecyclerView rvNotice;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvApplyNow;

  @NonNull
  public final TextView tvCertification;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDoingName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvRights;

  @NonNull
  public final CommonBackBar viewBar;

  @NonNull
  public final FansRightsSectorView viewCategoryRights;

  /**
   * This field and the three ugc background fields are typed as plain View, so only base View
   * methods are available on them without a cast.
   */
  @NonNull
  public final View viewRightsBackground;

  @NonNull
  public final View viewUgcCertificationBg;

  @NonNull
  public final View viewUgcDoingBg;

  @NonNull
  public final View viewUgcNoticeBg;

  @NonNull
  public final XRefreshView xrvBase;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null. The
   * order of these 29 parameters must match the call at the end of bind. Many of them share a
   * type, so swapping two of them would still compile and would silently bind the wrong views.
   */
  private ActivityCertificationInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clRights, @NonNull ConstraintLayout clUgcCertification,
      @NonNull ConstraintLayout clUgcDoing, @NonNull ConstraintLayout clUgcNotice,
      @NonNull ConstraintLayout clyRoot, @NonNull CardView cvRights,
      @NonNull CardView cvUgcCertification, @NonNull CardView cvUgcDoing,
      @NonNull CardView cvUgcNotice, @NonNull AppCompatImageView ivBackground,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvDoing,
      @NonNull RecyclerView rvNotice, @NonNull NestedScrollView svContent,
      @NonNull TextView tvApplyNow, @NonNull TextView tvCertification,
      @NonNull TextView tvDescription, @NonNull TextView tvDoingName, @NonNull TextView tvName,
      @NonNull TextView tvNotice, @NonNull TextView tvRights, @NonNull CommonBackBar viewBar,
      @NonNull FansRightsSectorView viewCategoryRights, @NonNull View viewRightsBackground,
      @NonNull View viewUgcCertificationBg, @NonNull View viewUgcDoingBg,
      @NonNull View viewUgcNoticeBg, @NonNull XRefreshView xrvBase) {
    this.rootView = rootView;
    this.clRights = clRights;
    this.clUgcCertification = clUgcCertification;
    this.clUgcDoing = clUgcDoing;
    this.clUgcNotice = clUgcNotice;
    this.clyRoot = clyRoot;
    this.cvRights = cvRights;
    this.cvUgcCertification = cvUgcCertification;
    this.cvUgcDoing = cvUgcDoing;
    this.cvUgcNotice = cvUgcNotice;
    this.ivBackground = ivBackground;
    this.rvContent = rvContent;
    this.rvDoing = rvDoing;
    this.rvNotice = rvNotice;
    this.svContent = svContent;
    this.tvApplyNow = tvApplyNow;
    this.tvCertification = tvCertification;
    this.tvDescription = tvDescription;
    this.tvDoingName = tvDoingName;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.tvRights = tvRights;
    this.viewBar = viewBar;
    this.viewCategoryRights = viewCategoryRights;
    this.viewRightsBackground = viewRightsBackground;
    this.viewUgcCertificationBg = viewUgcCertificationBg;
    this.viewUgcDoingBg = viewUgcDoingBg;
    this.viewUgcNoticeBg = viewUgcNoticeBg;
    this.xrvBase = xrvBase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is left detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always declined here so the parent can still shape the layout params. The
    // attachToParent flag is honoured by addView below, so parent must be non-null whenever that
    // flag is true.
    View root = inflater.inflate(R.layout.activity_certification_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a layout that lacks a required child throws
    // only after its root has been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The checks run in field order, which decides the message when several IDs are absent. For
      // example, if cl_rights is present but cv_rights and xrv_base are both missing, the search
      // stops at cv_rights and only that ID is reported.
      id = R.id.cl_rights;
      ConstraintLayout clRights = ViewBindings.findChildViewById(rootView, id);
      if (clRights == null) {
        break missingId;
      }

      id = R.id.cl_ugc_certification;
      ConstraintLayout clUgcCertification = ViewBindings.findChildViewById(rootView, id);
      if (clUgcCertification == null) {
        break missingId;
      }

      id = R.id.cl_ugc_doing;
      ConstraintLayout clUgcDoing = ViewBindings.findChildViewById(rootView, id);
      if (clUgcDoing == null) {
        break missingId;
      }

      id = R.id.cl_ugc_notice;
      ConstraintLayout clUgcNotice = ViewBindings.findChildViewById(rootView, id);
      if (clUgcNotice == null) {
        break missingId;
      }

      // This lookup searches below the root view, and the result becomes the clyRoot field, which
      // is a separate object from rootView.
      id = R.id.cly_root;
      ConstraintLayout clyRoot = ViewBindings.findChildViewById(rootView, id);
      if (clyRoot == null) {
        break missingId;
      }

      id = R.id.cv_rights;
      CardView cvRights = ViewBindings.findChildViewById(rootView, id);
      if (cvRights == null) {
        break missingId;
      }

      id = R.id.cv_ugc_certification;
      CardView cvUgcCertification = ViewBindings.findChildViewById(rootView, id);
      if (cvUgcCertification == null) {
        break missingId;
      }

      id = R.id.cv_ugc_doing;
      CardView cvUgcDoing = ViewBindings.findChildViewById(rootView, id);
      if (cvUgcDoing == null) {
        break missingId;
      }

      id = R.id.cv_ugc_notice;
      CardView cvUgcNotice = ViewBindings.findChildViewById(rootView, id);
      if (cvUgcNotice == null) {
        break missingId;
      }

      id = R.id.iv_background;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_doing;
      RecyclerView rvDoing = ViewBindings.findChildViewById(rootView, id);
      if (rvDoing == null) {
        break missingId;
      }

      id = R.id.rv_notice;
      RecyclerView rvNotice = ViewBindings.findChildViewById(rootView, id);
      if (rvNotice == null) {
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

      id = R.id.tv_certification;
      TextView tvCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvCertification == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_doing_name;
      TextView tvDoingName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoingName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_rights;
      TextView tvRights = ViewBindings.findChildViewById(rootView, id);
      if (tvRights == null) {
        break missingId;
      }

      id = R.id.view_bar;
      CommonBackBar viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.view_category_rights;
      FansRightsSectorView viewCategoryRights = ViewBindings.findChildViewById(rootView, id);
      if (viewCategoryRights == null) {
        break missingId;
      }

      // The background views need only exist; any View type satisfies these lookups because the
      // locals are plain View.
      id = R.id.view_rights_background;
      View viewRightsBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewRightsBackground == null) {
        break missingId;
      }

      id = R.id.view_ugc_certification_bg;
      View viewUgcCertificationBg = ViewBindings.findChildViewById(rootView, id);
      if (viewUgcCertificationBg == null) {
        break missingId;
      }

      id = R.id.view_ugc_doing_bg;
      View viewUgcDoingBg = ViewBindings.findChildViewById(rootView, id);
      if (viewUgcDoingBg == null) {
        break missingId;
      }

      id = R.id.view_ugc_notice_bg;
      View viewUgcNoticeBg = ViewBindings.findChildViewById(rootView, id);
      if (viewUgcNoticeBg == null) {
        break missingId;
      }

      // This is the last check. Once it passes, every local is non-null, which the constructor's
      // @NonNull parameters depend on.
      id = R.id.xrv_base;
      XRefreshView xrvBase = ViewBindings.findChildViewById(rootView, id);
      if (xrvBase == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout raises a
      // ClassCastException here even though all 28 children were found.
      return new ActivityCertificationInfoBinding((RelativeLayout) rootView, clRights,
          clUgcCertification, clUgcDoing, clUgcNotice, clyRoot, cvRights, cvUgcCertification,
          cvUgcDoing, cvUgcNotice, ivBackground, rvContent, rvDoing, rvNotice, svContent,
          tvApplyNow, tvCertification, tvDescription, tvDoingName, tvName, tvNotice, tvRights,
          viewBar, viewCategoryRights, viewRightsBackground, viewUgcCertificationBg, viewUgcDoingBg,
          viewUgcNoticeBg, xrvBase);
    }
    // This line is reached only by a break, with id still set to the ID whose lookup returned
    // null. The resource name is added to the message, so a failure names the view rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
