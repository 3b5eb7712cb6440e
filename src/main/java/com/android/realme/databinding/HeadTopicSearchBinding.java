/*
 * Binds the head_topic_search layout, a LinearLayout root holding an image view and two text
 * views. The inflate methods create the view and pass it to bind, which looks up the three
 * children in order. bind either returns a complete binding or throws naming the first missing id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class HeadTopicSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivPoints;

  @NonNull
  public final AppCompatTextView tvRecommendMore;

  @NonNull
  public final TextView tvTopicRank;

  /**
   * The constructor is private and only called from bind once all three views are known to exist.
   */
  private HeadTopicSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivPoints, @NonNull AppCompatTextView tvRecommendMore,
      @NonNull TextView tvTopicRank) {
    this.rootView = rootView;
    this.ivPoints = ivPoints;
    this.tvRecommendMore = tvRecommendMore;
    this.tvTopicRank = tvTopicRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadTopicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no container and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is added to below and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.head_topic_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadTopicSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Each failed lookup breaks to the throw after this block; reaching the return means all three
    // views were found.
    missingId: {
      id = R.id.iv_points;
      AppCompatImageView ivPoints = ViewBindings.findChildViewById(rootView, id);
      if (ivPoints == null) {
        break missingId;
      }

      // The same id name is also looked up in the home recommend layout; this search covers only
      // descendants of this root.
      id = R.id.tv_recommend_more;
      AppCompatTextView tvRecommendMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendMore == null) {
        break missingId;
      }

      id = R.id.tv_topic_rank;
      TextView tvTopicRank = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicRank == null) {
        break missingId;
      }

      return new HeadTopicSearchBinding((LinearLayout) rootView, ivPoints, tvRecommendMore,
          tvTopicRank);
    }
    // Example: if only tv_topic_rank is absent, the first two lookups succeed, id holds
    // R.id.tv_topic_rank, and that resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
