/*
 * Binds the post detail sort window layout: a LinearLayout root holding three TextViews,
 * tv_default, tv_latest and tv_writer. Both inflate overloads end in bind, which looks the three
 * ids up in that order. It builds the holder from the root cast to LinearLayout, and getRoot hands
 * that same root back.
 */
package com.lanmenix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.community.R;

/** Views of R.layout.window_post_detail_sort, bound by id; bind throws when one is missing. */
public final class WindowPostDetailSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvLatest;

  @NonNull
  public final TextView tvWriter;

  private WindowPostDetailSortBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDefault,
      @NonNull TextView tvLatest,
      @NonNull TextView tvWriter) {
    this.rootView = rootView;
    this.tvDefault = tvDefault;
    this.tvLatest = tvLatest;
    this.tvWriter = tvWriter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowPostDetailSortBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes are not resolved and it stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowPostDetailSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.window_post_detail_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowPostDetailSortBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps past this block with id left at that view. So if tv_latest is
    // missing, the message names tv_latest, and tv_writer is not checked at all.
    missingId: {
      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_latest;
      TextView tvLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvLatest == null) {
        break missingId;
      }

      id = R.id.tv_writer;
      TextView tvWriter = ViewBindings.findChildViewById(rootView, id);
      if (tvWriter == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new WindowPostDetailSortBinding((LinearLayout) rootView, tvDefault, tvLatest, tvWriter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
