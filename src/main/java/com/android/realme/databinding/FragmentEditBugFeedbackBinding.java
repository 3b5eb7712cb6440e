/*
 * Wraps the fragment_edit_bug_feedback layout so callers reach its child views through typed final
 * fields instead of repeated lookups. The inflate overloads build the view tree and hand its root
 * to bind. bind finds each required child by resource ID and then either passes them all to the
 * private constructor or throws, naming the first ID it could not find. The binding holds no state
 * beyond these references, and getRoot returns the same LinearLayout that bind received.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class FragmentEditBugFeedbackBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the view given to bind, cast to
   * LinearLayout, not the result of a lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from a lookup that bind has
   * already null-checked, so the NonNull markers hold for the life of the object.
   */
  @NonNull
  public final ConstraintLayout clLog;

  @NonNull
  public final ConstraintLayout clRate;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etFeedbackNum;

  @NonNull
  public final EditText etOperationDescribe;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivGetBacknumber;

  @NonNull
  public final ImageView ivLogArrow;

  @NonNull
  public final ImageView ivRateArrow;

  @NonNull
  public final ImageView ivTimeArrow;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvContactHeader;

  @NonNull
  public final TextView tvFeedbackNum;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final TextView tvLogHeader;

  @NonNull
  public final TextView tvOperationCount;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateHeader;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeHeader;

  @NonNull
  public final View viewOperationDivider;

  /**
   * Private so instances come only from bind, which ensures no argument is null; the constructor
   * only stores references and does no checking itself.
   */
  private FragmentEditBugFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLog, @NonNull ConstraintLayout clRate,
      @NonNull ConstraintLayout clTime, @NonNull EditText etContact,
      @NonNull EditText etFeedbackNum, @NonNull EditText etOperationDescribe,
      @NonNull ImageView ivAlbum, @NonNull ImageView ivGetBacknumber,
      @NonNull ImageView ivLogArrow, @NonNull ImageView ivRateArrow,
      @NonNull ImageView ivTimeArrow, @NonNull ImageView ivVideo, @NonNull RecyclerView rvMedia,
      @NonNull NestedScrollView svContent, @NonNull TextView tvContactHeader,
      @NonNull TextView tvFeedbackNum, @NonNull TextView tvLog, @NonNull TextView tvLogHeader,
      @NonNull TextView tvOperationCount, @NonNull TextView tvPublish, @NonNull TextView tvRate,
      @NonNull TextView tvRateHeader, @NonNull TextView tvTime, @NonNull TextView tvTimeHeader,
      @NonNull View viewOperationDivider) {
    this.rootView = rootView;
    this.clLog = clLog;
    this.clRate = clRate;
    this.clTime = clTime;
    this.etContact = etContact;
    this.etFeedbackNum = etFeedbackNum;
    this.etOperationDescribe = etOperationDescribe;
    this.ivAlbum = ivAlbum;
    this.ivGetBacknumber = ivGetBacknumber;
    this.ivLogArrow = ivLogArrow;
    this.ivRateArrow = ivRateArrow;
    this.ivTimeArrow = ivTimeArrow;
    this.ivVideo = ivVideo;
    this.rvMedia = rvMedia;
    this.svContent = svContent;
    this.tvContactHeader = tvContactHeader;
    this.tvFeedbackNum = tvFeedbackNum;
    this.tvLog = tvLog;
    this.tvLogHeader = tvLogHeader;
    this.tvOperationCount = tvOperationCount;
    this.tvPublish = tvPublish;
    this.tvRate = tvRate;
    this.tvRateHeader = tvRateHeader;
    this.tvTime = tvTime;
    this.tvTimeHeader = tvTimeHeader;
    this.viewOperationDivider = viewOperationDivider;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to LinearLayout and returns the same
   * instance on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container until a caller adds it somewhere.
   */
  @NonNull
  public static FragmentEditBugFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBugFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below, so the parent is used only to build
    // layout parameters; with attachToParent true the parent must be non-null, because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.fragment_edit_bug_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a tree that lacks a required view is already inside the
    // parent when bind throws.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds this layout's IDs; the lookups search below the root, and
   * the root itself must be a LinearLayout because of the cast at the end.
   */
  @NonNull
  public static FragmentEditBugFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      // The ID is stored before each lookup so that after a break it still names exactly the
      // lookup that failed; lookups run in this fixed order, so when several views are missing
      // only the earliest one here is reported.
      id = R.id.cl_log;
      ConstraintLayout clLog = ViewBindings.findChildViewById(rootView, id);
      if (clLog == null) {
        break missingId;
      }

      id = R.id.cl_rate;
      ConstraintLayout clRate = ViewBindings.findChildViewById(rootView, id);
      if (clRate == null) {
        break missingId;
      }

      id = R.id.cl_time;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.et_contact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_feedback_num;
      EditText etFeedbackNum = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackNum == null) {
        break missingId;
      }

      id = R.id.et_operation_describe;
      EditText etOperationDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etOperationDescribe == null) {
        break missingId;
      }

      id = R.id.iv_album;
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_get_backnumber;
      ImageView ivGetBacknumber = ViewBindings.findChildViewById(rootView, id);
      if (ivGetBacknumber == null) {
        break missingId;
      }

      id = R.id.iv_log_arrow;
      ImageView ivLogArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLogArrow == null) {
        break missingId;
      }

      id = R.id.iv_rate_arrow;
      ImageView ivRateArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRateArrow == null) {
        break missingId;
      }

      id = R.id.iv_time_arrow;
      ImageView ivTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeArrow == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // The RecyclerView is stored as found; no adapter or layout manager is set here.
      id = R.id.rv_media;
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_contact_header;
      TextView tvContactHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvContactHeader == null) {
        break missingId;
      }

      id = R.id.tv_feedback_num;
      TextView tvFeedbackNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackNum == null) {
        break missingId;
      }

      id = R.id.tv_log;
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tv_log_header;
      TextView tvLogHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvLogHeader == null) {
        break missingId;
      }

      id = R.id.tv_operation_count;
      TextView tvOperationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationCount == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_rate_header;
      TextView tvRateHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRateHeader == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_header;
      TextView tvTimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHeader == null) {
        break missingId;
      }

      id = R.id.view_operation_divider;
      View viewOperationDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewOperationDivider == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout, even when every child was found.
      return new FragmentEditBugFeedbackBinding((LinearLayout) rootView, clLog, clRate, clTime,
          etContact, etFeedbackNum, etOperationDescribe, ivAlbum, ivGetBacknumber, ivLogArrow,
          ivRateArrow, ivTimeArrow, ivVideo, rvMedia, svContent, tvContactHeader, tvFeedbackNum,
          tvLog, tvLogHeader, tvOperationCount, tvPublish, tvRate, tvRateHeader, tvTime,
          tvTimeHeader, viewOperationDivider);
    }
    // getResourceName turns the numeric ID into its package:type/entry form; for example, a tree
    // holding cl_log and cl_rate but not cl_time gives a message ending in id/cl_time.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every caller of bind or inflate gets either a fully
    // populated binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
