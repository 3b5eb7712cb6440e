/*
 * Binds the views of the activity_search_result layout, whose root is a FrameLayout, to typed
 * fields. inflate turns the layout resource into a view tree and passes its root to bind, which
 * resolves seventeen ids in a fixed order. bind binds the included header through
 * HeadSearchBinding and builds the instance through the private constructor. A single missing id
 * stops bind with a NullPointerException naming that id, so no partly filled binding is ever
 * returned. Callers use getRoot as the content view and reach the header, toolbar, pager and
 * product views through the public fields.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.android.realme.R;
import com.android.realme.view.widget.RoundedImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivitySearchResultBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts its argument to FrameLayout only after all lookups
   * succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout ablHeader;

  @NonNull
  public final ConstraintLayout clyBar;

  /**
   * Found by id among the root's descendants, so this CoordinatorLayout sits inside the
   * FrameLayout root rather than being the root itself.
   */
  @NonNull
  public final CoordinatorLayout clyRoot;

  @NonNull
  public final CollapsingToolbarLayout ctlTitle;

  /**
   * A nested binding rather than a view, built from the view found under include_search_header.
   */
  @NonNull
  public final HeadSearchBinding includeSearchHeader;

  @NonNull
  public final RoundedImageView ivProduct;

  @NonNull
  public final ImageView ivProductCover;

  @NonNull
  public final LinearLayout llyProductButton;

  @NonNull
  public final Toolbar tbTitle;

  @NonNull
  public final AppCompatTextView tvLearnMore;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  @NonNull
  public final TextView tvUser;

  /**
   * Typed as plain View, so bind accepts any view class under view_background and view_mask.
   */
  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewMask;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Only bind calls this, and only with views it has already checked for null, so each field is
   * set to a found view.
   */
  private ActivitySearchResultBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout ablHeader, @NonNull ConstraintLayout clyBar,
      @NonNull CoordinatorLayout clyRoot, @NonNull CollapsingToolbarLayout ctlTitle,
      @NonNull HeadSearchBinding includeSearchHeader, @NonNull RoundedImageView ivProduct,
      @NonNull ImageView ivProductCover, @NonNull LinearLayout llyProductButton,
      @NonNull Toolbar tbTitle, @NonNull AppCompatTextView tvLearnMore, @NonNull TextView tvPost,
      @NonNull AppCompatTextView tvProductName, @NonNull AppCompatTextView tvProductPrice,
      @NonNull TextView tvUser, @NonNull View viewBackground, @NonNull View viewMask,
      @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.ablHeader = ablHeader;
    this.clyBar = clyBar;
    this.clyRoot = clyRoot;
    this.ctlTitle = ctlTitle;
    this.includeSearchHeader = includeSearchHeader;
    this.ivProduct = ivProduct;
    this.ivProductCover = ivProductCover;
    this.llyProductButton = llyProductButton;
    this.tbTitle = tbTitle;
    this.tvLearnMore = tvLearnMore;
    this.tvPost = tvPost;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvUser = tvUser;
    this.viewBackground = viewBackground;
    this.viewMask = viewMask;
    this.vpContent = vpContent;
  }

  /**
   * Returns the view that was given to bind, typed as FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full overload with no parent and no attaching; the caller adds the returned root
    // to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root, which is what bind
    // expects. A non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Every null result breaks to the code after this block with id still set to the failed
    // lookup. Reaching the return means all seventeen views were found.
    missingId: {
      id = R.id.abl_header;
      // The generic lookup casts to the variable's type. A view of another class under this id
      // throws a ClassCastException here instead of taking the missing-id path, and the same holds
      // for each lookup below.
      AppBarLayout ablHeader = ViewBindings.findChildViewById(rootView, id);
      if (ablHeader == null) {
        break missingId;
      }

      id = R.id.cly_bar;
      ConstraintLayout clyBar = ViewBindings.findChildViewById(rootView, id);
      if (clyBar == null) {
        break missingId;
      }

      id = R.id.cly_root;
      CoordinatorLayout clyRoot = ViewBindings.findChildViewById(rootView, id);
      if (clyRoot == null) {
        break missingId;
      }

      id = R.id.ctl_title;
      CollapsingToolbarLayout ctlTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctlTitle == null) {
        break missingId;
      }

      id = R.id.include_search_header;
      View includeSearchHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeSearchHeader == null) {
        break missingId;
      }
      // The included header is bound separately, with its own view as root, once its container
      // view is known to exist.
      HeadSearchBinding binding_includeSearchHeader = HeadSearchBinding.bind(includeSearchHeader);

      id = R.id.iv_product;
      RoundedImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_product_cover;
      ImageView ivProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
        break missingId;
      }

      id = R.id.lly_product_button;
      LinearLayout llyProductButton = ViewBindings.findChildViewById(rootView, id);
      if (llyProductButton == null) {
        break missingId;
      }

      // Typed as the androidx.appcompat Toolbar, so a platform Toolbar under tb_title would fail
      // the cast in the lookup.
      id = R.id.tb_title;
      Toolbar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_learn_more;
      AppCompatTextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      AppCompatTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root cast is the last step that can fail. It runs only after all seventeen views are
      // known to exist.
      return new ActivitySearchResultBinding((FrameLayout) rootView, ablHeader, clyBar, clyRoot,
          ctlTitle, binding_includeSearchHeader, ivProduct, ivProductCover, llyProductButton,
          tbTitle, tvLearnMore, tvPost, tvProductName, tvProductPrice, tvUser, viewBackground,
          viewMask, vpContent);
    }
    // Example: if every view before tv_user is found but tv_user is missing, id equals
    // R.id.tv_user and the message names it in package:id/tv_user form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
