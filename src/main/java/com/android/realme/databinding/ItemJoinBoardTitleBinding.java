/*
 * Gives typed access to the item_join_board_title layout, a ConstraintLayout root holding a single
 * required title TextView. The inflate overloads pass the inflated root to bind, which finds
 * tv_title and builds the binding, or throws if it is absent.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class ItemJoinBoardTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvTitle;

  private ItemJoinBoardTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull TextView tvTitle) {
    // rootView and clRoot receive the same reference from bind, so either can be used for the
    // top-level view.
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJoinBoardTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJoinBoardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_join_board_title, parent, false);
    // Requires a non-null parent when true; the one-argument overload passes null and false and so
    // never adds the view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJoinBoardTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root of any other type fails here with a ClassCastException before tv_title is looked
      // up.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      // The lookup searches below the root, not the root itself, so a root that carries the
      // tv_title id does not satisfy it.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemJoinBoardTitleBinding((ConstraintLayout) rootView, clRoot, tvTitle);
    }
    // Reached only when tv_title was not found; id then holds that id, and the message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
