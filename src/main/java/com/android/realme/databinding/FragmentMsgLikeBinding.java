/*
 * Binds the fragment_msg_like layout to typed fields. inflate builds the view tree without
 * attaching it, optionally adds it to the given parent, and passes it to bind. bind looks up the
 * one required child and builds the instance. The layout root is itself a LoadBaseView, so
 * viewBase and getRoot return the same object. If the xrv_content child is absent, bind throws a
 * NullPointerException naming that resource.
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

public final class FragmentMsgLikeBinding implements ViewBinding {
  @NonNull
  private final LoadBaseView rootView;

  @NonNull
  public final LoadBaseView viewBase;

  @NonNull
  public final XRecyclerView xrvContent;

  private FragmentMsgLikeBinding(@NonNull LoadBaseView rootView, @NonNull LoadBaseView viewBase,
      @NonNull XRecyclerView xrvContent) {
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
  public static FragmentMsgLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is never attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the call returns the layout root rather than the parent;
    // attaching, when asked for, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_msg_like, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgLikeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Throws ClassCastException if the view passed in is not a LoadBaseView.
      LoadBaseView viewBase = (LoadBaseView) rootView;

      id = R.id.xrv_content;
      XRecyclerView xrvContent = ViewBindings.findChildViewById(rootView, id);
      if (xrvContent == null) {
        break missingId;
      }

      return new FragmentMsgLikeBinding((LoadBaseView) rootView, viewBase, xrvContent);
    }
    // id still holds the last id looked up, so the message names the child that was missing, here
    // xrv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
