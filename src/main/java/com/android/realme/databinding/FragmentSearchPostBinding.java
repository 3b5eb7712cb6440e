/*
 * Binds the fragment_search_post layout to typed fields. inflate builds the tree unattached,
 * optionally adds it to a parent, and calls bind. bind looks up a LoadBaseView and an
 * XRecyclerView under a FrameLayout root, in that order. The first missing child stops the lookups
 * and leads to a NullPointerException naming that child. The loading view here is a separate
 * child, not the root.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.widget.LoadBaseView;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;

public final class FragmentSearchPostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadBaseView viewBase;

  @NonNull
  public final XRecyclerView xrvContent;

  private FragmentSearchPostBinding(@NonNull FrameLayout rootView,
      @NonNull LoadBaseView viewBase, @NonNull XRecyclerView xrvContent) {
    this.rootView = rootView;
    this.viewBase = viewBase;
    this.xrvContent = xrvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the layout root is returned and passed to bind.
    View root = inflater.inflate(R.layout.fragment_search_post, parent, false);
    if (attachToParent) {
      // parent must be non-null if attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first stores its id, so the error path can name the lookup that failed.
      id = R.id.view_base;
      LoadBaseView viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }

      // Reached only when view_base was found; a failure here leaves id set to xrv_content.
      id = R.id.xrv_content;
      XRecyclerView xrvContent = ViewBindings.findChildViewById(rootView, id);
      if (xrvContent == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws after both lookups have succeeded.
      return new FragmentSearchPostBinding((FrameLayout) rootView, viewBase, xrvContent);
    }
    // For example, if view_base is missing, the first check breaks out with id equal to
    // R.id.view_base, and xrv_content is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
