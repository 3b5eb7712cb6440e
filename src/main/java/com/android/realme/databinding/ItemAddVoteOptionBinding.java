/*
 * Wraps item_add_vote_option, exposing its ConstraintLayout root and six children: a Barrier, a
 * CardView, an EditText and three ImageViews. The inflate methods build the layout and hand its
 * root to bind, which looks up each child by ID in a fixed order. The binding exists only when
 * every child was found; otherwise a NullPointerException names the first missing ID.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class ItemAddVoteOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper view, yet it is bound and required like the others, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierImage;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final EditText etOption;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImageAdd;

  @NonNull
  public final ImageView ivRemove;

  /**
   * Private so that instances come only from bind, with every argument already confirmed non-null.
   */
  private ItemAddVoteOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierImage, @NonNull CardView cvImage, @NonNull EditText etOption,
      @NonNull ImageView ivImage, @NonNull ImageView ivImageAdd, @NonNull ImageView ivRemove) {
    this.rootView = rootView;
    this.barrierImage = barrierImage;
    this.cvImage = cvImage;
    this.etOption = etOption;
    this.ivImage = ivImage;
    this.ivImageAdd = ivImageAdd;
    this.ivRemove = ivRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddVoteOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddVoteOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself, while parent still shapes its layout
    // parameters.
    View root = inflater.inflate(R.layout.item_add_vote_option, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddVoteOptionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups stop at the first failure: if et_option and iv_remove are both absent, only
      // et_option is named.
      id = R.id.barrier_image;
      Barrier barrierImage = ViewBindings.findChildViewById(rootView, id);
      if (barrierImage == null) {
        break missingId;
      }

      id = R.id.cv_image;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.et_option;
      EditText etOption = ViewBindings.findChildViewById(rootView, id);
      if (etOption == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image_add;
      ImageView ivImageAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivImageAdd == null) {
        break missingId;
      }

      // Last lookup; once it passes, all six children exist.
      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ItemAddVoteOptionBinding((ConstraintLayout) rootView, barrierImage, cvImage,
          etOption, ivImage, ivImageAdd, ivRemove);
    }
    // id still holds the failed lookup's ID, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
