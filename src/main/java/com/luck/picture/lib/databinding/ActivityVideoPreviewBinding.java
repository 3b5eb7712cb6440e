/*
 * Binds the activity_video_preview layout, a RelativeLayout root, to eleven typed fields, among
 * them a VideoView, a SeekBar, the rl_title and select_bar_layout containers, and several image
 * and text views. The inflate overloads create the view tree and pass its root to bind, which
 * resolves each id in a fixed order and throws on the first one it cannot find. A binding that
 * bind returns therefore has every field set, and because the fields are final they keep pointing
 * at the same views for its lifetime.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;

public final class ActivityVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlayStatus;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final RelativeLayout selectBarLayout;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoView videoView;

  /**
   * Only bind calls this, after all eleven lookups returned non-null views; the argument order
   * matches the lookup order.
   */
  private ActivityVideoPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView check,
      @NonNull ImageView ivBack, @NonNull ImageView ivPlayStatus, @NonNull LinearLayout llCheck,
      @NonNull RelativeLayout rlTitle, @NonNull SeekBar seekBar,
      @NonNull RelativeLayout selectBarLayout, @NonNull TextView tvDuration, @NonNull TextView tvOk,
      @NonNull TextView tvTitle, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.check = check;
    this.ivBack = ivBack;
    this.ivPlayStatus = ivPlayStatus;
    this.llCheck = llCheck;
    this.rlTitle = rlTitle;
    this.seekBar = seekBar;
    this.selectBarLayout = selectBarLayout;
    this.tvDuration = tvDuration;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout passed to bind; every field names a view found beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so its layout_
    // attributes are dropped until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent yet keeps it
    // detached, so inflate returns the root itself.
    View root = inflater.inflate(R.layout.activity_video_preview, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are checked in this order, so if ll_check and video_view are both absent, the message
    // names ll_check.
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_play_status;
      ImageView ivPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayStatus == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // R.id.rl_title is also resolved by PictureActivityExternalPreviewBinding. Each lookup
      // searches only below its own root, so the two never clash.
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.select_bar_layout;
      RelativeLayout selectBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails this cast with a ClassCastException.
      return new ActivityVideoPreviewBinding((RelativeLayout) rootView, check, ivBack, ivPlayStatus,
          llCheck, rlTitle, seekBar, selectBarLayout, tvDuration, tvOk, tvTitle, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
