/*
 * Binds the activity_private_message_manage layout to typed fields: the LinearLayout root, a
 * RecyclerView under rv_content and a back bar under view_bar. These are the same ID names the
 * privacy-management binding uses, but here they resolve against a different layout file. As
 * there, bind builds the object only when both views are present and otherwise throws a
 * NullPointerException with the missing resource name.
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

public final class ActivityPrivateMessageManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final CommonBackBar viewBar;

  /**
   * Called only from bind, after both lookups returned non-null views.
   */
  private ActivityPrivateMessageManageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull CommonBackBar viewBar) {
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
  public static ActivityPrivateMessageManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container LayoutParams and stays unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateMessageManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root rather than parent. parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_private_message_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateMessageManageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      // The search covers the children of rootView and their descendants, so an ID on rootView
      // itself is not matched.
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

      // A root that is not a LinearLayout fails this cast, but only after both lookups have
      // succeeded.
      return new ActivityPrivateMessageManageBinding((LinearLayout) rootView, rvContent, viewBar);
    }
    // The name comes from the resources of rootView's context. An ID unknown there makes
    // getResourceName throw instead of producing the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
