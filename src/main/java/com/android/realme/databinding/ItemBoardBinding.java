/*
 * Gives typed access to the views of the item_board layout. Both inflate overloads build the tree
 * from that layout and pass its root to bind, which can also be used on a view inflated elsewhere.
 * bind finds seven required children by id in a fixed order and builds the binding through the
 * private constructor, so each child field is set once and is never null. A missing child ends in
 * an exception that names its id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.lanmenix.base.widget.RoundView;

public final class ItemBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clForum;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RoundView rvCover;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvParticipant;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvTitle;

  private ItemBoardBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clForum,
      @NonNull ImageView ivCover, @NonNull RoundView rvCover, @NonNull TextView tvContent,
      @NonNull TextView tvParticipant, @NonNull TextView tvSee, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clForum = clForum;
    this.ivCover = ivCover;
    this.rvCover = rvCover;
    this.tvContent = tvContent;
    this.tvParticipant = tvParticipant;
    this.tvSee = tvSee;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params. Attaching
    // happens below, and calling with attachToParent true and a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so on a null result it still names that view. If cl_forum is
    // found but iv_cover is not, the block exits with id equal to R.id.iv_cover and the later
    // lookups never run.
    missingId: {
      id = R.id.cl_forum;
      ConstraintLayout clForum = ViewBindings.findChildViewById(rootView, id);
      if (clForum == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rv_cover;
      RoundView rvCover = ViewBindings.findChildViewById(rootView, id);
      if (rvCover == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_participant;
      TextView tvParticipant = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipant == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemBoardBinding((LinearLayout) rootView, clForum, ivCover, rvCover, tvContent,
          tvParticipant, tvSee, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
