/*
 * Binds the views of the main product fragment layout, rooted in a FrameLayout, to typed fields.
 * inflate creates that layout and passes it to bind. bind checks fifteen required children by id
 * in field order, takes the root itself as flRoot, and only then builds the binding. The first
 * child found missing stops the work with a NullPointerException naming its id. Lookups match by
 * id only, so a view whose class differs from its field's type fails with ClassCastException at
 * the assignment instead of the missing-view error.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.widget.LoadBaseView;
import com.google.android.material.appbar.AppBarLayout;
import com.rm.base.widget.refresh.XRefreshView;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;

public final class FragmentMainProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout ablHeader;

  @NonNull
  public final AdapterViewFlipper avfKeyword;

  @NonNull
  public final ConstraintLayout clDetail;

  /**
   * The same object as rootView. It is the root itself and is never looked up by id.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivBoard;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final LinearLayout llBoard;

  /**
   * A plain RecyclerView, while rvCategory below is declared as XRecyclerView; the layout must use
   * the matching class for each id.
   */
  @NonNull
  public final RecyclerView rvBoard;

  @NonNull
  public final XRecyclerView rvCategory;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final CommonBackBar viewBar;

  @NonNull
  public final LoadBaseView viewBase;

  @NonNull
  public final View viewSearchBg;

  /**
   * vpBoard and vpProduct are separate ViewPager2 instances found under distinct ids.
   */
  @NonNull
  public final ViewPager2 vpBoard;

  @NonNull
  public final ViewPager2 vpProduct;

  /**
   * Declared as XRefreshView, unlike the xrv-prefixed fields of the other bindings here, which are
   * XRecyclerView.
   */
  @NonNull
  public final XRefreshView xrvBase;

  private FragmentMainProductBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout ablHeader, @NonNull AdapterViewFlipper avfKeyword,
      @NonNull ConstraintLayout clDetail, @NonNull FrameLayout flRoot, @NonNull ImageView ivBoard,
      @NonNull ImageView ivSearchIcon, @NonNull LinearLayout llBoard,
      @NonNull RecyclerView rvBoard, @NonNull XRecyclerView rvCategory,
      @NonNull TextView tvEmptyHint, @NonNull CommonBackBar viewBar, @NonNull LoadBaseView viewBase,
      @NonNull View viewSearchBg, @NonNull ViewPager2 vpBoard, @NonNull ViewPager2 vpProduct,
      @NonNull XRefreshView xrvBase) {
    this.rootView = rootView;
    this.ablHeader = ablHeader;
    this.avfKeyword = avfKeyword;
    this.clDetail = clDetail;
    this.flRoot = flRoot;
    this.ivBoard = ivBoard;
    this.ivSearchIcon = ivSearchIcon;
    this.llBoard = llBoard;
    this.rvBoard = rvBoard;
    this.rvCategory = rvCategory;
    this.tvEmptyHint = tvEmptyHint;
    this.viewBar = viewBar;
    this.viewBase = viewBase;
    this.viewSearchBg = viewSearchBg;
    this.vpBoard = vpBoard;
    this.vpProduct = vpProduct;
    this.xrvBase = xrvBase;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always receives the inflated root. A true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_main_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainProductBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here with id holding the failed id. For example, if vp_board were
    // missing, the twelve lookups before it succeed and only vp_board is named.
    missingId: {
      id = R.id.abl_header;
      AppBarLayout ablHeader = ViewBindings.findChildViewById(rootView, id);
      if (ablHeader == null) {
        break missingId;
      }

      id = R.id.avf_keyword;
      AdapterViewFlipper avfKeyword = ViewBindings.findChildViewById(rootView, id);
      if (avfKeyword == null) {
        break missingId;
      }

      id = R.id.cl_detail;
      ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      // The root is cast instead of looked up because findChildViewById searches only below the
      // root's children. This cast sits between lookups, so a root that is not a FrameLayout
      // throws ClassCastException after the first three children were found and before the rest
      // are checked.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.iv_board;
      ImageView ivBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivBoard == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.ll_board;
      LinearLayout llBoard = ViewBindings.findChildViewById(rootView, id);
      if (llBoard == null) {
        break missingId;
      }

      id = R.id.rv_board;
      RecyclerView rvBoard = ViewBindings.findChildViewById(rootView, id);
      if (rvBoard == null) {
        break missingId;
      }

      id = R.id.rv_category;
      XRecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.view_bar;
      CommonBackBar viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.view_base;
      LoadBaseView viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }

      id = R.id.view_search_bg;
      View viewSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchBg == null) {
        break missingId;
      }

      id = R.id.vp_board;
      ViewPager2 vpBoard = ViewBindings.findChildViewById(rootView, id);
      if (vpBoard == null) {
        break missingId;
      }

      id = R.id.vp_product;
      ViewPager2 vpProduct = ViewBindings.findChildViewById(rootView, id);
      if (vpProduct == null) {
        break missingId;
      }

      id = R.id.xrv_base;
      XRefreshView xrvBase = ViewBindings.findChildViewById(rootView, id);
      if (xrvBase == null) {
        break missingId;
      }

      // rootView and flRoot receive the same object, and this cast repeats the one above, so it
      // cannot fail here.
      return new FragmentMainProductBinding((FrameLayout) rootView, ablHeader, avfKeyword, clDetail,
          flRoot, ivBoard, ivSearchIcon, llBoard, rvBoard, rvCategory, tvEmptyHint, viewBar,
          viewBase, viewSearchBg, vpBoard, vpProduct, xrvBase);
    }
    // Resolves the failed id to its full resource name so the exception message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
