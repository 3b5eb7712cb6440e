/*
 * Holds typed references to the child views of the item_system_msg layout, so callers can reach
 * them without their own lookups. Both inflate overloads end in bind, and bind is the only path
 * that creates an instance. bind checks thirteen child IDs in a fixed order, then passes the
 * results to the private constructor. A missing view ends the search with a NullPointerException
 * that names the missing ID. A view of the wrong class fails its cast instead. Every field is
 * final and is set once, so a binding always points at the views it was built from.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme.view.widget.RoundedImageView;
import com.android.realme2.home.view.widget.EmbeddedScrollView;

public final class ItemSystemMsgBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same object as clMsg, because bind passes the root view as
   * both arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by ID: bind casts the root itself into this field, so it is another name for
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clMsg;

  /**
   * Unlike clMsg, this one is found below the root by the cl_root ID, so it is a separate view
   * from the root.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etSuggest;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final EmbeddedScrollView svSuggest;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetailMessage;

  @NonNull
  public final TextView tvExcerpt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind can call it, and bind calls it only after every lookup has returned a
   * non-null view.
   */
  private ItemSystemMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMsg, @NonNull ConstraintLayout clRoot,
      @NonNull EditText etSuggest, @NonNull ImageFilterView ivAvatar,
      @NonNull RoundedImageView ivCover, @NonNull ImageView ivRead, @NonNull RatingBar rbRating,
      @NonNull EmbeddedScrollView svSuggest, @NonNull TextView tvDate,
      @NonNull TextView tvDetailMessage, @NonNull TextView tvExcerpt, @NonNull TextView tvName,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clMsg = clMsg;
    this.clRoot = clRoot;
    this.etSuggest = etSuggest;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivRead = ivRead;
    this.rbRating = rbRating;
    this.svSuggest = svSuggest;
    this.tvDate = tvDate;
    this.tvDetailMessage = tvDetailMessage;
    this.tvExcerpt = tvExcerpt;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  /**
   * The return type is narrowed to ConstraintLayout, so callers get the layout type with no cast
   * of their own.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the layout_*
    // attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still
    // supplies layout params. Attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.item_system_msg, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMsgBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Each failed check breaks out of this block and skips the return, so control reaches the
    // error code with id still holding the ID that failed.
    missingId: {
      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout. No ID
      // lookup is done for the root.
      ConstraintLayout clMsg = (ConstraintLayout) rootView;

      id = R.id.cl_root;
      // The generic lookup takes its type from the variable, so a view found under this ID that is
      // not a ConstraintLayout fails the cast here rather than being reported as missing.
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.et_suggest;
      EditText etSuggest = ViewBindings.findChildViewById(rootView, id);
      if (etSuggest == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_read;
      ImageView ivRead = ViewBindings.findChildViewById(rootView, id);
      if (ivRead == null) {
        break missingId;
      }

      id = R.id.rb_rating;
      RatingBar rbRating = ViewBindings.findChildViewById(rootView, id);
      if (rbRating == null) {
        break missingId;
      }

      id = R.id.sv_suggest;
      EmbeddedScrollView svSuggest = ViewBindings.findChildViewById(rootView, id);
      if (svSuggest == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_detail_message;
      TextView tvDetailMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailMessage == null) {
        break missingId;
      }

      id = R.id.tv_excerpt;
      TextView tvExcerpt = ViewBindings.findChildViewById(rootView, id);
      if (tvExcerpt == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments must keep the constructor's parameter order. Swapping two views of the same
      // type, such as tvDate and tvName, would still compile but would mix up the fields.
      return new ItemSystemMsgBinding((ConstraintLayout) rootView, clMsg, clRoot, etSuggest,
          ivAvatar, ivCover, ivRead, rbRating, svSuggest, tvDate, tvDetailMessage, tvExcerpt, tvName,
          tvSubmit, tvTitle);
    }
    // Example: if both tv_date and tv_title are missing, the search stops at tv_date, so only that
    // ID's full resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
