/*
 * Binds the picture_album_folder_item layout, a RelativeLayout root, to five typed fields: an
 * ImageView, a nested RelativeLayout and three TextViews. The three-argument inflate takes a
 * parent so the root can get that parent's layout params without being attached. bind then
 * resolves the ids in order and returns a binding only when all five are found; otherwise it
 * throws naming the first missing one.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;

public final class PictureAlbumFolderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView imageNum;

  @NonNull
  public final RelativeLayout rlFirstImage;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvSign;

  /**
   * Only bind calls this, with every view already found.
   */
  private PictureAlbumFolderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView firstImage, @NonNull TextView imageNum,
      @NonNull RelativeLayout rlFirstImage, @NonNull TextView tvFolderName,
      @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.imageNum = imageNum;
    this.rlFirstImage = rlFirstImage;
    this.tvFolderName = tvFolderName;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureAlbumFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureAlbumFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picture_album_folder_item, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureAlbumFolderItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If first_image is missing, the message names first_image whatever else is absent, because it
    // is checked first.
    missingId: {
      id = R.id.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.image_num;
      TextView imageNum = ViewBindings.findChildViewById(rootView, id);
      if (imageNum == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, so rl_first_image may sit at any depth
      // below the root but can never be the root itself.
      id = R.id.rl_first_image;
      RelativeLayout rlFirstImage = ViewBindings.findChildViewById(rootView, id);
      if (rlFirstImage == null) {
        break missingId;
      }

      id = R.id.tv_folder_name;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException, even after
      // all lookups succeed.
      return new PictureAlbumFolderItemBinding((RelativeLayout) rootView, firstImage, imageNum,
          rlFirstImage, tvFolderName, tvSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
