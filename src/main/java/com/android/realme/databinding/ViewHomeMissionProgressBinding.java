/*
 * Gives typed access to the views of the mission-progress layout, so callers need not look them up
 * by id. Callers either use an inflate overload, which builds the view tree and hands its root to
 * bind, or call bind on a tree they inflated themselves. bind looks up all seven children in a
 * fixed order and throws on the first one that is absent. Only after every lookup succeeds does it
 * run the private constructor, so each instance holds fixed references into exactly one tree.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class ViewHomeMissionProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMissionContent;

  /**
   * A ConstraintLayout Group, which applies visibility changes to the views it references; like
   * the other fields it is found by id among the root's descendants.
   */
  @NonNull
  public final Group groupMissionContent;

  @NonNull
  public final ImageView ivMissionClose;

  @NonNull
  public final ImageView ivMissionIcon;

  @NonNull
  public final ProgressBar pbMissionProgress;

  @NonNull
  public final TextView tvMissionTitle;

  @NonNull
  public final View viewMissionBg;

  private ViewHomeMissionProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMissionContent, @NonNull Group groupMissionContent,
      @NonNull ImageView ivMissionClose, @NonNull ImageView ivMissionIcon,
      @NonNull ProgressBar pbMissionProgress, @NonNull TextView tvMissionTitle,
      @NonNull View viewMissionBg) {
    this.rootView = rootView;
    this.clMissionContent = clMissionContent;
    this.groupMissionContent = groupMissionContent;
    this.ivMissionClose = ivMissionClose;
    this.ivMissionIcon = ivMissionIcon;
    this.pbMissionProgress = pbMissionProgress;
    this.tvMissionTitle = tvMissionTitle;
    this.viewMissionBg = viewMissionBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeMissionProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeMissionProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because an attaching inflate returns the parent
    // instead of the layout root and bind needs the root; the parent, when given, only supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.view_home_mission_progress, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeMissionProgressBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    // Children are searched in declaration order and id always holds the one being tried, so if
    // both iv_mission_icon and tv_mission_title are absent, only iv_mission_icon is reported.
    missingId: {
      id = R.id.cl_mission_content;
      ConstraintLayout clMissionContent = ViewBindings.findChildViewById(rootView, id);
      if (clMissionContent == null) {
        break missingId;
      }

      id = R.id.group_mission_content;
      Group groupMissionContent = ViewBindings.findChildViewById(rootView, id);
      if (groupMissionContent == null) {
        break missingId;
      }

      id = R.id.iv_mission_close;
      ImageView ivMissionClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMissionClose == null) {
        break missingId;
      }

      id = R.id.iv_mission_icon;
      ImageView ivMissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMissionIcon == null) {
        break missingId;
      }

      id = R.id.pb_mission_progress;
      ProgressBar pbMissionProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbMissionProgress == null) {
        break missingId;
      }

      id = R.id.tv_mission_title;
      TextView tvMissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionTitle == null) {
        break missingId;
      }

      id = R.id.view_mission_bg;
      View viewMissionBg = ViewBindings.findChildViewById(rootView, id);
      if (viewMissionBg == null) {
        break missingId;
      }

      // This cast runs only after all seven lookups succeed; a layout whose root is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ViewHomeMissionProgressBinding((ConstraintLayout) rootView, clMissionContent,
          groupMissionContent, ivMissionClose, ivMissionIcon, pbMissionProgress, tvMissionTitle,
          viewMissionBg);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, for example one
    // ending in id/view_mission_bg, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
