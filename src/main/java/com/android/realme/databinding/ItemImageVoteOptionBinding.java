/*
 * Binds a vote option shown in a CardView root that holds an inner card, an option image, a
 * checkbox image and two text views for the option and its result. inflate builds the tree from
 * item_image_vote_option and passes it to bind. bind looks up the five children by id in a fixed
 * order and assembles the holder only when all are found. cvRoot and rootView are the same root
 * object.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class ItemImageVoteOptionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final ImageView ivImageOption;

  @NonNull
  public final ImageView ivImageOptionCheckbox;

  @NonNull
  public final TextView tvImageOption;

  @NonNull
  public final TextView tvImageOptionResult;

  private ItemImageVoteOptionBinding(@NonNull CardView rootView, @NonNull CardView cvImage,
      @NonNull CardView cvRoot, @NonNull ImageView ivImageOption,
      @NonNull ImageView ivImageOptionCheckbox, @NonNull TextView tvImageOption,
      @NonNull TextView tvImageOptionResult) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.cvRoot = cvRoot;
    this.ivImageOption = ivImageOption;
    this.ivImageOptionCheckbox = ivImageOptionCheckbox;
    this.tvImageOption = tvImageOption;
    this.tvImageOptionResult = tvImageOptionResult;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageVoteOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageVoteOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card itself, so bind can cast it. The parent,
    // if any, only supplies layout parameters, and a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_image_vote_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageVoteOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out to the exception code with id set to that view's id. For
    // example, if only the checkbox is missing, cv_image and iv_image_option are found first and
    // the message names iv_image_option_checkbox.
    missingId: {
      id = R.id.cv_image;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a CardView throws
      // ClassCastException after cv_image has been found.
      CardView cvRoot = (CardView) rootView;

      id = R.id.iv_image_option;
      ImageView ivImageOption = ViewBindings.findChildViewById(rootView, id);
      if (ivImageOption == null) {
        break missingId;
      }

      id = R.id.iv_image_option_checkbox;
      ImageView ivImageOptionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivImageOptionCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_image_option;
      TextView tvImageOption = ViewBindings.findChildViewById(rootView, id);
      if (tvImageOption == null) {
        break missingId;
      }

      id = R.id.tv_image_option_result;
      TextView tvImageOptionResult = ViewBindings.findChildViewById(rootView, id);
      if (tvImageOptionResult == null) {
        break missingId;
      }

      return new ItemImageVoteOptionBinding((CardView) rootView, cvImage, cvRoot, ivImageOption,
          ivImageOptionCheckbox, tvImageOption, tvImageOptionResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
