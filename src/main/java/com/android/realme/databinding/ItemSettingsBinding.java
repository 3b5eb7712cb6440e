/*
 * Binds the item_settings layout: a ConstraintLayout root with a barrier, a frame and a switch,
 * plus description, title and value text views. inflate builds the tree and passes the root to
 * bind, which checks the six ids in a fixed order. bind stops at the first missing id and names it
 * in the exception. The constructor then stores the root and the six found views; clRoot and the
 * private rootView are the same root object.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class ItemSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The barrier is a ConstraintLayout helper rather than a drawn widget. It is still bound like
   * the others, and its absence also makes bind fail.
   */
  @NonNull
  public final Barrier barrierValue;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flSwitch;

  @NonNull
  public final SwitchCompat switchBtn;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private ItemSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierValue, @NonNull ConstraintLayout clRoot,
      @NonNull FrameLayout flSwitch, @NonNull SwitchCompat switchBtn,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.barrierValue = barrierValue;
    this.clRoot = clRoot;
    this.flSwitch = flSwitch;
    this.switchBtn = switchBtn;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.barrier_value;
      Barrier barrierValue = ViewBindings.findChildViewById(rootView, id);
      if (barrierValue == null) {
        break missingId;
      }

      // The root is cast after the barrier lookup, so a missing barrier_value is reported before a
      // wrong root type would surface.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.fl_switch;
      FrameLayout flSwitch = ViewBindings.findChildViewById(rootView, id);
      if (flSwitch == null) {
        break missingId;
      }

      // switch_btn is searched from the root, not from flSwitch, so binding does not depend on
      // which container holds it.
      id = R.id.switch_btn;
      SwitchCompat switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      // Example: with every view present except tv_value, the five earlier lookups pass, id ends
      // as R.id.tv_value, and the exception message names that id.
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemSettingsBinding((ConstraintLayout) rootView, barrierValue, clRoot, flSwitch,
          switchBtn, tvDescription, tvTitle, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
