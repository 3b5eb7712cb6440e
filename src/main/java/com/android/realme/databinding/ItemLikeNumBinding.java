/*
 * Binds the item_like_num layout, a LinearLayout root with one required TextView, to a typed
 * object. The inflate methods build the tree and pass it to bind, which looks up tv_like_num and
 * then either builds the binding or throws an exception naming the missing ID.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class ItemLikeNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLikeNum;

  private ItemLikeNumBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLikeNum) {
    this.rootView = rootView;
    this.tvLikeNum = tvLikeNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached with attachToRoot false; the parent only shapes layout params
    // until the addView below.
    View root = inflater.inflate(R.layout.item_like_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeNumBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // id is assigned inside the call, so the error path below can name tv_like_num when the
      // lookup returns null.
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id = R.id.tv_like_num);
      if (tvLikeNum == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after the child was found, so a wrong root
      // type throws ClassCastException and not the missing-view error.
      return new ItemLikeNumBinding((LinearLayout) rootView, tvLikeNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
