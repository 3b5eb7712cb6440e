/*
 * Wraps fragment_picture_list, whose top element is itself a RecyclerView, so the root and the
 * single child reference are one object. inflate builds the layout and passes its root to bind,
 * which only casts it and does no ID lookup.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.realme.R;

public final class FragmentPictureListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvPicture;

  private FragmentPictureListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvPicture) {
    this.rootView = rootView;
    this.rvPicture = rvPicture;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPictureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPictureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_picture_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPictureListBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this explicit check gives a
    // NullPointerException naming the argument instead of a later failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup here: the root is cast directly, so rvPicture and getRoot() are the same view,
    // and a root of any other type throws ClassCastException.
    RecyclerView rvPicture = (RecyclerView) rootView;

    return new FragmentPictureListBinding((RecyclerView) rootView, rvPicture);
  }
}
