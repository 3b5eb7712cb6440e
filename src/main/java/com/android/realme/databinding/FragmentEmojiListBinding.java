/*
 * Wraps the fragment_emoji_list layout, whose root is itself a RecyclerView. inflate() builds the
 * tree from the resource and calls bind(). bind() performs no id lookups: it checks for null and
 * exposes the root view as rvEmoji.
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

public final class FragmentEmojiListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvEmoji;

  private FragmentEmojiListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvEmoji) {
    this.rootView = rootView;
    this.rvEmoji = rvEmoji;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmojiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmojiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_emoji_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmojiListBinding bind(@NonNull View rootView) {
    // Despite the @NonNull annotation, a null root is rejected here with an explicit
    // NullPointerException before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is used directly because findChildViewById only searches descendants. So rvEmoji
    // and getRoot() return the same object, and a root that is not a RecyclerView fails with
    // ClassCastException.
    RecyclerView rvEmoji = (RecyclerView) rootView;

    return new FragmentEmojiListBinding((RecyclerView) rootView, rvEmoji);
  }
}
