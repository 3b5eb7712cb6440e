/*
 * Wraps the item_package_info layout, whose LinearLayout root holds nine TextViews, and exposes
 * them and the root as typed fields. The inflate overloads build the tree, optionally add it to a
 * parent and call bind. Bind takes the root itself as llInfo, then finds each TextView by ID in a
 * fixed order and gives everything to the private constructor. An absent TextView stops binding
 * with a NullPointerException naming its resource.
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

public final class ItemPackageInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, not a separate child, so anything changed through llInfo changes the
   * view getRoot returns.
   */
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvEnvironment;

  @NonNull
  public final TextView tvLoginUrl;

  @NonNull
  public final TextView tvPackageTime;

  @NonNull
  public final TextView tvSdkVersion;

  @NonNull
  public final TextView tvSystemVersion;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final TextView tvVersionCode;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Private so every instance comes from bind, after all nine TextViews were found.
   */
  private ItemPackageInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llInfo,
      @NonNull TextView tvDevice, @NonNull TextView tvEnvironment, @NonNull TextView tvLoginUrl,
      @NonNull TextView tvPackageTime, @NonNull TextView tvSdkVersion,
      @NonNull TextView tvSystemVersion, @NonNull TextView tvUrl, @NonNull TextView tvVersionCode,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.llInfo = llInfo;
    this.tvDevice = tvDevice;
    this.tvEnvironment = tvEnvironment;
    this.tvLoginUrl = tvLoginUrl;
    this.tvPackageTime = tvPackageTime;
    this.tvSdkVersion = tvSdkVersion;
    this.tvSystemVersion = tvSystemVersion;
    this.tvUrl = tvUrl;
    this.tvVersionCode = tvVersionCode;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent; the root is added before bind runs,
   * so a failing bind leaves it attached.
   */
  @NonNull
  public static ItemPackageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_package_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so it is the first thing that can fail: a root that is
      // not a LinearLayout throws ClassCastException instead of the missing-view exception.
      LinearLayout llInfo = (LinearLayout) rootView;

      // Lookups run in field order and the first miss is reported: if tv_url and tv_version_name
      // are both absent, only tv_url appears in the message.
      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_environment;
      TextView tvEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvironment == null) {
        break missingId;
      }

      id = R.id.tv_login_url;
      TextView tvLoginUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginUrl == null) {
        break missingId;
      }

      id = R.id.tv_package_time;
      TextView tvPackageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTime == null) {
        break missingId;
      }

      id = R.id.tv_sdk_version;
      TextView tvSdkVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvSdkVersion == null) {
        break missingId;
      }

      id = R.id.tv_system_version;
      TextView tvSystemVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemVersion == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      id = R.id.tv_version_code;
      TextView tvVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCode == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; llInfo and the cast root passed here
      // are the same object.
      return new ItemPackageInfoBinding((LinearLayout) rootView, llInfo, tvDevice, tvEnvironment,
          tvLoginUrl, tvPackageTime, tvSdkVersion, tvSystemVersion, tvUrl, tvVersionCode,
          tvVersionName);
    }
    // Turns the failed numeric ID into its package:type/entry name so the exception text names the
    // missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
