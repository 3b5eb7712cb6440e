/*
 * Binds the input_link_dialog layout, a FrameLayout root holding two text inputs and two text
 * views. Inflation and binding share one path through bind. bind finds the four views in order and
 * builds the object only if every one is present; otherwise it throws naming the first absent id.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class InputLinkDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etHref;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * The constructor is private, so a binding exists only after all four lookups in bind succeed.
   */
  private InputLinkDialogBinding(@NonNull FrameLayout rootView, @NonNull EditText etHref,
      @NonNull EditText etName, @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etHref = etHref;
    this.etName = etName;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputLinkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and no attach, so the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputLinkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. When attachToParent is true the root is added
    // below, and a null parent there would throw.
    View root = inflater.inflate(R.layout.input_link_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputLinkDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Any missing view breaks out to the exception below instead of reaching the constructor.
    missingId: {
      id = R.id.et_href;
      EditText etHref = ViewBindings.findChildViewById(rootView, id);
      if (etHref == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The bound view must be a FrameLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new InputLinkDialogBinding((FrameLayout) rootView, etHref, etName, tvCancel, tvSure);
    }
    // Example: if et_name is absent, et_href passes, id is left at R.id.et_name, and the message
    // names et_name; tv_cancel and tv_sure are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
