/*
 * Exposes the views of the fragment_dynamic layout as typed fields. Under a LinearLayout root
 * these are an image, a filter row, three text tabs, a load-state view, two divider views and two
 * XRecyclerView lists. Callers get a binding through inflate, which inflates the layout and passes
 * the root to bind, or by calling bind on an existing root. bind resolves the ten children by id
 * in declaration order and constructs the binding only when all are found. Otherwise it throws a
 * NullPointerException with the first missing view's resource name.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.widget.LoadBaseView;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;

/**
 * @noinspection ALL
 */
public final class FragmentDynamicBinding implements ViewBinding {
  /**
   * Root of the tree; unlike the children, it is cast from bind's argument rather than searched
   * for, so it must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivNew;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvMyBoard;

  @NonNull
  public final TextView tvMyFollow;

  @NonNull
  public final LoadBaseView viewBase;

  @NonNull
  public final View viewDividerAll;

  @NonNull
  public final View viewDividerFollow;

  @NonNull
  public final XRecyclerView xrvContent;

  @NonNull
  public final XRecyclerView xrvFollowContent;

  /**
   * Called only by bind after all ten lookups succeed, which is what makes the NonNull annotations
   * on the fields hold.
   */
  private FragmentDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivNew, @NonNull LinearLayout llFilter, @NonNull TextView tvAll,
      @NonNull TextView tvMyBoard, @NonNull TextView tvMyFollow, @NonNull LoadBaseView viewBase,
      @NonNull View viewDividerAll, @NonNull View viewDividerFollow,
      @NonNull XRecyclerView xrvContent, @NonNull XRecyclerView xrvFollowContent) {
    this.rootView = rootView;
    this.ivNew = ivNew;
    this.llFilter = llFilter;
    this.tvAll = tvAll;
    this.tvMyBoard = tvMyBoard;
    this.tvMyFollow = tvMyFollow;
    this.viewBase = viewBase;
    this.viewDividerAll = viewDividerAll;
    this.viewDividerFollow = viewDividerFollow;
    this.xrvContent = xrvContent;
    this.xrvFollowContent = xrvFollowContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached variant, equivalent to passing a null parent and false, so the root has no parent
   * layout params.
   */
  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. If attachToParent is true, parent must not be null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id and then breaks on null, so the code after the block knows
    // which view was absent. The first missing id in this order is the one reported.
    missingId: {
      id = R.id.iv_new;
      AppCompatImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_my_board;
      TextView tvMyBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBoard == null) {
        break missingId;
      }

      id = R.id.tv_my_follow;
      TextView tvMyFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFollow == null) {
        break missingId;
      }

      // view_base is required like the others; a layout lacking it fails here even if the two
      // lists below are present.
      id = R.id.view_base;
      LoadBaseView viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }

      id = R.id.view_divider_all;
      View viewDividerAll = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerAll == null) {
        break missingId;
      }

      id = R.id.view_divider_follow;
      View viewDividerFollow = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerFollow == null) {
        break missingId;
      }

      id = R.id.xrv_content;
      XRecyclerView xrvContent = ViewBindings.findChildViewById(rootView, id);
      if (xrvContent == null) {
        break missingId;
      }

      // The follow list is the last check, and passing it means all ten children exist.
      id = R.id.xrv_follow_content;
      XRecyclerView xrvFollowContent = ViewBindings.findChildViewById(rootView, id);
      if (xrvFollowContent == null) {
        break missingId;
      }

      // The root is cast only now, so a root of the wrong type yields ClassCastException rather
      // than the missing-view message.
      return new FragmentDynamicBinding((LinearLayout) rootView, ivNew, llFilter, tvAll, tvMyBoard,
          tvMyFollow, viewBase, viewDividerAll, viewDividerFollow, xrvContent, xrvFollowContent);
    }
    // Example: if tv_my_follow is absent, the break leaves id at its value, and this line builds a
    // message ending in id/tv_my_follow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
