/*
 * Binds the dialog_system_msg_rating_detail layout, a FrameLayout root holding a RatingBar and
 * four TextViews, to final fields. Creation always ends in bind, which looks up the five children
 * by id one after another. bind either returns a complete binding or throws naming the first
 * missing id. The root is held only as rootView.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

/**
 * @noinspection ALL
 */
public final class DialogSystemMsgRatingDetailBinding implements ViewBinding {
  /**
   * The layout's root, cast from the view given to bind; the other fields are views found under
   * it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSuggest;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, once all five lookups have returned non-null views.
   */
  private DialogSystemMsgRatingDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RatingBar rbRating, @NonNull TextView tvId, @NonNull TextView tvOk,
      @NonNull TextView tvSuggest, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rbRating = rbRating;
    this.tvId = tvId;
    this.tvOk = tvOk;
    this.tvSuggest = tvSuggest;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSystemMsgRatingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSystemMsgRatingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. When attachToParent is true, the explicit addView
    // joins the root to parent, which therefore must be non-null.
    View root = inflater.inflate(R.layout.dialog_system_msg_rating_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSystemMsgRatingDetailBinding bind(@NonNull View rootView) {
    int id;
    // The rating bar is checked first, so a layout missing both rb_rating and tv_ok reports
    // rb_rating.
    missingId: {
      id = R.id.rb_rating;
      RatingBar rbRating = ViewBindings.findChildViewById(rootView, id);
      if (rbRating == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_suggest;
      TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so a root that is not a FrameLayout
      // fails here with ClassCastException instead of the missing-view error.
      return new DialogSystemMsgRatingDetailBinding((FrameLayout) rootView, rbRating, tvId, tvOk,
          tvSuggest, tvTitle);
    }
    // id holds the last id tried, which is the missing one, because each break comes right after
    // its assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
