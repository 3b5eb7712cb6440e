/*
 * Gives the fragment_edit_dynamic layout a typed handle whose final fields reference its child
 * views, with a ConstraintLayout as root. Both inflate methods lead to bind. bind looks up each
 * required child by ID in a fixed order and either builds the binding through the private
 * constructor or throws with the resource name of the first missing ID. Each lookup's generic
 * result takes the type of the local receiving it. A view of the wrong class therefore fails with
 * ClassCastException at that lookup rather than being reported as missing.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme.view.widget.RScrollView;

public final class FragmentEditDynamicBinding implements ViewBinding {
  /**
   * Private and typed ConstraintLayout; it is the view passed to bind, cast once, not the result
   * of any lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like each public field here, this one is set once in the constructor from a non-null lookup
   * result, so readers can use it without null checks.
   */
  @NonNull
  public final FrameLayout flEditor;

  @NonNull
  public final ImageView ivAiInclude;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final AppCompatImageView ivSaveDraft;

  @NonNull
  public final ImageView ivTopicDelete;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llAiInclude;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final ConstraintLayout llTopicLable;

  @NonNull
  public final EditText richEditor;

  @NonNull
  public final RScrollView rnScroll;

  @NonNull
  public final RecyclerView rvCover;

  @NonNull
  public final TextView tvBoard;

  @NonNull
  public final AppCompatTextView tvPublish;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final View viewLine;

  /**
   * Private so construction goes only through bind; it stores the references in the order bind
   * passes them and checks nothing itself.
   */
  private FragmentEditDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flEditor, @NonNull ImageView ivAiInclude, @NonNull ImageView ivAlbum,
      @NonNull ImageView ivCamera, @NonNull AppCompatImageView ivSaveDraft,
      @NonNull ImageView ivTopicDelete, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llAiInclude, @NonNull LinearLayout llFooter,
      @NonNull LinearLayout llFunction, @NonNull LinearLayout llImage,
      @NonNull ConstraintLayout llTopicLable, @NonNull EditText richEditor,
      @NonNull RScrollView rnScroll, @NonNull RecyclerView rvCover, @NonNull TextView tvBoard,
      @NonNull AppCompatTextView tvPublish, @NonNull TextView tvTheme, @NonNull View viewLine) {
    this.rootView = rootView;
    this.flEditor = flEditor;
    this.ivAiInclude = ivAiInclude;
    this.ivAlbum = ivAlbum;
    this.ivCamera = ivCamera;
    this.ivSaveDraft = ivSaveDraft;
    this.ivTopicDelete = ivTopicDelete;
    this.ivVideo = ivVideo;
    this.llAiInclude = llAiInclude;
    this.llFooter = llFooter;
    this.llFunction = llFunction;
    this.llImage = llImage;
    this.llTopicLable = llTopicLable;
    this.richEditor = richEditor;
    this.rnScroll = rnScroll;
    this.rvCover = rvCover;
    this.tvBoard = tvBoard;
    this.tvPublish = tvPublish;
    this.tvTheme = tvTheme;
    this.viewLine = viewLine;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, returning the same instance
   * on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach, leaving layout parameters unresolved until the caller
   * adds the root somewhere.
   */
  @NonNull
  public static FragmentEditDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added afterwards with
    // addView, which requires a non-null parent, and bind then runs on the attached tree.
    View root = inflater.inflate(R.layout.fragment_edit_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below the given root for each ID; the root must be a ConstraintLayout for the final
   * cast to succeed.
   */
  @NonNull
  public static FragmentEditDynamicBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      id = R.id.fl_editor;
      FrameLayout flEditor = ViewBindings.findChildViewById(rootView, id);
      if (flEditor == null) {
        break missingId;
      }

      id = R.id.iv_ai_include;
      ImageView ivAiInclude = ViewBindings.findChildViewById(rootView, id);
      if (ivAiInclude == null) {
        break missingId;
      }

      id = R.id.iv_album;
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_save_draft;
      // The local's declared type sets the cast on the lookup's result, so a view with this ID
      // that is not an AppCompatImageView throws ClassCastException here instead of breaking out
      // of the block.
      AppCompatImageView ivSaveDraft = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveDraft == null) {
        break missingId;
      }

      id = R.id.iv_topic_delete;
      ImageView ivTopicDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicDelete == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_ai_include;
      LinearLayout llAiInclude = ViewBindings.findChildViewById(rootView, id);
      if (llAiInclude == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.ll_function;
      LinearLayout llFunction = ViewBindings.findChildViewById(rootView, id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.ll_topic_lable;
      ConstraintLayout llTopicLable = ViewBindings.findChildViewById(rootView, id);
      if (llTopicLable == null) {
        break missingId;
      }

      id = R.id.rich_editor;
      EditText richEditor = ViewBindings.findChildViewById(rootView, id);
      if (richEditor == null) {
        break missingId;
      }

      id = R.id.rn_scroll;
      RScrollView rnScroll = ViewBindings.findChildViewById(rootView, id);
      if (rnScroll == null) {
        break missingId;
      }

      id = R.id.rv_cover;
      RecyclerView rvCover = ViewBindings.findChildViewById(rootView, id);
      if (rvCover == null) {
        break missingId;
      }

      id = R.id.tv_board;
      TextView tvBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvBoard == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      AppCompatTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      // View is the widest type, so any view carrying view_line satisfies this lookup.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Runs only after all 19 lookups return non-null; the arguments must stay in the
      // constructor's parameter order.
      return new FragmentEditDynamicBinding((ConstraintLayout) rootView, flEditor, ivAiInclude,
          ivAlbum, ivCamera, ivSaveDraft, ivTopicDelete, ivVideo, llAiInclude, llFooter,
          llFunction, llImage, llTopicLable, richEditor, rnScroll, rvCover, tvBoard, tvPublish,
          tvTheme, viewLine);
    }
    // The failed ID is resolved to its package:type/entry name, so a tree lacking only tv_theme
    // produces a message ending in id/tv_theme.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the rule that bind and both inflate methods never return a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
