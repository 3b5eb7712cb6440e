/*
 * Binds the item_post_detail_html_zip layout: a LinearLayout root holding a RoundedImageView, an
 * AppCompatTextView, a TextView and a plain View. inflate creates the tree and defers to bind,
 * which looks up the four children in a fixed order. The binding is built only when all four are
 * found. Callers use the public fields directly, and the binding holds no other state.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme.view.widget.RoundedImageView;

public final class ItemPostDetailHtmlZipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final TextView tvViews;

  /**
   * Typed as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View viewBlockquote;

  private ItemPostDetailHtmlZipBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivCover, @NonNull AppCompatTextView tvSize,
      @NonNull TextView tvViews, @NonNull View viewBlockquote) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvSize = tvSize;
    this.tvViews = tvViews;
    this.viewBlockquote = viewBlockquote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostDetailHtmlZipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostDetailHtmlZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_detail_html_zip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostDetailHtmlZipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Children are checked in the order iv_cover, tv_size, tv_views, view_blockquote, and the
    // first null ends the search. If both tv_size and view_blockquote are absent, id is set to
    // tv_size and the later lookups never run, so the exception names only tv_size.
    missingId: {
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, R.id.iv_cover);
      if (ivCover == null) {
        id = R.id.iv_cover;
        break missingId;
      }

      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, R.id.tv_size);
      if (tvSize == null) {
        id = R.id.tv_size;
        break missingId;
      }

      TextView tvViews = ViewBindings.findChildViewById(rootView, R.id.tv_views);
      if (tvViews == null) {
        id = R.id.tv_views;
        break missingId;
      }

      View viewBlockquote = ViewBindings.findChildViewById(rootView, R.id.view_blockquote);
      if (viewBlockquote == null) {
        id = R.id.view_blockquote;
        break missingId;
      }

      return new ItemPostDetailHtmlZipBinding((LinearLayout) rootView, ivCover, tvSize, tvViews,
          viewBlockquote);
    }
    // Reached only through a break, with id holding the resource id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
