/*
 * Binds the item_topic_recommend layout: a ConstraintLayout root holding a cover image, title,
 * counters and a divider view. The inflate overloads create the view tree, attach it to a parent
 * when asked, and pass it to bind. bind checks six child IDs in a fixed order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme.view.widget.RoundedImageView;

public final class ItemTopicRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, cast in bind, so it and rootView are the same view.
   */
  @NonNull
  public final ConstraintLayout clyRoot;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final TextView tvHots;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvViews;

  /**
   * Typed as plain View, so any view class under view_line passes. Only its absence can make bind
   * fail at this ID.
   */
  @NonNull
  public final View viewLine;

  private ItemTopicRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clyRoot, @NonNull RoundedImageView ivCover,
      @NonNull TextView tvHots, @NonNull TextView tvNumber, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView tvViews, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clyRoot = clyRoot;
    this.ivCover = ivCover;
    this.tvHots = tvHots;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. A true attachToParent then adds the view
    // through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_topic_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicRecommendBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // The root is only cast, never searched for by ID, and a root of any other class throws
      // ClassCastException here.
      ConstraintLayout clyRoot = (ConstraintLayout) rootView;

      id = R.id.iv_cover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_hots;
      TextView tvHots = ViewBindings.findChildViewById(rootView, id);
      if (tvHots == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_views;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      id = R.id.view_line;
      // The last lookup. If only this view is missing, the five earlier lookups have all
      // succeeded, and the error names view_line.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every field of the new binding is
      // non-null.
      return new ItemTopicRecommendBinding((ConstraintLayout) rootView, clyRoot, ivCover, tvHots,
          tvNumber, tvTitle, tvViews, viewLine);
    }
    // The break leaves id holding the failed lookup's ID, and getResourceName resolves it to the
    // full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
