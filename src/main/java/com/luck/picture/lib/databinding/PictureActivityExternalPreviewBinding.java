/*
 * Binds the picture_activity_external_preview layout to typed fields: a LinearLayout root holding
 * a RelativeLayout title row, an ImageButton, a TextView and a ViewPager2. inflate builds the tree
 * and passes its root to bind, which resolves the four ids in order and throws naming the first
 * one it cannot find.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.luck.picture.lib.R;

public final class PictureActivityExternalPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton leftBack;

  @NonNull
  public final TextView pictureTitle;

  @NonNull
  public final ViewPager2 previewPager;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Called only from bind, once all four views have been found.
   */
  private PictureActivityExternalPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton leftBack, @NonNull TextView pictureTitle,
      @NonNull ViewPager2 previewPager, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.leftBack = leftBack;
    this.pictureTitle = pictureTitle;
    this.previewPager = previewPager;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureActivityExternalPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root gets no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureActivityExternalPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attaching happens below and needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.picture_activity_external_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureActivityExternalPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If preview_pager and rl_title are both missing, the exception names preview_pager, the
    // earlier lookup.
    missingId: {
      id = R.id.left_back;
      ImageButton leftBack = ViewBindings.findChildViewById(rootView, id);
      if (leftBack == null) {
        break missingId;
      }

      id = R.id.picture_title;
      TextView pictureTitle = ViewBindings.findChildViewById(rootView, id);
      if (pictureTitle == null) {
        break missingId;
      }

      id = R.id.preview_pager;
      // findChildViewById matches by id only and its generic result is cast here, so a view of
      // another type under preview_pager throws a ClassCastException at this assignment.
      ViewPager2 previewPager = ViewBindings.findChildViewById(rootView, id);
      if (previewPager == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws.
      return new PictureActivityExternalPreviewBinding((LinearLayout) rootView, leftBack,
          pictureTitle, previewPager, rlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
