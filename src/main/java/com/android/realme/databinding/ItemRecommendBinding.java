/*
 * Binds the item_recommend layout: a ConstraintLayout root with a rounded cover image, a title and
 * a view-count text. inflate builds the tree and hands the root to bind. bind checks that
 * iv_cover, tv_title and tv_views exist, in that order, before the constructor stores them. The
 * root is bound twice, as the private rootView returned by getRoot and as the public clyRoot.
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

public final class ItemRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clyRoot;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvViews;

  private ItemRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clyRoot, @NonNull RoundedImageView ivCover,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView tvViews) {
    this.rootView = rootView;
    this.clyRoot = clyRoot;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the inflater from attaching the view, so the root is added
    // to a parent at most once, by the step below.
    View root = inflater.inflate(R.layout.item_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // clyRoot needs no lookup because it is the root view itself, cast before any child search.
      // A root of another type fails here with ClassCastException before any missing-id message
      // can be built.
      ConstraintLayout clyRoot = (ConstraintLayout) rootView;

      id = R.id.iv_cover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If only tv_views is absent, the first two lookups succeed and the exception names
      // tv_views.
      id = R.id.tv_views;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      return new ItemRecommendBinding((ConstraintLayout) rootView, clyRoot, ivCover, tvTitle,
          tvViews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
