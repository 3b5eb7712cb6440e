/*
 * Inflates the feedback activity layout and gives typed access to its LinearLayout root, three
 * EditTexts, a TextView and the back bar. Control runs from inflate to bind to the private
 * constructor. bind checks every view before constructing, so each public field is non-null for
 * the life of the object. Callers read the fields directly, and getRoot returns the root they were
 * found under.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final CommonBackBar viewBar;

  /**
   * The three EditText parameters share a type, so the order must match bind's call exactly. A
   * swap would compile and wire the wrong fields.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etContact,
      @NonNull EditText etContent, @NonNull EditText etTitle, @NonNull TextView tvSend,
      @NonNull CommonBackBar viewBar) {
    this.rootView = rootView;
    this.etContact = etContact;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.tvSend = tvSend;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // parent must be non-null here, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Worked case: with et_contact and et_content found but et_title absent, id is R.id.et_title
    // at the break, and tv_send and view_bar are never searched.
    missingId: {
      id = R.id.et_contact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.view_bar;
      CommonBackBar viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ActivityFeedbackBinding((LinearLayout) rootView, etContact, etContent, etTitle,
          tvSend, viewBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never gets an instance that is missing a
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
