/*
 * Binds the fragment_search_user layout to typed fields. inflate creates the tree unattached,
 * optionally adds it to a parent, and calls bind. bind resolves a LoadBaseView and an
 * XRecyclerView under a FrameLayout root in a fixed order. The first child that cannot be found
 * stops the search, and bind throws a NullPointerException that names it. The loading view is a
 * child distinct from the root.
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

public final class FragmentSearchUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadBaseView viewBase;

  @NonNull
  public final XRecyclerView xrvContent;

  private FragmentSearchUserBinding(@NonNull FrameLayout rootView,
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
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so nothing is attached and no parent is involved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call yields the layout root itself for bind.
    View root = inflater.inflate(R.layout.fragment_search_user, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id is stored before each lookup so the error path below reports the one that failed.
      id = R.id.view_base;
      LoadBaseView viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }

      // Only runs when view_base exists; if this lookup fails, id names xrv_content.
      id = R.id.xrv_content;
      XRecyclerView xrvContent = ViewBindings.findChildViewById(rootView, id);
      if (xrvContent == null) {
        break missingId;
      }

      // ClassCastException if the root is not a FrameLayout, even though both children were found.
      return new FragmentSearchUserBinding((FrameLayout) rootView, viewBase, xrvContent);
    }
    // For example, when view_base is missing, id is R.id.view_base and the later lookup never
    // runs, so only that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
