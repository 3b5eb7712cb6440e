/*
 * Binds the picture_item_camera layout to a typed holder rooted at a SquareRelativeLayout; its
 * only required child is the camera image. The inflate overloads build the layout and delegate to
 * bind, and bind also works on a view that is already inflated.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;
import com.luck.picture.lib.widget.SquareRelativeLayout;

public final class PictureItemCameraBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  /**
   * 拍照
   */
  @NonNull
  public final ImageView camera;

  private PictureItemCameraBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull ImageView camera) {
    this.rootView = rootView;
    this.camera = camera;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout itself. Attaching happens only through addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.picture_item_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureItemCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.camera;
      ImageView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      return new PictureItemCameraBinding((SquareRelativeLayout) rootView, camera);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message. It runs
    // only when the camera view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
