/*
 * Holds typed references to the views of the chat screen layout, so callers can reach them without
 * looking each one up again. The layout is either inflated through one of the two inflate methods,
 * which both end in bind, or an already inflated root is passed straight to bind. bind resolves
 * each child by resource ID in a fixed order and builds an instance only when all twenty-three are
 * found. Otherwise it throws, naming the first ID that could not be found. The root must be a
 * ConstraintLayout, and getRoot returns it unchanged.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.home.view.widget.PermissionHintView;
import com.android.realme2.post.view.widget.EmojiPickerView;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;

/**
 * All fields are final and assigned once in the private constructor, so an instance always points
 * at the single view tree it was bound to. Inflating again needs a new instance.
 */
public final class ActivityChatBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which fulfils the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierFooter;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ConstraintLayout clFooterDefault;

  @NonNull
  public final EmojiPickerView emojiPicker;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final AppCompatImageView ivAlbum;

  @NonNull
  public final AppCompatImageView ivAlbumDefault;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEmoji;

  @NonNull
  public final AppCompatImageView ivEmojiDefault;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final AppCompatImageView ivVideoDefault;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final PermissionHintView permissionHint;

  @NonNull
  public final View spaceContent;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSend;

  @NonNull
  public final View viewEdit;

  @NonNull
  public final View viewTitleBar;

  @NonNull
  public final XRecyclerView xrvContent;

  /**
   * Private, so the only way to get an instance is through bind, which passes a non-null view
   * found under the root for every argument.
   */
  private ActivityChatBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierFooter,
      @NonNull ConstraintLayout clFooter, @NonNull ConstraintLayout clFooterDefault,
      @NonNull EmojiPickerView emojiPicker, @NonNull AppCompatEditText etInput,
      @NonNull AppCompatImageView ivAlbum, @NonNull AppCompatImageView ivAlbumDefault,
      @NonNull ImageFilterView ivAvatar, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivEmoji, @NonNull AppCompatImageView ivEmojiDefault,
      @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivVideo,
      @NonNull AppCompatImageView ivVideoDefault, @NonNull LinearLayout llFooter,
      @NonNull PermissionHintView permissionHint, @NonNull View spaceContent,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvSend, @NonNull View viewEdit, @NonNull View viewTitleBar,
      @NonNull XRecyclerView xrvContent) {
    this.rootView = rootView;
    this.barrierFooter = barrierFooter;
    this.clFooter = clFooter;
    this.clFooterDefault = clFooterDefault;
    this.emojiPicker = emojiPicker;
    this.etInput = etInput;
    this.ivAlbum = ivAlbum;
    this.ivAlbumDefault = ivAlbumDefault;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivEmoji = ivEmoji;
    this.ivEmojiDefault = ivEmojiDefault;
    this.ivMore = ivMore;
    this.ivVideo = ivVideo;
    this.ivVideoDefault = ivVideoDefault;
    this.llFooter = llFooter;
    this.permissionHint = permissionHint;
    this.spaceContent = spaceContent;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvSend = tvSend;
    this.viewEdit = viewEdit;
    this.viewTitleBar = viewTitleBar;
    this.xrvContent = xrvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout params
   * from a container. The caller must add getRoot to a hierarchy or set it as content itself.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root rather than
    // the parent. A non-null parent still supplies layout params for the root, and the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // The labeled block works as a single failure exit. A failed lookup breaks out with id still
    // holding the ID that failed, and only a full pass reaches the return inside the block.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the earliest is
      // reported. For example, if both cl_footer and tv_send are missing, the error names
      // cl_footer.
      id = R.id.barrier_footer;
      Barrier barrierFooter = ViewBindings.findChildViewById(rootView, id);
      if (barrierFooter == null) {
        break missingId;
      }

      id = R.id.cl_footer;
      ConstraintLayout clFooter = ViewBindings.findChildViewById(rootView, id);
      if (clFooter == null) {
        break missingId;
      }

      id = R.id.cl_footer_default;
      ConstraintLayout clFooterDefault = ViewBindings.findChildViewById(rootView, id);
      if (clFooterDefault == null) {
        break missingId;
      }

      id = R.id.emoji_picker;
      EmojiPickerView emojiPicker = ViewBindings.findChildViewById(rootView, id);
      if (emojiPicker == null) {
        break missingId;
      }

      id = R.id.et_input;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_album;
      AppCompatImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_album_default;
      AppCompatImageView ivAlbumDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumDefault == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      AppCompatImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_emoji_default;
      AppCompatImageView ivEmojiDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivEmojiDefault == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_video;
      AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_video_default;
      AppCompatImageView ivVideoDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDefault == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.permission_hint;
      PermissionHintView permissionHint = ViewBindings.findChildViewById(rootView, id);
      if (permissionHint == null) {
        break missingId;
      }

      id = R.id.space_content;
      View spaceContent = ViewBindings.findChildViewById(rootView, id);
      if (spaceContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      AppCompatTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.view_edit;
      View viewEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewEdit == null) {
        break missingId;
      }

      id = R.id.view_title_bar;
      View viewTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBar == null) {
        break missingId;
      }

      id = R.id.xrv_content;
      XRecyclerView xrvContent = ViewBindings.findChildViewById(rootView, id);
      if (xrvContent == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout. Any other root type fails here
      // with a ClassCastException, even after every child lookup succeeded.
      return new ActivityChatBinding((ConstraintLayout) rootView, barrierFooter, clFooter,
          clFooterDefault, emojiPicker, etInput, ivAlbum, ivAlbumDefault, ivAvatar, ivBack, ivEmoji,
          ivEmojiDefault, ivMore, ivVideo, ivVideoDefault, llFooter, permissionHint, spaceContent,
          tvContent, tvName, tvSend, viewEdit, viewTitleBar, xrvContent);
    }
    // getResourceName turns the numeric ID into its full resource name for a readable message. It
    // runs only on the failure path, so a successful bind does no name lookups.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown when the root passed to bind does not contain every expected view, for example when a
    // view from a different layout is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
