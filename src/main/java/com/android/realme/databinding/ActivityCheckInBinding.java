/*
 * Holds typed references to the views of the check-in screen, whose root is an XRefreshView. Both
 * inflate methods delegate to bind, which looks up fourteen children by ID in a fixed order and
 * throws on the first missing one. The fifteenth reference, xrvBase, is the root view itself, so
 * it needs no lookup and can never be the view reported missing.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.common.widget.CommonWebView;
import com.android.realme2.widget.LoadBaseView;
import com.rm.base.widget.refresh.XRefreshView;

/**
 * All fields are final and set once in the private constructor, so an instance stays tied to the
 * one view tree bind received.
 */
public final class ActivityCheckInBinding implements ViewBinding {
  @NonNull
  private final XRefreshView rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final RecyclerView rvMedal;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final SwitchCompat switchBtn;

  @NonNull
  public final TextView tvCheckCardNum;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSetReminder;

  @NonNull
  public final CommonBackBar viewBar;

  @NonNull
  public final LoadBaseView viewBaseMedal;

  @NonNull
  public final View viewLoading;

  @NonNull
  public final CommonWebView wvCalender;

  /**
   * Holds the same object as rootView, so it offers a second public handle on the root besides
   * getRoot.
   */
  @NonNull
  public final XRefreshView xrvBase;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view.
   */
  private ActivityCheckInBinding(@NonNull XRefreshView rootView, @NonNull ImageView ivBg,
      @NonNull LinearLayout llCalendar, @NonNull RecyclerView rvMedal,
      @NonNull NestedScrollView svContent, @NonNull SwitchCompat switchBtn,
      @NonNull TextView tvCheckCardNum, @NonNull TextView tvCheckIn, @NonNull TextView tvDay,
      @NonNull TextView tvMore, @NonNull TextView tvSetReminder, @NonNull CommonBackBar viewBar,
      @NonNull LoadBaseView viewBaseMedal, @NonNull View viewLoading, @NonNull CommonWebView wvCalender,
      @NonNull XRefreshView xrvBase) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llCalendar = llCalendar;
    this.rvMedal = rvMedal;
    this.svContent = svContent;
    this.switchBtn = switchBtn;
    this.tvCheckCardNum = tvCheckCardNum;
    this.tvCheckIn = tvCheckIn;
    this.tvDay = tvDay;
    this.tvMore = tvMore;
    this.tvSetReminder = tvSetReminder;
    this.viewBar = viewBar;
    this.viewBaseMedal = viewBaseMedal;
    this.viewLoading = viewLoading;
    this.wvCalender = wvCalender;
    this.xrvBase = xrvBase;
  }

  @Override
  @NonNull
  public XRefreshView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place getRoot into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the layout root, not the parent, comes back. A non-null
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_check_in, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this block with id left at the failing ID. Only a complete
    // pass reaches the return.
    missingId: {
      // The order here decides which ID the error names when more than one view is absent. The
      // earliest missing one in this sequence wins.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_calendar;
      LinearLayout llCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llCalendar == null) {
        break missingId;
      }

      id = R.id.rv_medal;
      RecyclerView rvMedal = ViewBindings.findChildViewById(rootView, id);
      if (rvMedal == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      SwitchCompat switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tv_check_card_num;
      TextView tvCheckCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckCardNum == null) {
        break missingId;
      }

      id = R.id.tv_check_in;
      TextView tvCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckIn == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_set_reminder;
      TextView tvSetReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvSetReminder == null) {
        break missingId;
      }

      id = R.id.view_bar;
      CommonBackBar viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.view_base_medal;
      LoadBaseView viewBaseMedal = ViewBindings.findChildViewById(rootView, id);
      if (viewBaseMedal == null) {
        break missingId;
      }

      id = R.id.view_loading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.wv_calender;
      CommonWebView wvCalender = ViewBindings.findChildViewById(rootView, id);
      if (wvCalender == null) {
        break missingId;
      }

      // The root itself serves as xrvBase, so it is cast rather than looked up. If the root is not
      // an XRefreshView, this cast throws ClassCastException instead of the missing-view error.
      XRefreshView xrvBase = (XRefreshView) rootView;

      // rootView and xrvBase are the same object cast twice, so both fields reference the root.
      return new ActivityCheckInBinding((XRefreshView) rootView, ivBg, llCalendar, rvMedal,
          svContent, switchBtn, tvCheckCardNum, tvCheckIn, tvDay, tvMore, tvSetReminder, viewBar,
          viewBaseMedal, viewLoading, wvCalender, xrvBase);
    }
    // The numeric ID is converted to its resource name only on failure, giving a readable message
    // without any cost on success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
