/*
 * Binds the head_board_sort layout, a LinearLayout holding three TextViews, to typed fields.
 * inflate builds the tree unattached, optionally adds it to a parent, and passes it to bind. bind
 * looks the three views up in a fixed order: tv_hot, tv_latest, tv_latest_reply. It stops at the
 * first one missing and throws a NullPointerException naming its resource. All three must exist
 * for any instance to be returned.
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

public final class HeadBoardSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvLatest;

  @NonNull
  public final TextView tvLatestReply;

  private HeadBoardSortBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHot,
      @NonNull TextView tvLatest, @NonNull TextView tvLatestReply) {
    this.rootView = rootView;
    this.tvHot = tvHot;
    this.tvLatest = tvLatest;
    this.tvLatestReply = tvLatestReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadBoardSortBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the header view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadBoardSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the LinearLayout root, never the parent.
    View root = inflater.inflate(R.layout.head_board_sort, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadBoardSortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup so that a failure can be traced to its view by the error
      // path.
      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      // Reached only after tv_hot was found; a failure here leaves id set to tv_latest.
      id = R.id.tv_latest;
      TextView tvLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvLatest == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor requires this one and both earlier ones to succeed.
      id = R.id.tv_latest_reply;
      TextView tvLatestReply = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestReply == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new HeadBoardSortBinding((LinearLayout) rootView, tvHot, tvLatest, tvLatestReply);
    }
    // For example, if tv_hot and tv_latest exist but tv_latest_reply does not, id equals
    // R.id.tv_latest_reply and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
