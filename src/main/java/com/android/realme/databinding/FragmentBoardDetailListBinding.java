/*
 * Connects the fragment_board_detail_list layout to a binding that holds a LoadBaseView and an
 * XRecyclerView under a FrameLayout root. The inflate overloads build the tree from that layout
 * and pass it to bind. bind requires both children and throws with the missing resource name if
 * either is absent.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.widget.LoadBaseView;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;

/**
 * @noinspection ALL
 */
public final class FragmentBoardDetailListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadBaseView viewBase;

  @NonNull
  public final XRecyclerView xrvContent;

  /**
   * Private; bind is the only caller, and it passes the root cast to FrameLayout.
   */
  private FragmentBoardDetailListBinding(@NonNull FrameLayout rootView,
      @NonNull LoadBaseView viewBase, @NonNull XRecyclerView xrvContent) {
    this.rootView = rootView;
    this.viewBase = viewBase;
    this.xrvContent = xrvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoardDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoardDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only provides layout params. When attaching is requested, addView does it, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_board_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoardDetailListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // view_base is searched before xrv_content, so if both are missing the error names
      // view_base.
      id = R.id.view_base;
      LoadBaseView viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }

      id = R.id.xrv_content;
      XRecyclerView xrvContent = ViewBindings.findChildViewById(rootView, id);
      if (xrvContent == null) {
        break missingId;
      }

      return new FragmentBoardDetailListBinding((FrameLayout) rootView, viewBase, xrvContent);
    }
    // Converts the failing int id to its resource name, so the exception shows which layout view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
