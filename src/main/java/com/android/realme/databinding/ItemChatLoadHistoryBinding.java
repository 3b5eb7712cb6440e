/*
 * Connects the item_chat_load_history layout to a binding that holds its FrameLayout root and one
 * AppCompatTextView. inflate creates the tree and calls bind, which requires that text view and
 * throws when it is missing.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class ItemChatLoadHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvLoadHistory;

  private ItemChatLoadHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvLoadHistory) {
    this.rootView = rootView;
    this.tvLoadHistory = tvLoadHistory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLoadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLoadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root. A non-null parent only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.item_chat_load_history, parent, false);
    // A null parent with a true flag throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLoadHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_load_history;
      // The lookup happens before the root is cast. A missing text view is therefore reported
      // before a wrong root type would be.
      AppCompatTextView tvLoadHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadHistory == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ItemChatLoadHistoryBinding((FrameLayout) rootView, tvLoadHistory);
    }
    // id is the text view's ID, the only lookup that can cause this branch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
