/*
 * Binds a LinearLayout row holding an ImageFilterView for content and a separate blockquote view.
 * inflate builds the tree from item_post_detail_html_img and passes it to bind, which finds both
 * children by id and wraps them with the root. The same view_blockquote id and field name appear
 * in the text-row binding in this document.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class ItemPostDetailHtmlImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView ivContent;

  @NonNull
  public final View viewBlockquote;

  private ItemPostDetailHtmlImgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView ivContent, @NonNull View viewBlockquote) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.viewBlockquote = viewBlockquote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostDetailHtmlImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostDetailHtmlImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; a true attachToParent calls addView and so needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_post_detail_html_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostDetailHtmlImgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id naming that view. iv_content is checked first, so when
    // both are missing the message names iv_content.
    missingId: {
      id = R.id.iv_content;
      ImageFilterView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.view_blockquote;
      View viewBlockquote = ViewBindings.findChildViewById(rootView, id);
      if (viewBlockquote == null) {
        break missingId;
      }

      return new ItemPostDetailHtmlImgBinding((LinearLayout) rootView, ivContent, viewBlockquote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
