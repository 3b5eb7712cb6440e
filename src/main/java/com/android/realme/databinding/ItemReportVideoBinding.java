/*
 * Binds a layout made of a single VideoPlayerLayout. bind checks the root for null, casts it, and
 * stores that one object as both rootView and videoPlayer. With no child lookups, the only
 * failures are a null root or a root of another type.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.realme.R;
import com.android.realme2.common.widget.VideoPlayerLayout;

public final class ItemReportVideoBinding implements ViewBinding {
  @NonNull
  private final VideoPlayerLayout rootView;

  @NonNull
  public final VideoPlayerLayout videoPlayer;

  private ItemReportVideoBinding(@NonNull VideoPlayerLayout rootView,
      @NonNull VideoPlayerLayout videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public VideoPlayerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; it is not attached to.
    View root = inflater.inflate(R.layout.item_report_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportVideoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a VideoPlayerLayout fails this cast with ClassCastException, and
    // videoPlayer and the root end up as one object.
    VideoPlayerLayout videoPlayer = (VideoPlayerLayout) rootView;

    return new ItemReportVideoBinding((VideoPlayerLayout) rootView, videoPlayer);
  }
}
