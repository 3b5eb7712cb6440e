/*
 * Gives typed access to the views of R.layout.activity_medal, whose root is an XRefreshView,
 * through eleven nested views plus the root itself. inflate builds the tree and always sends the
 * root through bind. bind resolves each id in declaration order and constructs the holder only
 * after every one is found. The first absent id stops binding with a NullPointerException that
 * names that resource, so a returned binding never has a null field. xrvBase is not looked up: it
 * is the root cast to XRefreshView.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rm.base.widget.refresh.XRefreshView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMedalBinding implements ViewBinding {
  /**
   * Holds the same object as xrvBase, since both come from casting the view passed to bind.
   */
  @NonNull
  private final XRefreshView rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final MagicIndicator miType;

  @NonNull
  public final Toolbar tbTitle;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvAward;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppBarLayout viewAppbar;

  @NonNull
  public final CommonBackBar viewBar;

  @NonNull
  public final ViewPager2 vpContent;

  @NonNull
  public final XRefreshView xrvBase;

  /**
   * The constructor is private, so the only instances come from bind, which guarantees that every
   * argument was found before it gets here.
   */
  private ActivityMedalBinding(@NonNull XRefreshView rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView ivAuth,
      @NonNull ImageFilterView ivAvatar, @NonNull MagicIndicator miType, @NonNull Toolbar tbTitle,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvAward,
      @NonNull TextView tvName, @NonNull AppBarLayout viewAppbar, @NonNull CommonBackBar viewBar,
      @NonNull ViewPager2 vpContent, @NonNull XRefreshView xrvBase) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivAuth = ivAuth;
    this.ivAvatar = ivAvatar;
    this.miType = miType;
    this.tbTitle = tbTitle;
    this.toolbarLayout = toolbarLayout;
    this.tvAward = tvAward;
    this.tvName = tvName;
    this.viewAppbar = viewAppbar;
    this.viewBar = viewBar;
    this.vpContent = vpContent;
    this.xrvBase = xrvBase;
  }

  @Override
  @NonNull
  public XRefreshView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, because attach is false here. Adding the
    // view is left to the check below, which throws NullPointerException when attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.activity_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedalBinding bind(@NonNull View rootView) {
    // The first child that is not found ends the block and its id is reported.
    int id;
    // The checks run in a fixed order, so when several views are absent only the earliest is
    // reported. For example, if both iv_avatar and tb_title are missing, the message names
    // iv_avatar.
    missingId: {
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // findChildViewById returns its result typed by the variable it is assigned to. A view with
      // this id but of another class therefore fails with ClassCastException at this line, not
      // with the missing-view error.
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.mi_type;
      MagicIndicator miType = ViewBindings.findChildViewById(rootView, id);
      if (miType == null) {
        break missingId;
      }

      id = R.id.tb_title;
      Toolbar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_award;
      TextView tvAward = ViewBindings.findChildViewById(rootView, id);
      if (tvAward == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_appbar;
      AppBarLayout viewAppbar = ViewBindings.findChildViewById(rootView, id);
      if (viewAppbar == null) {
        break missingId;
      }

      id = R.id.view_bar;
      CommonBackBar viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root doubles as this field, so a root that is not an XRefreshView throws
      // ClassCastException here, after all eleven lookups have succeeded.
      XRefreshView xrvBase = (XRefreshView) rootView;

      return new ActivityMedalBinding((XRefreshView) rootView, clHeader, ivAuth, ivAvatar, miType,
          tbTitle, toolbarLayout, tvAward, tvName, viewAppbar, viewBar, vpContent, xrvBase);
    }
    // getResourceName turns the id that stopped the block into a package:type/entry string. For
    // example, a missing vp_content gives a message ending in id/vp_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
