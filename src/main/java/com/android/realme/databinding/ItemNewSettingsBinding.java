/*
 * Wraps the item_new_settings layout, whose LinearLayout root holds seven bound descendants, and
 * exposes them as typed fields. Among those descendants are a nested ConstraintLayout, a
 * FrameLayout, a SwitchCompat and a Barrier. The inflate overloads build the tree and call bind.
 * Bind looks up each descendant by ID, stops at the first absent one and otherwise passes all
 * seven to the private constructor.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class ItemNewSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrierValue;

  /**
   * Looked up by the cl_root ID, so it is a descendant of rootView and not the root itself,
   * despite its name.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flSwitch;

  @NonNull
  public final SwitchCompat switchBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private ItemNewSettingsBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrierValue,
      @NonNull ConstraintLayout clRoot, @NonNull View divider, @NonNull FrameLayout flSwitch,
      @NonNull SwitchCompat switchBtn, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.barrierValue = barrierValue;
    this.clRoot = clRoot;
    this.divider = divider;
    this.flSwitch = flSwitch;
    this.switchBtn = switchBtn;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent; giving parent to the inflater lets
   * the root take layout params suited to it while attaching waits for addView.
   */
  @NonNull
  public static ItemNewSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    // Any failed lookup breaks to the error path with id set to the ID just tried; for example, if
    // only switch_btn is absent, the four earlier lookups succeed and the message names
    // switch_btn.
    missingId: {
      id = R.id.barrier_value;
      Barrier barrierValue = ViewBindings.findChildViewById(rootView, id);
      if (barrierValue == null) {
        break missingId;
      }

      id = R.id.cl_root;
      // Assigned as ConstraintLayout, so the view with this ID must be that class or a subclass,
      // or this assignment throws ClassCastException.
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_switch;
      FrameLayout flSwitch = ViewBindings.findChildViewById(rootView, id);
      if (flSwitch == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      SwitchCompat switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all seven lookups succeed.
      return new ItemNewSettingsBinding((LinearLayout) rootView, barrierValue, clRoot, divider,
          flSwitch, switchBtn, tvTitle, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
