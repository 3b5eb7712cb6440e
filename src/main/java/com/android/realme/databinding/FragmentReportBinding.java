/*
 * Binds the fragment_report layout to typed fields. inflate creates the tree unattached,
 * optionally adds it to a parent, and hands it to bind. bind resolves the single required child
 * and builds the instance. The root is a LoadBaseView that doubles as viewBase, so getRoot and
 * viewBase return the same object. A missing xrv_content makes bind throw a NullPointerException
 * naming that resource.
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

public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final LoadBaseView rootView;

  @NonNull
  public final LoadBaseView viewBase;

  @NonNull
  public final XRecyclerView xrvContent;

  private FragmentReportBinding(@NonNull LoadBaseView rootView, @NonNull LoadBaseView viewBase,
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
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always unattached, so the inflater returns the layout root, which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Fails with ClassCastException if the root is not a LoadBaseView.
      LoadBaseView viewBase = (LoadBaseView) rootView;

      id = R.id.xrv_content;
      XRecyclerView xrvContent = ViewBindings.findChildViewById(rootView, id);
      if (xrvContent == null) {
        break missingId;
      }

      return new FragmentReportBinding((LoadBaseView) rootView, viewBase, xrvContent);
    }
    // id holds the id of the failed lookup, the only one here being xrv_content, so the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
