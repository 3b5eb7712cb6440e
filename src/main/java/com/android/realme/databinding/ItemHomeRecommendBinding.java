/*
 * Gives typed access to the views of the item_home_recommend layout: a cover image, a title and a
 * views count inside a ConstraintLayout root. The inflate overloads inflate the layout and pass
 * its root to bind, which finds the three required children in turn and throws if any is absent. A
 * returned binding therefore always has every field set.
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

public final class ItemHomeRecommendBinding implements ViewBinding {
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

  private ItemHomeRecommendBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the root get layout params from the
    // parent while the returned view stays the layout's own root.
    View root = inflater.inflate(R.layout.item_home_recommend, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with a ClassCastException before any
      // child is looked up.
      ConstraintLayout clyRoot = (ConstraintLayout) rootView;

      id = R.id.iv_cover;
      // The found view must be a RoundedImageView; the lookup only matches the id, so a different
      // view type under iv_cover fails with a ClassCastException on assignment.
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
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

      return new ItemHomeRecommendBinding((ConstraintLayout) rootView, clyRoot, ivCover, tvTitle,
          tvViews);
    }
    // id still holds the value of the lookup that returned null, so the message names, for
    // example, tv_views if only that child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
