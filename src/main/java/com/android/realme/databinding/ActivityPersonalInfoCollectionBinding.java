/*
 * Holds the views of the activity_personal_info_collection layout: a LinearLayout root, a
 * RecyclerView and the back bar. Either inflate overload builds the tree and passes it to bind.
 * bind requires both children by id and throws a NullPointerException naming the first absent one.
 * Otherwise it returns a holder whose fields never change.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;

public final class ActivityPersonalInfoCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final CommonBackBar viewBar;

  private ActivityPersonalInfoCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull CommonBackBar viewBar) {
    // All three references are final, so a holder stays tied to the one tree it was bound to, and
    // a different tree needs a new bind call.
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters from it, even though
    // attachment is deferred.
    View root = inflater.inflate(R.layout.activity_personal_info_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoCollectionBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set, which is reported below.
    int id;
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.view_bar;
      CommonBackBar viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root cast assumes the layout's top view is a
      // LinearLayout.
      return new ActivityPersonalInfoCollectionBinding((LinearLayout) rootView, rvContent, viewBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
