/*
 * Binds the views of the dailog_lottery_selector layout to typed fields: a RecyclerView, a button
 * text, a title text and a plain divider-like view under a FrameLayout root. The inflate overloads
 * build the tree without attaching through the inflater, then call bind. bind checks each of the
 * four ids in order and either returns the holder or throws NullPointerException naming the
 * missing id. All fields are set once in the private constructor.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class DailogLotterySelectorBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed out by getRoot; getRoot's return type narrows the
   * ViewBinding contract to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any kind of view carrying view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private DailogLotterySelectorBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvData,
      @NonNull TextView tvBtn, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.tvBtn = tvBtn;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogLotterySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogLotterySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind requires. The
    // parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.dailog_lottery_selector, parent, false);
    // Requires a non-null parent when the flag is true; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogLotterySelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // A null from any lookup jumps past the constructor call to the error path, carrying the id
    // last assigned. If tv_btn is missing, for example, tv_title and view_line are never searched.
    missingId: {
      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, R.id.rv_data);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, R.id.tv_btn);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a FrameLayout.
      return new DailogLotterySelectorBinding((FrameLayout) rootView, rvData, tvBtn, tvTitle,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
