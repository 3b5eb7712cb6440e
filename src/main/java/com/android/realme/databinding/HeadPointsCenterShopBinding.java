/*
 * Binds the head_points_center_shop layout, giving typed access to one image view and three text
 * views under a LinearLayout root. Inflation and direct binding both go through bind, which finds
 * the four views in a fixed order and builds the instance only when all of them exist.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class HeadPointsCenterShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivNew;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvMyBoard;

  @NonNull
  public final TextView tvMyFollow;

  /**
   * The constructor is private, so instances exist only after bind has found all four views; the
   * fields are final and set once.
   */
  private HeadPointsCenterShopBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivNew, @NonNull TextView tvAll, @NonNull TextView tvMyBoard,
      @NonNull TextView tvMyFollow) {
    this.rootView = rootView;
    this.ivNew = ivNew;
    this.tvAll = tvAll;
    this.tvMyBoard = tvMyBoard;
    this.tvMyFollow = tvMyFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadPointsCenterShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadPointsCenterShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false sizes the root for that parent without adding it; the add
    // happens next, and only on request.
    View root = inflater.inflate(R.layout.head_points_center_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadPointsCenterShopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A break from any of the four checks skips the constructor call and falls through to the
    // throw.
    missingId: {
      id = R.id.iv_new;
      AppCompatImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_my_board;
      TextView tvMyBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBoard == null) {
        break missingId;
      }

      id = R.id.tv_my_follow;
      TextView tvMyFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFollow == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new HeadPointsCenterShopBinding((LinearLayout) rootView, ivNew, tvAll, tvMyBoard,
          tvMyFollow);
    }
    // Example: with tv_my_board absent, iv_new and tv_all pass and id is left at R.id.tv_my_board,
    // so that is the name the exception reports; tv_my_follow is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
