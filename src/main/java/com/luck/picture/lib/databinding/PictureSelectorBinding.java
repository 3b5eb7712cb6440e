/*
 * Holds typed references to the picture_selector screen. These are a watermark row, a nested title
 * bar, a permission hint, the picture RecyclerView, an empty-state text, and a bottom bar with
 * preview, check icon and confirm views. The inflate overloads build the layout detached and pass
 * its root to bind. bind resolves each required child by id, wraps the title bar in its own
 * PictureTitleBarBinding, and throws with the resource name of the first missing view. The root
 * must be a RelativeLayout.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;
import com.luck.picture.lib.widget.PermissionHintView;

public final class PictureSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 水印
   */
  @NonNull
  public final LinearLayout idLlWaterMark;

  /**
   * 标题
   */
  @NonNull
  public final PictureTitleBarBinding idTitleBar;

  /**
   * 权限提示文字
   */
  @NonNull
  public final PermissionHintView permissionHint;

  @NonNull
  public final ImageView pictureCheckIcon;

  @NonNull
  public final TextView pictureIdPreview;

  @NonNull
  public final RecyclerView pictureRecycler;

  /**
   * 完成
   */
  @NonNull
  public final TextView pictureTvOk;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvEmpty;

  private PictureSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout idLlWaterMark, @NonNull PictureTitleBarBinding idTitleBar,
      @NonNull PermissionHintView permissionHint, @NonNull ImageView pictureCheckIcon,
      @NonNull TextView pictureIdPreview, @NonNull RecyclerView pictureRecycler,
      @NonNull TextView pictureTvOk, @NonNull RelativeLayout rlBottom,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.idLlWaterMark = idLlWaterMark;
    this.idTitleBar = idTitleBar;
    this.permissionHint = permissionHint;
    this.pictureCheckIcon = pictureCheckIcon;
    this.pictureIdPreview = pictureIdPreview;
    this.pictureRecycler = pictureRecycler;
    this.pictureTvOk = pictureTvOk;
    this.rlBottom = rlBottom;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the returned view is the layout root. addView runs only
    // when asked for and needs a non-null parent.
    View root = inflater.inflate(R.layout.picture_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_ll_water_mark;
      LinearLayout idLlWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (idLlWaterMark == null) {
        break missingId;
      }

      id = R.id.id_titleBar;
      // This is looked up as a plain View because its children are exposed through
      // PictureTitleBarBinding rather than as one widget.
      View idTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBar == null) {
        break missingId;
      }
      // PictureTitleBarBinding.bind runs before the remaining lookups and throws its own exception
      // naming a missing title-bar child. So a broken title bar is reported even if later views
      // here are also absent, and the title-bar view must be a LinearLayout.
      PictureTitleBarBinding binding_idTitleBar = PictureTitleBarBinding.bind(idTitleBar);

      id = R.id.permission_hint;
      // This is a custom view type. If the view with this id is of another class, the assignment
      // throws ClassCastException instead of breaking out of the block.
      PermissionHintView permissionHint = ViewBindings.findChildViewById(rootView, id);
      if (permissionHint == null) {
        break missingId;
      }

      id = R.id.picture_check_icon;
      ImageView pictureCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (pictureCheckIcon == null) {
        break missingId;
      }

      id = R.id.picture_id_preview;
      TextView pictureIdPreview = ViewBindings.findChildViewById(rootView, id);
      if (pictureIdPreview == null) {
        break missingId;
      }

      id = R.id.picture_recycler;
      RecyclerView pictureRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pictureRecycler == null) {
        break missingId;
      }

      id = R.id.picture_tv_ok;
      TextView pictureTvOk = ViewBindings.findChildViewById(rootView, id);
      if (pictureTvOk == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The nested binding is stored instead of the raw title-bar view, so callers reach its
      // children through idTitleBar.
      return new PictureSelectorBinding((RelativeLayout) rootView, idLlWaterMark, binding_idTitleBar,
          permissionHint, pictureCheckIcon, pictureIdPreview, pictureRecycler, pictureTvOk,
          rlBottom, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
