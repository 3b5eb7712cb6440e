/*
 * Inflates the edit-profile activity layout and holds typed references to its ConstraintLayout
 * root and thirteen descendant views: two EditTexts, an ImageFilterView, an ImageView, a
 * PermissionHintView, the back bar and seven TextViews. Both inflate overloads delegate to bind,
 * which resolves every view by resource id before the private constructor runs, so no instance
 * exists with a null field. The object holds only final references and no other state.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.home.view.widget.PermissionHintView;

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is a ConstraintLayout because bind casts the supplied root to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final EditText etName;

  /**
   * Typed as ImageFilterView. The lookup in bind is generic, so if iv_avatar were some other view
   * type, the assignment there would fail with ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivIdCopy;

  @NonNull
  public final PermissionHintView permissionHint;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderTitle;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdTitle;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CommonBackBar viewBar;

  /**
   * Several parameters share the TextView type. If two arguments were swapped at the call in bind,
   * the code would compile and silently put views in the wrong fields.
   */
  private ActivityEditProfileBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etIntro,
      @NonNull EditText etName, @NonNull ImageFilterView ivAvatar, @NonNull ImageView ivIdCopy,
      @NonNull PermissionHintView permissionHint, @NonNull TextView tvDone,
      @NonNull TextView tvGender, @NonNull TextView tvGenderTitle, @NonNull TextView tvId,
      @NonNull TextView tvIdTitle, @NonNull TextView tvIntro, @NonNull TextView tvName,
      @NonNull CommonBackBar viewBar) {
    this.rootView = rootView;
    this.etIntro = etIntro;
    this.etName = etName;
    this.ivAvatar = ivAvatar;
    this.ivIdCopy = ivIdCopy;
    this.permissionHint = permissionHint;
    this.tvDone = tvDone;
    this.tvGender = tvGender;
    this.tvGenderTitle = tvGenderTitle;
    this.tvId = tvId;
    this.tvIdTitle = tvIdTitle;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment. The caller must place getRoot
    // into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only. Attachment is decided by attachToParent
    // below, and parent must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent was true, the root is already in parent when bind runs, so a missing view
    // leaves it attached while the exception propagates.
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Worked case: with et_intro, et_name and iv_avatar present but iv_id_copy absent, id equals
    // R.id.iv_id_copy at the break. The nine later lookups are skipped, and the message names
    // iv_id_copy.
    missingId: {
      id = R.id.et_intro;
      EditText etIntro = ViewBindings.findChildViewById(rootView, id);
      if (etIntro == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_id_copy;
      ImageView ivIdCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCopy == null) {
        break missingId;
      }

      id = R.id.permission_hint;
      PermissionHintView permissionHint = ViewBindings.findChildViewById(rootView, id);
      if (permissionHint == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_gender_title;
      TextView tvGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderTitle == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_id_title;
      TextView tvIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_bar;
      CommonBackBar viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout. The argument
      // order must match the constructor's parameter list exactly.
      return new ActivityEditProfileBinding((ConstraintLayout) rootView, etIntro, etName, ivAvatar,
          ivIdCopy, permissionHint, tvDone, tvGender, tvGenderTitle, tvId, tvIdTitle, tvIntro,
          tvName, viewBar);
    }
    // Reached only through a break. getResourceName turns the integer id into its qualified name,
    // so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
