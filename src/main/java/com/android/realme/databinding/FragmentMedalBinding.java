/*
 * Binds the two children of the medal fragment layout, a RecyclerView and a LoadBaseView, under a
 * FrameLayout root. inflate creates the layout and calls bind. bind looks up both children by id,
 * builds the binding only when both exist, and otherwise throws a NullPointerException naming the
 * missing id.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.widget.LoadBaseView;

public final class FragmentMedalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final LoadBaseView viewBaseLoad;

  private FragmentMedalBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvContent,
      @NonNull LoadBaseView viewBaseLoad) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.viewBaseLoad = viewBaseLoad;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent by hand only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // Reached only when rv_content was found. If both children are missing, only rv_content is
      // reported.
      id = R.id.view_base_load;
      LoadBaseView viewBaseLoad = ViewBindings.findChildViewById(rootView, id);
      if (viewBaseLoad == null) {
        break missingId;
      }

      // The FrameLayout cast runs after both lookups, so a missing child is reported before a
      // wrong root type.
      return new FragmentMedalBinding((FrameLayout) rootView, rvContent, viewBaseLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
