/*
 * Wraps the dialog_video_product layout in a holder whose root is a ConstraintLayout. The holder
 * also keeps a nested ConstraintLayout, a title, two plain views, a loading view and a list.
 * inflate() builds the tree from the resource and passes it to bind(). bind() requires all six
 * descendants, checking them in field order before constructing the holder. Unlike the
 * FrameLayout-rooted bindings, both getRoot() and bind() here expect a ConstraintLayout root.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.widget.LoadBaseView;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;

public final class DialogVideoProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id below the root, since findChildViewById never returns the root itself. So this is
   * a separate ConstraintLayout from the one getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clyRoot;

  /**
   * Declared as AppCompatTextView, so the view under tv_title must be that class or a subclass. A
   * plain TextView would fail the cast.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final LoadBaseView viewBase;

  @NonNull
  public final View viewBlock;

  @NonNull
  public final XRecyclerView xrvContent;

  /**
   * Takes the root plus one view per public field. Its parameter order must match the call at the
   * end of bind().
   */
  private DialogVideoProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clyRoot, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewBackground, @NonNull LoadBaseView viewBase, @NonNull View viewBlock,
      @NonNull XRecyclerView xrvContent) {
    this.rootView = rootView;
    this.clyRoot = clyRoot;
    this.tvTitle = tvTitle;
    this.viewBackground = viewBackground;
    this.viewBase = viewBase;
    this.viewBlock = viewBlock;
    this.xrvContent = xrvContent;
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
  public static DialogVideoProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent adds the root by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_video_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoProductBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    // Order is cly_root, tv_title, view_background, view_base, view_block, xrv_content. For
    // example, a tree lacking view_block throws naming view_block, even if xrv_content is also
    // absent.
    missingId: {
      id = R.id.cly_root;
      ConstraintLayout clyRoot = ViewBindings.findChildViewById(rootView, id);
      if (clyRoot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_base;
      LoadBaseView viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }

      id = R.id.view_block;
      View viewBlock = ViewBindings.findChildViewById(rootView, id);
      if (viewBlock == null) {
        break missingId;
      }

      id = R.id.xrv_content;
      XRecyclerView xrvContent = ViewBindings.findChildViewById(rootView, id);
      if (xrvContent == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all six lookups succeed. A root of another
      // class therefore fails here, not at the start.
      return new DialogVideoProductBinding((ConstraintLayout) rootView, clyRoot, tvTitle,
          viewBackground, viewBase, viewBlock, xrvContent);
    }
    // Reached only by a break. getResourceName converts the stored int id into the text used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
