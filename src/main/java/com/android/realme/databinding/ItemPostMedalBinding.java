/*
 * Binds a layout that consists of one ImageView and nothing else, so there are no children to look
 * up. bind checks the root for null, casts it, and uses that same object for both rootView and
 * ivMedal.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.realme.R;

public final class ItemPostMedalBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivMedal;

  private ItemPostMedalBinding(@NonNull ImageView rootView, @NonNull ImageView ivMedal) {
    this.rootView = rootView;
    this.ivMedal = ivMedal;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostMedalBinding bind(@NonNull View rootView) {
    // With no child ids to report, a null root is rejected with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivMedal and the root are the same view, and a root that is not an ImageView fails this cast
    // with a ClassCastException.
    ImageView ivMedal = (ImageView) rootView;

    return new ItemPostMedalBinding((ImageView) rootView, ivMedal);
  }
}
