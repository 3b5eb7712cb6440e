/*
 * Wraps the dialog_video_comment layout in a holder of 23 typed view fields plus the FrameLayout
 * root. The layout combines a content list, a text input area with emoji and picture controls, an
 * image list and footer views. inflate() builds the tree from the resource and passes it to
 * bind(). bind() resolves 22 descendants by id, in the same order as the fields, and takes flyRoot
 * from the root itself. Either every view is present and a holder is returned, or the first
 * missing id is named in a NullPointerException.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.post.view.widget.EmojiPickerView;
import com.android.realme2.widget.LoadBaseView;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;

public final class DialogVideoCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout found below the root. It is a separate object from the FrameLayout returned
   * by getRoot().
   */
  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final ConstraintLayout clyContent;

  @NonNull
  public final EmojiPickerView emojiPicker;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flInput;

  @NonNull
  public final FrameLayout flyFooter;

  @NonNull
  public final FrameLayout flyRoot;

  /**
   * Group is a ConstraintLayout helper that applies visibility and elevation to the views it
   * references. This field and groupPicture are looked up like ordinary children.
   */
  @NonNull
  public final Group groupEmoji;

  @NonNull
  public final Group groupPicture;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvAddComment;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LoadBaseView viewBase;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerTop;

  @NonNull
  public final View viewEdit;

  @NonNull
  public final View viewLine;

  @NonNull
  public final XRecyclerView xrvContent;

  /**
   * Takes 24 arguments: the root plus one per public field. The order must match the argument list
   * built at the end of bind().
   */
  private DialogVideoCommentBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clInput, @NonNull ConstraintLayout clyContent,
      @NonNull EmojiPickerView emojiPicker, @NonNull EditText etInput,
      @NonNull FrameLayout flInput, @NonNull FrameLayout flyFooter,
      @NonNull FrameLayout flyRoot, @NonNull Group groupEmoji, @NonNull Group groupPicture,
      @NonNull ImageView ivEmoji, @NonNull ImageView ivPicture, @NonNull RecyclerView rvImage,
      @NonNull TextView tvAddComment, @NonNull TextView tvHint, @NonNull TextView tvNum,
      @NonNull TextView tvSend, @NonNull TextView tvTitle, @NonNull LoadBaseView viewBase,
      @NonNull View viewDivider, @NonNull View viewDividerTop, @NonNull View viewEdit,
      @NonNull View viewLine, @NonNull XRecyclerView xrvContent) {
    this.rootView = rootView;
    this.clInput = clInput;
    this.clyContent = clyContent;
    this.emojiPicker = emojiPicker;
    this.etInput = etInput;
    this.flInput = flInput;
    this.flyFooter = flyFooter;
    this.flyRoot = flyRoot;
    this.groupEmoji = groupEmoji;
    this.groupPicture = groupPicture;
    this.ivEmoji = ivEmoji;
    this.ivPicture = ivPicture;
    this.rvImage = rvImage;
    this.tvAddComment = tvAddComment;
    this.tvHint = tvHint;
    this.tvNum = tvNum;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.viewBase = viewBase;
    this.viewDivider = viewDivider;
    this.viewDividerTop = viewDividerTop;
    this.viewEdit = viewEdit;
    this.viewLine = viewLine;
    this.xrvContent = xrvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoCommentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    // Each local's declared type decides the cast of the generic lookup. A view found under an id
    // but of another class fails with ClassCastException rather than the missing-view message.
    missingId: {
      // Lookups run in the same order as the fields, from cl_input to xrv_content. A miss on an
      // early id, such as fl_input, leaves every later id unchecked.
      id = R.id.cl_input;
      ConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.cly_content;
      ConstraintLayout clyContent = ViewBindings.findChildViewById(rootView, id);
      if (clyContent == null) {
        break missingId;
      }

      id = R.id.emoji_picker;
      EmojiPickerView emojiPicker = ViewBindings.findChildViewById(rootView, id);
      if (emojiPicker == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fl_input;
      FrameLayout flInput = ViewBindings.findChildViewById(rootView, id);
      if (flInput == null) {
        break missingId;
      }

      id = R.id.fly_footer;
      FrameLayout flyFooter = ViewBindings.findChildViewById(rootView, id);
      if (flyFooter == null) {
        break missingId;
      }

      // flyRoot is the root itself, not a lookup, because findChildViewById only searches
      // descendants and would not find the root. The cast needs a FrameLayout root.
      FrameLayout flyRoot = (FrameLayout) rootView;

      id = R.id.group_emoji;
      Group groupEmoji = ViewBindings.findChildViewById(rootView, id);
      if (groupEmoji == null) {
        break missingId;
      }

      id = R.id.group_picture;
      Group groupPicture = ViewBindings.findChildViewById(rootView, id);
      if (groupPicture == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_add_comment;
      TextView tvAddComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAddComment == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_base;
      LoadBaseView viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider_top;
      View viewDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTop == null) {
        break missingId;
      }

      id = R.id.view_edit;
      View viewEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewEdit == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.xrv_content;
      XRecyclerView xrvContent = ViewBindings.findChildViewById(rootView, id);
      if (xrvContent == null) {
        break missingId;
      }

      // rootView is cast again for the holder's root, so flyRoot and getRoot() are the same
      // object. The other 22 arguments follow the constructor's order.
      return new DialogVideoCommentBinding((FrameLayout) rootView, clInput, clyContent,
          emojiPicker, etInput, flInput, flyFooter, flyRoot, groupEmoji, groupPicture, ivEmoji,
          ivPicture, rvImage, tvAddComment, tvHint, tvNum, tvSend, tvTitle, viewBase, viewDivider,
          viewDividerTop, viewEdit, viewLine, xrvContent);
    }
    // id still holds the id of the step that broke out. Its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
