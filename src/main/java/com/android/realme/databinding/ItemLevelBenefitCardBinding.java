/*
 * Binds the item_level_benefit_card layout, whose root is a CardView holding a background image, a
 * ProgressBar and six text views. Both inflate overloads end in bind, which looks up the eight
 * children by id in a fixed order. If all are present, bind builds an instance whose final fields
 * the caller reads directly; otherwise it throws with the resource name of the first missing id.
 * getRoot returns the CardView itself.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class ItemLevelBenefitCardBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot gives callers the card's own methods without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * The only ProgressBar here. bind casts the view at pb_distance to this type, so another widget
   * type at that id throws ClassCastException.
   */
  @NonNull
  public final ProgressBar pbDistance;

  @NonNull
  public final TextView tvCurrentPoint;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvUnlock;

  private ItemLevelBenefitCardBinding(@NonNull CardView rootView, @NonNull ImageView ivBg,
      @NonNull ProgressBar pbDistance, @NonNull TextView tvCurrentPoint,
      @NonNull TextView tvDistance, @NonNull TextView tvLearnMore, @NonNull TextView tvLevelName,
      @NonNull TextView tvMax, @NonNull TextView tvUnlock) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.pbDistance = pbDistance;
    this.tvCurrentPoint = tvCurrentPoint;
    this.tvDistance = tvDistance;
    this.tvLearnMore = tvLearnMore;
    this.tvLevelName = tvLevelName;
    this.tvMax = tvMax;
    this.tvUnlock = tvUnlock;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelBenefitCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelBenefitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the CardView root that bind expects. Attaching is
    // done by hand just after this and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_level_benefit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelBenefitCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.pb_distance;
      ProgressBar pbDistance = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbDistance == null) {
        break missingId;
      }

      id = R.id.tv_current_point;
      TextView tvCurrentPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPoint == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_learn_more;
      TextView tvLearnMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      TextView tvLevelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      TextView tvUnlock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      // The CardView cast comes last, after all eight lookups, so a missing child is reported
      // before a wrong root type can be detected.
      return new ItemLevelBenefitCardBinding((CardView) rootView, ivBg, pbDistance, tvCurrentPoint,
          tvDistance, tvLearnMore, tvLevelName, tvMax, tvUnlock);
    }
    // For example, if tv_max and tv_unlock are both missing, tv_max is looked up first, so its
    // name is the one placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
