/*
 * Binds the item_reply_more layout: a FrameLayout root with one TextView under tv_more. inflate
 * creates the tree, optionally attaches it, and passes it to bind. bind casts the root, looks up
 * the text view, and either builds the binding or throws naming tv_more.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class ItemReplyMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same FrameLayout as rootView, exposed publicly; getRoot returns the identical object.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final TextView tvMore;

  private ItemReplyMoreBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reply_more, parent, false);
    // Attaching happens after inflation and before bind, so bind works on the view whether or not
    // it has a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs before the lookup, so a root of the wrong type fails with ClassCastException
      // even when tv_more exists.
      FrameLayout flRoot = (FrameLayout) rootView;

      TextView tvMore = ViewBindings.findChildViewById(rootView, R.id.tv_more);
      if (tvMore == null) {
        id = R.id.tv_more;
        break missingId;
      }

      return new ItemReplyMoreBinding((FrameLayout) rootView, flRoot, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
