/*
 * Binds the fragment_my_medal layout to typed fields. inflate creates the tree unattached,
 * optionally adds it to a parent, and passes it to bind. bind resolves two required children in a
 * fixed order and wraps them with the FrameLayout root. The lookups stop at the first missing
 * child, and bind then throws a NullPointerException naming that child's resource, so at most one
 * absent id is reported per call.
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

public final class FragmentMyMedalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final LoadBaseView viewBaseLoad;

  private FragmentMyMedalBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvContent,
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
  public static FragmentMyMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the returned root is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_my_medal, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyMedalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup so that the error path below can report whichever
      // lookup failed.
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // Reached only when rv_content was found; if this lookup fails, id now holds view_base_load.
      id = R.id.view_base_load;
      LoadBaseView viewBaseLoad = ViewBindings.findChildViewById(rootView, id);
      if (viewBaseLoad == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a FrameLayout, even when both
      // children exist.
      return new FragmentMyMedalBinding((FrameLayout) rootView, rvContent, viewBaseLoad);
    }
    // For example, if rv_content exists but view_base_load does not, id equals R.id.view_base_load
    // and the message names view_base_load.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
