/*
 * Binds the item_same_issue layout: a FrameLayout root with a TextView at tv_same_issue. inflate
 * builds the tree and calls bind, which finds the text view and pairs it with the root. When the
 * text view is absent, bind throws a NullPointerException naming tv_same_issue.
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

public final class ItemSameIssueBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSameIssue;

  private ItemSameIssueBinding(@NonNull FrameLayout rootView, @NonNull TextView tvSameIssue) {
    this.rootView = rootView;
    this.tvSameIssue = tvSameIssue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSameIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSameIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_same_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSameIssueBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // findChildViewById returns null rather than throwing when the id is not under the root,
      // which is why the null check follows.
      TextView tvSameIssue = ViewBindings.findChildViewById(rootView, R.id.tv_same_issue);
      if (tvSameIssue == null) {
        id = R.id.tv_same_issue;
        break missingId;
      }

      // The root is cast to FrameLayout only after the child is found, and a root of another type
      // throws ClassCastException here.
      return new ItemSameIssueBinding((FrameLayout) rootView, tvSameIssue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
