/*
 * Binds the views of the activity_search layout to typed fields, so callers reach them without
 * repeated lookups. The first inflate overload delegates to the second, which builds the view tree
 * from the layout resource and hands its root to bind. bind finds each required child by id, wraps
 * the included header in its own HeadSearchBinding, and passes everything to the private
 * constructor. If any lookup fails, bind throws instead of returning, so a binding it returns
 * holds every view. getRoot gives back the top ScrollView to use as the screen's content.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme.view.widget.RoundedImageView;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts whatever root it is given to ScrollView only after
   * every lookup succeeds, so a root of another type fails with a ClassCastException at that
   * point.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ConstraintLayout clHot;

  @NonNull
  public final CardView cvCreation;

  @NonNull
  public final CardView cvScores;

  @NonNull
  public final ImageButton ibDelete;

  /**
   * Not a view but a nested binding over the included header. HeadSearchBinding.bind builds it
   * from the view that bind found under include_search_header.
   */
  @NonNull
  public final HeadSearchBinding includeSearchHeader;

  @NonNull
  public final RoundedImageView ivCreationBg;

  @NonNull
  public final RoundedImageView ivTopicBg;

  @NonNull
  public final XRecyclerView rvCreationRank;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final AppCompatTextView tvCreationMore;

  @NonNull
  public final TextView tvCreationTitle;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final XRecyclerView xrvTopicRank;

  private ActivitySearchBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout clHistory,
      @NonNull ConstraintLayout clHot, @NonNull CardView cvCreation, @NonNull CardView cvScores,
      @NonNull ImageButton ibDelete, @NonNull HeadSearchBinding includeSearchHeader,
      @NonNull RoundedImageView ivCreationBg, @NonNull RoundedImageView ivTopicBg,
      @NonNull XRecyclerView rvCreationRank, @NonNull RecyclerView rvHistory,
      @NonNull RecyclerView rvHot, @NonNull AppCompatTextView tvCreationMore,
      @NonNull TextView tvCreationTitle, @NonNull TextView tvHistory, @NonNull TextView tvHot,
      @NonNull XRecyclerView xrvTopicRank) {
    this.rootView = rootView;
    this.clHistory = clHistory;
    this.clHot = clHot;
    this.cvCreation = cvCreation;
    this.cvScores = cvScores;
    this.ibDelete = ibDelete;
    this.includeSearchHeader = includeSearchHeader;
    this.ivCreationBg = ivCreationBg;
    this.ivTopicBg = ivTopicBg;
    this.rvCreationRank = rvCreationRank;
    this.rvHistory = rvHistory;
    this.rvHot = rvHot;
    this.tvCreationMore = tvCreationMore;
    this.tvCreationTitle = tvCreationTitle;
    this.tvHistory = tvHistory;
    this.tvHot = tvHot;
    this.xrvTopicRank = xrvTopicRank;
  }

  /**
   * Returns the same view that was given to bind. It is typed as ScrollView so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's layout_ attributes get no container to build
   * params from and the root is left detached; the caller must attach it, for example through
   * setContentView.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching. Passing parent still lets the inflater
    // build layout params suited to it, and addView then does the attaching, so the value given to
    // bind is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block past the return. id still holds the id
    // being looked up, and the code after the block turns it into the message; the local String
    // named missingId does not clash with the label.
    missingId: {
      // Lookups run in field order. Reordering them changes which id is reported when several are
      // missing, but not which views are required.
      id = R.id.cl_history;
      ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.cl_hot;
      ConstraintLayout clHot = ViewBindings.findChildViewById(rootView, id);
      if (clHot == null) {
        break missingId;
      }

      id = R.id.cv_creation;
      CardView cvCreation = ViewBindings.findChildViewById(rootView, id);
      if (cvCreation == null) {
        break missingId;
      }

      id = R.id.cv_scores;
      CardView cvScores = ViewBindings.findChildViewById(rootView, id);
      if (cvScores == null) {
        break missingId;
      }

      id = R.id.ib_delete;
      ImageButton ibDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibDelete == null) {
        break missingId;
      }

      id = R.id.include_search_header;
      View includeSearchHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeSearchHeader == null) {
        break missingId;
      }
      // The include is first found as a plain View and then bound on its own, so
      // HeadSearchBinding.bind receives that header view as its root rather than this layout's
      // root.
      HeadSearchBinding binding_includeSearchHeader = HeadSearchBinding.bind(includeSearchHeader);

      id = R.id.iv_creation_bg;
      RoundedImageView ivCreationBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCreationBg == null) {
        break missingId;
      }

      id = R.id.iv_topic_bg;
      RoundedImageView ivTopicBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicBg == null) {
        break missingId;
      }

      id = R.id.rv_creation_rank;
      XRecyclerView rvCreationRank = ViewBindings.findChildViewById(rootView, id);
      if (rvCreationRank == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rv_hot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.tv_creation_more;
      AppCompatTextView tvCreationMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCreationMore == null) {
        break missingId;
      }

      id = R.id.tv_creation_title;
      TextView tvCreationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreationTitle == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.xrv_topic_rank;
      XRecyclerView xrvTopicRank = ViewBindings.findChildViewById(rootView, id);
      if (xrvTopicRank == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view.
      return new ActivitySearchBinding((ScrollView) rootView, clHistory, clHot, cvCreation,
          cvScores, ibDelete, binding_includeSearchHeader, ivCreationBg, ivTopicBg, rvCreationRank,
          rvHistory, rvHot, tvCreationMore, tvCreationTitle, tvHistory, tvHot, xrvTopicRank);
    }
    // Example: if cl_history and cl_hot are found but cv_creation is not, id holds
    // R.id.cv_creation here and the message ends with its full resource name, of the form
    // package:id/cv_creation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
