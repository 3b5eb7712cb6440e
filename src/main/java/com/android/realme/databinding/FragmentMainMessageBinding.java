/*
 * Binds the views of the main message fragment layout, whose root is a ConstraintLayout, to typed
 * fields. inflate creates the layout and hands it to bind. bind takes the root itself as clRoot,
 * then looks up seven required children by id, and builds the binding only if all of them are
 * present. The first missing child stops binding with a NullPointerException naming its id.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.widget.LoadBaseView;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;

/**
 * Views of R.layout.fragment_main_message. Its LoadBaseView is the com.lanmenix.base.widget class,
 * not the com.android.realme2.widget one the other bindings here use.
 */
public final class FragmentMainMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the private rootView; bind fills both from the one root view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CardView cvNotification;

  @NonNull
  public final AppCompatImageView ivCleanUnread;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvOpen;

  @NonNull
  public final CommonBackBar viewBar;

  @NonNull
  public final LoadBaseView viewBase;

  @NonNull
  public final XRecyclerView xrvContent;

  private FragmentMainMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull CardView cvNotification,
      @NonNull AppCompatImageView ivCleanUnread, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvOpen, @NonNull CommonBackBar viewBar,
      @NonNull LoadBaseView viewBase, @NonNull XRecyclerView xrvContent) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.cvNotification = cvNotification;
    this.ivCleanUnread = ivCleanUnread;
    this.ivClose = ivClose;
    this.tvOpen = tvOpen;
    this.viewBar = viewBar;
    this.viewBase = viewBase;
    this.xrvContent = xrvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the result is unattached and has no parent-derived layout params.
   */
  @NonNull
  public static FragmentMainMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent by hand only when asked, so bind always gets the
    // inflated root. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_main_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMessageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below with id still set to that lookup's id, so only the
    // first missing view of the seven is reported.
    missingId: {
      // Cast instead of looked up because findChildViewById never matches the root itself. This
      // cast runs before any lookup, so a root of another type throws ClassCastException even when
      // children are also missing.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cv_notification;
      CardView cvNotification = ViewBindings.findChildViewById(rootView, id);
      if (cvNotification == null) {
        break missingId;
      }

      id = R.id.iv_clean_unread;
      AppCompatImageView ivCleanUnread = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanUnread == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_open;
      AppCompatTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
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

      id = R.id.xrv_content;
      XRecyclerView xrvContent = ViewBindings.findChildViewById(rootView, id);
      if (xrvContent == null) {
        break missingId;
      }

      // rootView and clRoot receive the same object, and this second cast cannot fail once the
      // first one succeeded.
      return new FragmentMainMessageBinding((ConstraintLayout) rootView, clRoot, cvNotification,
          ivCleanUnread, ivClose, tvOpen, viewBar, viewBase, xrvContent);
    }
    // Turns the failed id back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
