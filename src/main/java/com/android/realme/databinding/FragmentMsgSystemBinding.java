/*
 * Binds the fragment_msg_system layout to typed fields. inflate creates the view tree unattached,
 * optionally adds it to the parent, and passes it to bind. bind resolves the one required child
 * and constructs the instance. The root is a LoadBaseView that also fills viewBase, so getRoot and
 * viewBase return one object. If xrv_content is not found under the root, bind throws a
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

public final class FragmentMsgSystemBinding implements ViewBinding {
  @NonNull
  private final LoadBaseView rootView;

  @NonNull
  public final LoadBaseView viewBase;

  @NonNull
  public final XRecyclerView xrvContent;

  private FragmentMsgSystemBinding(@NonNull LoadBaseView rootView, @NonNull LoadBaseView viewBase,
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
  public static FragmentMsgSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so nothing is attached and the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root itself; this keeps bind working
    // on the right view either way.
    View root = inflater.inflate(R.layout.fragment_msg_system, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgSystemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root of any other view type fails here with ClassCastException before any child lookup.
      LoadBaseView viewBase = (LoadBaseView) rootView;

      id = R.id.xrv_content;
      XRecyclerView xrvContent = ViewBindings.findChildViewById(rootView, id);
      if (xrvContent == null) {
        break missingId;
      }

      return new FragmentMsgSystemBinding((LoadBaseView) rootView, viewBase, xrvContent);
    }
    // id is the id whose lookup came back null, so the message points at the exact missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
