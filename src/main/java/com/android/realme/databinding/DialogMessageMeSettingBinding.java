/*
 * Inflates or adopts the dialog_message_me_setting layout and holds typed references to its four
 * text views. Both inflate overloads hand the root to bind, which finds each text view by ID in a
 * fixed order and throws naming the first that is missing.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class DialogMessageMeSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to FrameLayout, so the layout must keep that root
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCancel;

  /**
   * Bound from ID tv_evenryone, so the field name and the layout ID must stay in step for the
   * lookup to succeed.
   */
  @NonNull
  public final TextView tvEvenryone;

  @NonNull
  public final TextView tvFollowMe;

  @NonNull
  public final TextView tvIFollow;

  private DialogMessageMeSettingBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvEvenryone, @NonNull TextView tvFollowMe,
      @NonNull TextView tvIFollow) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvEvenryone = tvEvenryone;
    this.tvFollowMe = tvFollowMe;
    this.tvIFollow = tvIFollow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageMeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageMeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; when attachToParent is true the
    // root is added below and parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_message_me_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageMeSettingBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID first, so a break leaves id naming the first absent view in the
    // order tv_cancel, tv_evenryone, tv_follow_me, tv_i_follow.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_evenryone;
      TextView tvEvenryone = ViewBindings.findChildViewById(rootView, id);
      if (tvEvenryone == null) {
        break missingId;
      }

      id = R.id.tv_follow_me;
      TextView tvFollowMe = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowMe == null) {
        break missingId;
      }

      id = R.id.tv_i_follow;
      TextView tvIFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvIFollow == null) {
        break missingId;
      }

      // Reached only when all four text views were found; a root that is not a FrameLayout fails
      // here with ClassCastException.
      return new DialogMessageMeSettingBinding((FrameLayout) rootView, tvCancel, tvEvenryone,
          tvFollowMe, tvIFollow);
    }
    // Looks up the resource name of the stored ID so the exception tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
