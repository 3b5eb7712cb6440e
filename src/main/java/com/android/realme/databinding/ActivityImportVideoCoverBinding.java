/*
 * Binds the activity_import_video_cover layout: a back bar, a publish text, a uCrop crop view and
 * the frame around it. Inflate creates the tree and passes its root to bind. Bind casts the root,
 * then resolves the four child ids in order, and throws on the first that is absent. The root is
 * stored twice, once as rootView and once as llyRoot.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;
import com.yalantis.ucrop.view.UCropView;

/**
 * An API ViewBinding for the `activity_import_video_cover` layout file.
 */
public final class ActivityImportVideoCoverBinding implements ViewBinding {
  /**
   * Holds the same object as llyRoot, since bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind takes this directly from the root view.
   */
  @NonNull
  public final LinearLayout llyRoot;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final UCropView ucrop;

  @NonNull
  public final FrameLayout ucropFrame;

  @NonNull
  public final CommonBackBar viewBar;

  private ActivityImportVideoCoverBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llyRoot, @NonNull TextView tvPublish, @NonNull UCropView ucrop,
      @NonNull FrameLayout ucropFrame, @NonNull CommonBackBar viewBar) {
    this.rootView = rootView;
    this.llyRoot = llyRoot;
    this.tvPublish = tvPublish;
    this.ucrop = ucrop;
    this.ucropFrame = ucropFrame;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only lends layout params. When attachToParent is true the
    // view is added here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_import_video_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportVideoCoverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Casts before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException instead of a missing-view error.
      LinearLayout llyRoot = (LinearLayout) rootView;

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.ucrop;
      UCropView ucrop = ViewBindings.findChildViewById(rootView, id);
      if (ucrop == null) {
        break missingId;
      }

      id = R.id.ucrop_frame;
      FrameLayout ucropFrame = ViewBindings.findChildViewById(rootView, id);
      if (ucropFrame == null) {
        break missingId;
      }

      id = R.id.view_bar;
      CommonBackBar viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // Passes the root twice, once as the binding's root and once as llyRoot, because the layout
      // root doubles as the lly_root view.
      return new ActivityImportVideoCoverBinding((LinearLayout) rootView, llyRoot, tvPublish, ucrop,
          ucropFrame, viewBar);
    }
    // Names the first absent id in lookup order: tv_publish, ucrop, ucrop_frame, then view_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
