/*
 * Gives typed access to the video product dialog's views: a ConstraintLayout root holding a close
 * ImageView, a content ConstraintLayout, a LoadBaseView and an XRecyclerView. inflate turns the
 * layout into views and hands the root to bind. bind looks the four children up by id and fails on
 * the first missing one. Otherwise it builds the holder, whose final fields callers use directly.
 */
package com.lanmenix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme2.widget.LoadBaseView;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;
import com.lanmenix.community.R;

/** Views of R.layout.dialog_video_product, bound by id; bind throws when one is missing. */
public final class DialogVideoProductBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it; getRoot returns this same
   * instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LoadBaseView loadView;

  @NonNull
  public final XRecyclerView rvProduct;

  private DialogVideoProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose,
      @NonNull ConstraintLayout layoutContent,
      @NonNull LoadBaseView loadView,
      @NonNull XRecyclerView rvProduct) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutContent = layoutContent;
    this.loadView = loadView;
    this.rvProduct = rvProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below, so attachToParent true
    // with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_video_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoProductBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_close, layout_content, load_view, rv_product, and the first null
    // breaks here with id still naming it. So a layout lacking both load_view and rv_product
    // reports load_view.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.load_view;
      LoadBaseView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.rv_product;
      XRecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      return new DialogVideoProductBinding((ConstraintLayout) rootView, ivClose, layoutContent, loadView, rvProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
