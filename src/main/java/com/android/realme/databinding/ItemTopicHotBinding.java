/*
 * Binds the item_topic_hot layout: a LinearLayout root and three text views found below it. Both
 * inflate overloads go through bind, which checks tv_name, tv_number and tv_recommend_more in that
 * order. The first missing one triggers a NullPointerException that names its ID.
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

public final class ItemTopicHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind stores the cast root here too, so it refers to the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout clyRoot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final AppCompatTextView tvRecommendMore;

  private ItemTopicHotBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clyRoot,
      @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull AppCompatTextView tvRecommendMore) {
    this.rootView = rootView;
    this.clyRoot = clyRoot;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvRecommendMore = tvRecommendMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied until some
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach the view. A true flag needs a non-null parent, which then
    // receives the view through addView.
    View root = inflater.inflate(R.layout.item_topic_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicHotBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Throws ClassCastException if the layout root is not a LinearLayout, before any child
      // lookup is made.
      LinearLayout clyRoot = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The variable's AppCompatTextView type drives the cast, so a plain TextView under this ID
      // would fail with ClassCastException.
      id = R.id.tv_recommend_more;
      AppCompatTextView tvRecommendMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendMore == null) {
        break missingId;
      }

      return new ItemTopicHotBinding((LinearLayout) rootView, clyRoot, tvName, tvNumber,
          tvRecommendMore);
    }
    // id still holds the last ID tried, and that is the one that failed. getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
