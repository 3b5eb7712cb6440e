/*
 * Binds the vote view layout: a ConstraintLayout root with expand and fold Groups, an option
 * RecyclerView, and six TextViews. The TextViews form two sets: title, info and vote, plus their
 * fold counterparts. inflate creates the tree and calls bind, which looks up the nine children by
 * id in a fixed order. It builds the holder only when all are found, and callers then reach every
 * view through the final public fields.
 */
package com.lanmenix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.community.R;

/** Views of R.layout.view_vote, bound by id; bind throws when one is missing. */
public final class ViewVoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references. So changing
   * groupExpand or groupFold shows or hides several views at once.
   */
  @NonNull
  public final Group groupExpand;

  @NonNull
  public final Group groupFold;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextView tvFoldInfo;

  @NonNull
  public final TextView tvFoldTitle;

  @NonNull
  public final TextView tvFoldVote;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVote;

  private ViewVoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupExpand,
      @NonNull Group groupFold,
      @NonNull RecyclerView rvOption,
      @NonNull TextView tvFoldInfo,
      @NonNull TextView tvFoldTitle,
      @NonNull TextView tvFoldVote,
      @NonNull TextView tvInfo,
      @NonNull TextView tvTitle,
      @NonNull TextView tvVote) {
    this.rootView = rootView;
    this.groupExpand = groupExpand;
    this.groupFold = groupFold;
    this.rvOption = rvOption;
    this.tvFoldInfo = tvFoldInfo;
    this.tvFoldTitle = tvFoldTitle;
    this.tvFoldVote = tvFoldVote;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.tvVote = tvVote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent without attaching gives the root that parent's layout params. Attachment
    // is a separate step and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoteBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups share one exit: a null result breaks out with id still naming that view.
    // Checking follows the order of the fields, so with tv_fold_title and tv_vote both missing,
    // tv_fold_title is reported and tv_vote is never looked up.
    missingId: {
      id = R.id.group_expand;
      Group groupExpand = ViewBindings.findChildViewById(rootView, id);
      if (groupExpand == null) {
        break missingId;
      }

      id = R.id.group_fold;
      Group groupFold = ViewBindings.findChildViewById(rootView, id);
      if (groupFold == null) {
        break missingId;
      }

      id = R.id.rv_option;
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
        break missingId;
      }

      id = R.id.tv_fold_info;
      TextView tvFoldInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFoldInfo == null) {
        break missingId;
      }

      id = R.id.tv_fold_title;
      TextView tvFoldTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFoldTitle == null) {
        break missingId;
      }

      id = R.id.tv_fold_vote;
      TextView tvFoldVote = ViewBindings.findChildViewById(rootView, id);
      if (tvFoldVote == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vote;
      TextView tvVote = ViewBindings.findChildViewById(rootView, id);
      if (tvVote == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root must be a ConstraintLayout or this
      // cast throws.
      return new ViewVoteBinding((ConstraintLayout) rootView, groupExpand, groupFold, rvOption, tvFoldInfo, tvFoldTitle, tvFoldVote, tvInfo, tvTitle, tvVote);
    }
    // Resolves the failing int id to its resource name, so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
