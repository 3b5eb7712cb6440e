/*
 * Holds typed references to the views of the activity_my_mission layout, whose root is an
 * XRefreshView. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or pass an existing root straight to bind. bind looks up each required child
 * by id in a fixed order. It builds the immutable holder only when all eight children are found,
 * and otherwise throws naming the first missing id. The root is stored twice: as the private field
 * returned by getRoot and as the public viewRefresh field.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.widget.LoadBaseView;
import com.rm.base.widget.refresh.XRefreshView;

public final class ActivityMyMissionBinding implements ViewBinding {
  @NonNull
  private final XRefreshView rootView;

  @NonNull
  public final Group groupCoin;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView rvMission;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvCoinDescription;

  @NonNull
  public final TextView tvCoinTitle;

  @NonNull
  public final CommonBackBar viewBar;

  @NonNull
  public final LoadBaseView viewBase;

  @NonNull
  public final XRefreshView viewRefresh;

  private ActivityMyMissionBinding(@NonNull XRefreshView rootView, @NonNull Group groupCoin,
      @NonNull ImageView ivBg, @NonNull RecyclerView rvMission, @NonNull NestedScrollView svContent,
      @NonNull TextView tvCoinDescription, @NonNull TextView tvCoinTitle,
      @NonNull CommonBackBar viewBar, @NonNull LoadBaseView viewBase,
      @NonNull XRefreshView viewRefresh) {
    this.rootView = rootView;
    this.groupCoin = groupCoin;
    this.ivBg = ivBg;
    this.rvMission = rvMission;
    this.svContent = svContent;
    this.tvCoinDescription = tvCoinDescription;
    this.tvCoinTitle = tvCoinTitle;
    this.viewBar = viewBar;
    this.viewBase = viewBase;
    this.viewRefresh = viewRefresh;
  }

  @Override
  @NonNull
  public XRefreshView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the returned root detached, with no layout parameters
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the root rather than the parent, while
    // the parent still supplies layout parameters. When attachToParent is true the root is added
    // by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMissionBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set, which is reported below.
    int id;
    missingId: {
      // The lookups run in this order, which decides the reported id when several are absent: if
      // both iv_bg and tv_coin_title are missing, only iv_bg is named.
      id = R.id.group_coin;
      Group groupCoin = ViewBindings.findChildViewById(rootView, id);
      if (groupCoin == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rv_mission;
      RecyclerView rvMission = ViewBindings.findChildViewById(rootView, id);
      if (rvMission == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_coin_description;
      TextView tvCoinDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinDescription == null) {
        break missingId;
      }

      id = R.id.tv_coin_title;
      TextView tvCoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinTitle == null) {
        break missingId;
      }

      id = R.id.view_bar;
      CommonBackBar viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.view_base;
      LoadBaseView viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }

      // The root is not looked up by id. If the layout's root is some other type, this cast throws
      // ClassCastException rather than the missing-view NullPointerException.
      XRefreshView viewRefresh = (XRefreshView) rootView;

      return new ActivityMyMissionBinding((XRefreshView) rootView, groupCoin, ivBg, rvMission,
          svContent, tvCoinDescription, tvCoinTitle, viewBar, viewBase, viewRefresh);
    }
    // id is definitely assigned here because every break follows an assignment. getResourceName
    // turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
