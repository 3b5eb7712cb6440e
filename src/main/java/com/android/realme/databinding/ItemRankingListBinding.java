/*
 * Binds the item_ranking_list layout: a ConstraintLayout root holding a ranking image, a rounded
 * avatar, and three text views for rank, score and user name. inflate builds the views and passes
 * the root to bind, which looks up the five children in a fixed order and stops at the first
 * missing one. Only when all five are found does the private constructor run, so every public
 * field is non-null once an instance exists.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme.view.widget.RoundedImageView;

public final class ItemRankingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRanking;

  @NonNull
  public final RoundedImageView ivUserAvatar;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvUsername;

  private ItemRankingListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRanking,
      @NonNull RoundedImageView ivUserAvatar, @NonNull TextView tvRanking,
      @NonNull TextView tvScore, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivRanking = ivRanking;
    this.ivUserAvatar = ivUserAvatar;
    this.tvRanking = tvRanking;
    this.tvScore = tvScore;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand lets one method serve both the
    // attached and detached cases. The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_ranking;
      ImageView ivRanking = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      RoundedImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // Example: if iv_ranking and iv_user_avatar are found but tv_ranking is not, the break
      // leaves id at R.id.tv_ranking, and tv_score and tv_username are never looked up.
      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new ItemRankingListBinding((ConstraintLayout) rootView, ivRanking, ivUserAvatar,
          tvRanking, tvScore, tvUsername);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
