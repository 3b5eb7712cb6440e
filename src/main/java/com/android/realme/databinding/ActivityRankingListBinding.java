/*
 * Binds the ranking list layout, rooted in a ConstraintLayout, to fourteen typed fields. inflate
 * hands a freshly inflated tree to bind, and bind can also be called on a tree built elsewhere.
 * bind resolves the child ids in a fixed order and throws, naming the first one that is missing,
 * rather than return a partly filled binding, so every public field is non-null once an instance
 * exists. Each lookup result takes its field's declared type through generic inference, so a view
 * that has the right id but an incompatible class fails with ClassCastException at that
 * assignment.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme.view.widget.RoundedImageView;
import com.android.realme2.widget.LoadBaseView;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;

public final class ActivityRankingListBinding implements ViewBinding {
  /**
   * Top of the tree; it is never looked up by id but cast from the view handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRankingMine;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivQuestion;

  /**
   * Declared as plain ImageView, unlike the AppCompatImageView fields, so a layout using either
   * class for this id passes the lookup, because AppCompatImageView extends ImageView.
   */
  @NonNull
  public final ImageView ivRanking;

  @NonNull
  public final AppCompatImageView ivRankingHeader;

  @NonNull
  public final ConstraintLayout llViewBar;

  @NonNull
  public final LoadBaseView loadingView;

  @NonNull
  public final RecyclerView rvRankingType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreInfo;

  /**
   * XRecyclerView is imported from a different package than android.widget and androidx, so its
   * type comes only from that import; the lookup assigns whatever view has this id to it.
   */
  @NonNull
  public final XRecyclerView xrvContent;

  private ActivityRankingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRankingMine, @NonNull RoundedImageView ivAvatar,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivQuestion,
      @NonNull ImageView ivRanking, @NonNull AppCompatImageView ivRankingHeader,
      @NonNull ConstraintLayout llViewBar, @NonNull LoadBaseView loadingView,
      @NonNull RecyclerView rvRankingType, @NonNull TextView tvName, @NonNull TextView tvRanking,
      @NonNull TextView tvScore, @NonNull TextView tvScoreInfo, @NonNull XRecyclerView xrvContent) {
    this.rootView = rootView;
    this.clRankingMine = clRankingMine;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivQuestion = ivQuestion;
    this.ivRanking = ivRanking;
    this.ivRankingHeader = ivRankingHeader;
    this.llViewBar = llViewBar;
    this.loadingView = loadingView;
    this.rvRankingType = rvRankingType;
    this.tvName = tvName;
    this.tvRanking = tvRanking;
    this.tvScore = tvScore;
    this.tvScoreInfo = tvScoreInfo;
    this.xrvContent = xrvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the layout_* attributes on the layout's top view give no layout params, and
    // the tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is a separate step so both paths reach
    // bind the same way. attachToParent set to true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order, and only the first missing id in it is ever reported; for
      // example, if both iv_back and tv_score are absent, the exception names iv_back.
      id = R.id.cl_ranking_mine;
      ConstraintLayout clRankingMine = ViewBindings.findChildViewById(rootView, id);
      if (clRankingMine == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_question;
      AppCompatImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_ranking;
      ImageView ivRanking = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking == null) {
        break missingId;
      }

      id = R.id.iv_ranking_header;
      AppCompatImageView ivRankingHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingHeader == null) {
        break missingId;
      }

      id = R.id.ll_view_bar;
      ConstraintLayout llViewBar = ViewBindings.findChildViewById(rootView, id);
      if (llViewBar == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadBaseView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rv_ranking_type;
      RecyclerView rvRankingType = ViewBindings.findChildViewById(rootView, id);
      if (rvRankingType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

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

      id = R.id.tv_score_info;
      TextView tvScoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreInfo == null) {
        break missingId;
      }

      id = R.id.xrv_content;
      XRecyclerView xrvContent = ViewBindings.findChildViewById(rootView, id);
      if (xrvContent == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root cast throws ClassCastException
      // if the top view is not a ConstraintLayout.
      return new ActivityRankingListBinding((ConstraintLayout) rootView, clRankingMine, ivAvatar,
          ivBack, ivQuestion, ivRanking, ivRankingHeader, llViewBar, loadingView, rvRankingType,
          tvName, tvRanking, tvScore, tvScoreInfo, xrvContent);
    }
    // Runs only after a break, with id holding the failed lookup. getResourceName turns that int
    // into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
