/*
 * Wraps the item_personal_info_collection_detail layout, a LinearLayout root with five TextViews,
 * in a holder whose fields are all set, or construction fails. The two inflate methods create the
 * view tree and hand it to bind, and bind can also be called on a tree inflated elsewhere. Lookups
 * run in a fixed order, and the shared id local always holds the id being checked, which is the id
 * the error message reports.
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

public final class ItemPersonalInfoCollectionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCollectionStatus;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPurpose;

  @NonNull
  public final TextView tvScene;

  @NonNull
  public final TextView tvTitle;

  private ItemPersonalInfoCollectionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCollectionStatus, @NonNull TextView tvContent,
      @NonNull TextView tvPurpose, @NonNull TextView tvScene, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCollectionStatus = tvCollectionStatus;
    this.tvContent = tvContent;
    this.tvPurpose = tvPurpose;
    this.tvScene = tvScene;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalInfoCollectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout_ attributes are ignored, because there
    // is no parent to generate layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalInfoCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_personal_info_collection_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalInfoCollectionDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_collection_status;
      // findChildViewById searches below rootView, not rootView itself. The result is cast to the
      // local's type, so a view with this id but another class throws ClassCastException.
      TextView tvCollectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionStatus == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_purpose;
      TextView tvPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvPurpose == null) {
        break missingId;
      }

      id = R.id.tv_scene;
      TextView tvScene = ViewBindings.findChildViewById(rootView, id);
      if (tvScene == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout. Binding some other view throws
      // ClassCastException here, after all five lookups have succeeded.
      return new ItemPersonalInfoCollectionDetailBinding((LinearLayout) rootView,
          tvCollectionStatus, tvContent, tvPurpose, tvScene, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
