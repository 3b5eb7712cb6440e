/*
 * Binds the item_select_recurrence_rate layout: a ConstraintLayout root with a tick image and a
 * content text view. inflate produces the tree and calls bind, which casts the root, then looks up
 * iv_tick and tv_content in that order. bind throws an exception naming the first one missing. The
 * root appears twice in the result, as the private rootView behind getRoot and as the public
 * clRoot.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class ItemSelectRecurrenceRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvContent;

  private ItemSelectRecurrenceRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivTick, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivTick = ivTick;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectRecurrenceRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectRecurrenceRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_select_recurrence_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectRecurrenceRateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException even when both children exist.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_tick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // id already holds R.id.tv_content here, so a null result breaks out with that id for the
      // message.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemSelectRecurrenceRateBinding((ConstraintLayout) rootView, clRoot, ivTick,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
