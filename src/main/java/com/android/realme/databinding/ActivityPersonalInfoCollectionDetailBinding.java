/*
 * Binds the activity_personal_info_collection_detail layout. It is a LinearLayout root containing
 * a RecyclerView, a TextView with id tv_recent_time, the back bar and a LoadBaseView. inflate
 * creates the views and passes the root to bind. bind resolves the four children in order and
 * returns the holder, or throws naming the first id it could not find. The fields are final and
 * public, so callers read the views directly after binding.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.widget.LoadBaseView;

public final class ActivityPersonalInfoCollectionDetailBinding implements ViewBinding {
  /**
   * Private, so it is reached only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvRecentTime;

  @NonNull
  public final CommonBackBar viewBar;

  @NonNull
  public final LoadBaseView viewBase;

  private ActivityPersonalInfoCollectionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull TextView tvRecentTime,
      @NonNull CommonBackBar viewBar, @NonNull LoadBaseView viewBase) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvRecentTime = tvRecentTime;
    this.viewBar = viewBar;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoCollectionDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoCollectionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean argument is always false so the inflater returns the root itself, which bind
    // then inspects.
    View root = inflater.inflate(R.layout.activity_personal_info_collection_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoCollectionDetailBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set, which is reported below.
    int id;
    missingId: {
      // Lookup order is rv_content, tv_recent_time, view_bar, view_base. For example, if the last
      // two are missing, the error names view_bar.
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_recent_time;
      TextView tvRecentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentTime == null) {
        break missingId;
      }

      id = R.id.view_bar;
      CommonBackBar viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.view_base;
      LoadBaseView viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }

      return new ActivityPersonalInfoCollectionDetailBinding((LinearLayout) rootView, rvContent,
          tvRecentTime, viewBar, viewBase);
    }
    // The labeled block exits here only through a break, so id always holds an assigned value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
