/*
 * Wraps the dialog_vote_type layout in a binding whose fields are its FrameLayout root, a
 * LinearLayout and two TextViews. bind takes the root as flyRoot without searching, then finds the
 * three children by id and throws naming the first absent one. The inflate overloads just produce
 * the root and delegate to bind.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

/**
 * @noinspection ALL
 */
public final class DialogVoteTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final FrameLayout flyRoot;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvFont;

  @NonNull
  public final TextView tvImage;

  private DialogVoteTypeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flyRoot,
      @NonNull LinearLayout llType, @NonNull TextView tvFont, @NonNull TextView tvImage) {
    this.rootView = rootView;
    this.flyRoot = flyRoot;
    this.llType = llType;
    this.tvFont = tvFont;
    this.tvImage = tvImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoteTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoteTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so bind always receives the inflated root. parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_vote_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoteTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any id is assigned, so a non-FrameLayout root throws
      // ClassCastException here. No break can occur until id is set below.
      FrameLayout flyRoot = (FrameLayout) rootView;

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tv_font;
      TextView tvFont = ViewBindings.findChildViewById(rootView, id);
      if (tvFont == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      return new DialogVoteTypeBinding((FrameLayout) rootView, flyRoot, llType, tvFont, tvImage);
    }
    // Reached only by a break, so id is always the one whose lookup returned null, e.g. tv_image
    // when ll_type and tv_font exist but tv_image does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
