/*
 * Binds a vote-option row with a LinearLayout root that holds an icon and two text views, one for
 * the option and one for its result. inflate creates the tree from item_font_vote_option and hands
 * it to bind. bind resolves the three children by id and throws a NullPointerException naming the
 * first one absent. llRoot is the root itself, so it and getRoot return the same object.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class ItemFontVoteOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFontOption;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvFontOption;

  @NonNull
  public final TextView tvFontOptionResult;

  private ItemFontVoteOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFontOption, @NonNull LinearLayout llRoot,
      @NonNull TextView tvFontOption, @NonNull TextView tvFontOptionResult) {
    this.rootView = rootView;
    this.ivFontOption = ivFontOption;
    this.llRoot = llRoot;
    this.tvFontOption = tvFontOption;
    this.tvFontOptionResult = tvFontOptionResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontVoteOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontVoteOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters and attaching is left to addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_font_vote_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontVoteOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break leaves id at the failed lookup's id, which the code after the block turns into the
    // exception message. The order here decides which of several missing views gets named.
    missingId: {
      id = R.id.iv_font_option;
      ImageView ivFontOption = ViewBindings.findChildViewById(rootView, id);
      if (ivFontOption == null) {
        break missingId;
      }

      // This casts the root itself instead of looking up a child; a root of another type throws
      // ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_font_option;
      TextView tvFontOption = ViewBindings.findChildViewById(rootView, id);
      if (tvFontOption == null) {
        break missingId;
      }

      id = R.id.tv_font_option_result;
      TextView tvFontOptionResult = ViewBindings.findChildViewById(rootView, id);
      if (tvFontOptionResult == null) {
        break missingId;
      }

      return new ItemFontVoteOptionBinding((LinearLayout) rootView, ivFontOption, llRoot,
          tvFontOption, tvFontOptionResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
