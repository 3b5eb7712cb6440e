/*
 * Binds the fragment_leader_board layout, whose root is itself a LoadBaseView holding an
 * XRecyclerView. inflate builds the tree and passes it to bind, which exposes the root twice, as
 * getRoot and as viewBase, and finds the list by id.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.widget.LoadBaseView;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;

public final class FragmentLeaderBoardBinding implements ViewBinding {
  @NonNull
  private final LoadBaseView rootView;

  @NonNull
  public final LoadBaseView viewBase;

  @NonNull
  public final XRecyclerView xrvContent;

  private FragmentLeaderBoardBinding(@NonNull LoadBaseView rootView,
      @NonNull LoadBaseView viewBase, @NonNull XRecyclerView xrvContent) {
    this.rootView = rootView;
    this.viewBase = viewBase;
    this.xrvContent = xrvContent;
  }

  @Override
  @NonNull
  public LoadBaseView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_leader_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderBoardBinding bind(@NonNull View rootView) {
    // The root view itself is the LoadBaseView; only the list is looked up.
    int id;
    missingId: {
      // viewBase and the root are the same object. This cast throws ClassCastException if the root
      // is not a LoadBaseView, before the list is searched.
      LoadBaseView viewBase = (LoadBaseView) rootView;

      // If no view under the root has id xrv_content, id still holds R.id.xrv_content when the
      // block is left, so the message names it.
      id = R.id.xrv_content;
      XRecyclerView xrvContent = ViewBindings.findChildViewById(rootView, id);
      if (xrvContent == null) {
        break missingId;
      }

      return new FragmentLeaderBoardBinding((LoadBaseView) rootView, viewBase, xrvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
