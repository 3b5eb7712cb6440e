/*
 * Connects the item_certification_condition layout to typed view references. inflate builds the
 * view tree and passes its root to bind. bind checks that the title view exists and returns a
 * binding that holds the root, also exposed as clRoot, with that title. An instance keeps nothing
 * beyond these final references, so it belongs to the single tree it was built from.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class ItemCertificationConditionBinding implements ViewBinding {
  /**
   * This is the same object as clRoot; getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvTitle;

  private ItemCertificationConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificationConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificationConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the layout's own root rather than the
    // parent. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_certification_condition, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificationConditionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as clRoot. The cast throws ClassCastException if the layout's root is not
      // a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCertificationConditionBinding((ConstraintLayout) rootView, clRoot, tvTitle);
    }
    // id still holds the lookup that came back null, so the exception names that view's resource
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
