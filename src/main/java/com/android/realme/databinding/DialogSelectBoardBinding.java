/*
 * Binds the dialog_select_board layout to typed fields under a FrameLayout root. Besides platform
 * and AndroidX views such as ViewPager2, it holds the widget types LoadBaseView, XRecyclerView and
 * XRefreshView from other packages. The inflate overloads create the tree and hand its root to
 * bind. bind resolves the seven children by id in a fixed order and throws on the first that is
 * missing. Callers reach the root through getRoot or flRoot, which are the same object.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.android.realme.R;
import com.android.realme2.widget.LoadBaseView;
import com.rm.base.widget.refresh.XRefreshView;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;

public final class DialogSelectBoardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Shares its object with rootView; bind fills both from the same root.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llBoardDialog;

  @NonNull
  public final XRecyclerView rvCategory;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LoadBaseView viewBase;

  @NonNull
  public final ViewPager2 vpProduct;

  @NonNull
  public final XRefreshView xrvBase;

  private DialogSelectBoardBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llBoardDialog,
      @NonNull XRecyclerView rvCategory, @NonNull AppCompatTextView tvTitle,
      @NonNull LoadBaseView viewBase, @NonNull ViewPager2 vpProduct,
      @NonNull XRefreshView xrvBase) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivClose = ivClose;
    this.llBoardDialog = llBoardDialog;
    this.rvCategory = rvCategory;
    this.tvTitle = tvTitle;
    this.viewBase = viewBase;
    this.vpProduct = vpProduct;
    this.xrvBase = xrvBase;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false yield a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below so that the layout root is what gets
    // bound. When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_select_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectBoardBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-FrameLayout root throws ClassCastException
      // first. A missing child is only reported for a FrameLayout root.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.iv_close;
      // Each lookup searches the views below rootView, in the order ivClose, llBoardDialog,
      // rvCategory, tvTitle, viewBase, vpProduct, xrvBase.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_board_dialog;
      LinearLayout llBoardDialog = ViewBindings.findChildViewById(rootView, id);
      if (llBoardDialog == null) {
        break missingId;
      }

      id = R.id.rv_category;
      // The result is cast on assignment, so a view under this id that is not an XRecyclerView
      // throws ClassCastException instead of being reported as missing. The same holds for every
      // other lookup here.
      XRecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_base;
      LoadBaseView viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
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

      // Reaching this line means all seven lookups returned views, so every public field of the
      // binding is non-null.
      return new DialogSelectBoardBinding((FrameLayout) rootView, flRoot, ivClose, llBoardDialog,
          rvCategory, tvTitle, viewBase, vpProduct, xrvBase);
    }
    // Only the first missing id in lookup order reaches the message, as its package:type/entry
    // name. Any later gaps stay hidden until that one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
