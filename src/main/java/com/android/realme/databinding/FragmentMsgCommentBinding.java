/*
 * Binds the message comment fragment layout, whose root is itself a LoadBaseView holding an
 * XRecyclerView. bind takes the root as viewBase, looks up xrv_content, and throws a
 * NullPointerException naming that id when it is absent.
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

public final class FragmentMsgCommentBinding implements ViewBinding {
  @NonNull
  private final LoadBaseView rootView;

  /**
   * The same object as the private rootView; both come from the one root passed to bind.
   */
  @NonNull
  public final LoadBaseView viewBase;

  @NonNull
  public final XRecyclerView xrvContent;

  private FragmentMsgCommentBinding(@NonNull LoadBaseView rootView, @NonNull LoadBaseView viewBase,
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
  public static FragmentMsgCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent by hand only when asked; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_msg_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast instead of looked up because findChildViewById does not match the root itself. A root
      // of another type throws ClassCastException before the child lookup runs.
      LoadBaseView viewBase = (LoadBaseView) rootView;

      id = R.id.xrv_content;
      XRecyclerView xrvContent = ViewBindings.findChildViewById(rootView, id);
      if (xrvContent == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as viewBase.
      return new FragmentMsgCommentBinding((LoadBaseView) rootView, viewBase, xrvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
