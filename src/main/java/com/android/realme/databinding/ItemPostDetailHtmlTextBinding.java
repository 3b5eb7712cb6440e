/*
 * Binds a LinearLayout row holding a TextView for content and a blockquote view, built from
 * item_post_detail_html_text. bind finds both children by id and wraps them with the root only if
 * both exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class ItemPostDetailHtmlTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewBlockquote;

  private ItemPostDetailHtmlTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull View viewBlockquote) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.viewBlockquote = viewBlockquote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostDetailHtmlTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostDetailHtmlTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout parameters; when attachToParent is true it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_post_detail_html_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostDetailHtmlTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // tv_content is checked before view_blockquote, so when both are absent the message names
    // tv_content. On each break, id holds the id of the lookup that failed.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_blockquote;
      View viewBlockquote = ViewBindings.findChildViewById(rootView, id);
      if (viewBlockquote == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // only after both children were found.
      return new ItemPostDetailHtmlTextBinding((LinearLayout) rootView, tvContent, viewBlockquote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
