/*
 * Binds the views of a small pop-up menu layout: a FrameLayout root holding a LinearLayout and two
 * text views. inflate creates the layout and passes it to bind. bind finds the three children by
 * id in order and throws, naming the first one missing, before the private constructor stores them
 * in final fields.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class MoreMenuPopLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by id, unlike the root. It is a separate view below the FrameLayout returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout llyRoot;

  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final AppCompatTextView tvReport;

  private MoreMenuPopLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llyRoot,
      @NonNull AppCompatTextView tvCollect, @NonNull AppCompatTextView tvReport) {
    this.rootView = rootView;
    this.llyRoot = llyRoot;
    this.tvCollect = tvCollect;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreMenuPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static MoreMenuPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_menu_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreMenuPopLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.lly_root;
      LinearLayout llyRoot = ViewBindings.findChildViewById(rootView, id);
      if (llyRoot == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      AppCompatTextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_report;
      AppCompatTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all three lookups succeed. A root of another class
      // therefore throws ClassCastException at this point.
      return new MoreMenuPopLayoutBinding((FrameLayout) rootView, llyRoot, tvCollect, tvReport);
    }
    // id holds the failed lookup. For example, it is R.id.tv_collect when lly_root was found but
    // tv_collect was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
