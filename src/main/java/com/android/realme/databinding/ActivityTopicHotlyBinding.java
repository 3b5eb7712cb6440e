/*
 * Binds the activity_topic_hotly layout. inflate creates the view tree and hands its root to bind,
 * which uses the root itself as flRoot, looks up four child views by id, and passes everything to
 * the private constructor as final fields. A missing child aborts bind with an exception naming
 * the first absent id.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.widget.LoadBaseView;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;

public final class ActivityTopicHotlyBinding implements ViewBinding {
  /**
   * Same object as flRoot; both are filled from the one root view that bind receives.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a separate lookup: bind assigns the root view here, so this field never depends on an id
   * being found.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final CommonBackBar viewBar;

  @NonNull
  public final LoadBaseView viewBase;

  @NonNull
  public final XRecyclerView xrvContent;

  /**
   * Only bind calls this, passing the root twice, once as rootView and once as flRoot.
   */
  private ActivityTopicHotlyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull AppCompatImageView ivBackground, @NonNull LinearLayout llContent,
      @NonNull CommonBackBar viewBar, @NonNull LoadBaseView viewBase,
      @NonNull XRecyclerView xrvContent) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivBackground = ivBackground;
    this.llContent = llContent;
    this.viewBar = viewBar;
    this.viewBase = viewBase;
    this.xrvContent = xrvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicHotlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicHotlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching, when asked for, is done by the addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_topic_hotly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicHotlyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so it names the missing view when the block is left
    // early.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any child id is checked; no id is set for flRoot.
      FrameLayout flRoot = (FrameLayout) rootView;

      // Each lookup searches the root's descendants and yields null when the id is absent, which
      // breaks out to the exception path.
      id = R.id.iv_background;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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

      id = R.id.xrv_content;
      XRecyclerView xrvContent = ViewBindings.findChildViewById(rootView, id);
      if (xrvContent == null) {
        break missingId;
      }

      // Reached only when all four child lookups returned non-null views.
      return new ActivityTopicHotlyBinding((FrameLayout) rootView, flRoot, ivBackground, llContent,
          viewBar, viewBase, xrvContent);
    }
    // For example, if ll_content is missing, id still holds R.id.ll_content, and the message ends
    // in "id/ll_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
