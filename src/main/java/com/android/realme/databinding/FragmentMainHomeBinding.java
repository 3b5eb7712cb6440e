/*
 * Binds the views of the main home fragment layout to typed fields so callers need no repeated id
 * lookups. A caller either calls inflate, which inflates R.layout.fragment_main_home and passes
 * the new view to bind, or calls bind on a view it already inflated. bind looks up fourteen
 * required children by id. Only when all are found does it call the private constructor, whose
 * final fields then stay fixed for the binding's life. A missing child aborts binding with a
 * NullPointerException naming that id.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.home.widget.HomeMissionProgressView;
import com.android.realme2.widget.LoadBaseView;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;

public final class FragmentMainHomeBinding implements ViewBinding {
  /**
   * The inflated layout's root, exposed only through getRoot. It is not one of the looked-up
   * children; bind receives it and casts it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdapterViewFlipper avfKeyword;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final FrameLayout flNotice;

  @NonNull
  public final ImageView ivCheckIn;

  @NonNull
  public final ImageView ivCheckInBadge;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final AppCompatImageView ivTopSector;

  @NonNull
  public final TextView tvCloseNotice;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final LoadBaseView viewBase;

  @NonNull
  public final HomeMissionProgressView viewMissionProgress;

  @NonNull
  public final View viewNoticeBackground;

  @NonNull
  public final View viewSearchBg;

  @NonNull
  public final XRecyclerView xrvContent;

  private FragmentMainHomeBinding(@NonNull FrameLayout rootView,
      @NonNull AdapterViewFlipper avfKeyword, @NonNull ConstraintLayout clSearch,
      @NonNull FrameLayout flNotice, @NonNull ImageView ivCheckIn,
      @NonNull ImageView ivCheckInBadge, @NonNull ImageView ivSearchIcon,
      @NonNull AppCompatImageView ivTopSector, @NonNull TextView tvCloseNotice,
      @NonNull TextView tvEvent, @NonNull LoadBaseView viewBase,
      @NonNull HomeMissionProgressView viewMissionProgress, @NonNull View viewNoticeBackground,
      @NonNull View viewSearchBg, @NonNull XRecyclerView xrvContent) {
    this.rootView = rootView;
    this.avfKeyword = avfKeyword;
    this.clSearch = clSearch;
    this.flNotice = flNotice;
    this.ivCheckIn = ivCheckIn;
    this.ivCheckInBadge = ivCheckInBadge;
    this.ivSearchIcon = ivSearchIcon;
    this.ivTopSector = ivTopSector;
    this.tvCloseNotice = tvCloseNotice;
    this.tvEvent = tvEvent;
    this.viewBase = viewBase;
    this.viewMissionProgress = viewMissionProgress;
    this.viewNoticeBackground = viewNoticeBackground;
    this.viewSearchBg = viewSearchBg;
    this.xrvContent = xrvContent;
  }

  /**
   * Returns the root given to bind, the view that contains every child field below.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params. Attaching is done
    // by hand below, which keeps the inflated root, not the parent, as the view passed to bind.
    View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message reads.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor and falling through to
    // the throw. Lookups run in field order, so only the first missing id is reported. For
    // example, if tv_event were absent, the eight earlier lookups succeed, id is left at
    // R.id.tv_event, and the exception names it.
    missingId: {
      id = R.id.avf_keyword;
      // findChildViewById searches beneath the root's children, not the root itself, and returns
      // null when nothing matches. Its generic return type means a view of the wrong class fails
      // with ClassCastException at this assignment, not with the missing-view error.
      AdapterViewFlipper avfKeyword = ViewBindings.findChildViewById(rootView, id);
      if (avfKeyword == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.fl_notice;
      FrameLayout flNotice = ViewBindings.findChildViewById(rootView, id);
      if (flNotice == null) {
        break missingId;
      }

      id = R.id.iv_check_in;
      ImageView ivCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckIn == null) {
        break missingId;
      }

      id = R.id.iv_check_in_badge;
      ImageView ivCheckInBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckInBadge == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.iv_top_sector;
      AppCompatImageView ivTopSector = ViewBindings.findChildViewById(rootView, id);
      if (ivTopSector == null) {
        break missingId;
      }

      id = R.id.tv_close_notice;
      TextView tvCloseNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseNotice == null) {
        break missingId;
      }

      id = R.id.tv_event;
      TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.view_base;
      LoadBaseView viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }

      id = R.id.view_mission_progress;
      HomeMissionProgressView viewMissionProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewMissionProgress == null) {
        break missingId;
      }

      id = R.id.view_notice_background;
      View viewNoticeBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewNoticeBackground == null) {
        break missingId;
      }

      id = R.id.view_search_bg;
      View viewSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchBg == null) {
        break missingId;
      }

      id = R.id.xrv_content;
      XRecyclerView xrvContent = ViewBindings.findChildViewById(rootView, id);
      if (xrvContent == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups found a view. The cast assumes the layout root is
      // a FrameLayout and throws ClassCastException otherwise, but only after the children were
      // checked.
      return new FragmentMainHomeBinding((FrameLayout) rootView, avfKeyword, clSearch, flNotice,
          ivCheckIn, ivCheckInBadge, ivSearchIcon, ivTopSector, tvCloseNotice, tvEvent, viewBase,
          viewMissionProgress, viewNoticeBackground, viewSearchBg, xrvContent);
    }
    // getResourceName turns the failed integer id into its full package:type/entry name, so the
    // message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
