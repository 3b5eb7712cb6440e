/*
 * Holds typed references to the picture_preview layout. It has a title row with a back button and
 * title, a ViewPager2 for paging, and a bottom bar with a check control and confirm text. Both
 * inflate overloads inflate the layout detached and pass its root to bind. bind requires all eight
 * children and a LinearLayout root, and it also accepts any view inflated elsewhere that carries
 * the same ids.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.luck.picture.lib.R;

public final class PicturePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is an ImageView, while the grid item binding maps the same id to a TextView. Each binding
   * casts to the type in its own layout, and a mismatch throws ClassCastException.
   */
  @NonNull
  public final ImageView check;

  @NonNull
  public final LinearLayout llCheck;

  /**
   * 返回
   */
  @NonNull
  public final ImageView pictureLeftBack;

  /**
   * 标题
   */
  @NonNull
  public final TextView pictureTitle;

  @NonNull
  public final ViewPager2 previewPager;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout selectBarLayout;

  /**
   * 完成
   */
  @NonNull
  public final TextView tvOk;

  private PicturePreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView check,
      @NonNull LinearLayout llCheck, @NonNull ImageView pictureLeftBack,
      @NonNull TextView pictureTitle, @NonNull ViewPager2 previewPager,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout selectBarLayout,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.check = check;
    this.llCheck = llCheck;
    this.pictureLeftBack = pictureLeftBack;
    this.pictureTitle = pictureTitle;
    this.previewPager = previewPager;
    this.rlTitle = rlTitle;
    this.selectBarLayout = selectBarLayout;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root is neither attached nor given
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root, not the parent, because attachToRoot is false. If attachToParent
    // is true and the parent is null, addView throws.
    View root = inflater.inflate(R.layout.picture_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicturePreviewBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches only below rootView, so none of these ids may sit on the root
    // itself. Lookups run check, ll_check, picture_left_back, picture_title, preview_pager,
    // rl_title, select_bar_layout, tv_ok, and the first absent view ends the block with id still
    // set to it.
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.picture_left_back;
      ImageView pictureLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (pictureLeftBack == null) {
        break missingId;
      }

      id = R.id.picture_title;
      TextView pictureTitle = ViewBindings.findChildViewById(rootView, id);
      if (pictureTitle == null) {
        break missingId;
      }

      id = R.id.preview_pager;
      ViewPager2 previewPager = ViewBindings.findChildViewById(rootView, id);
      if (previewPager == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.select_bar_layout;
      RelativeLayout selectBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new PicturePreviewBinding((LinearLayout) rootView, check, llCheck, pictureLeftBack,
          pictureTitle, previewPager, rlTitle, selectBarLayout, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
