/*
 * Binds the views of the activity_lottery_detail layout to typed public fields, so callers can
 * reach them without their own findViewById calls. Both inflate overloads inflate the layout and
 * hand the new root to bind. bind looks up each required child by id, stops at the first one
 * absent and throws, and otherwise builds the binding through the private constructor. The
 * resulting object only holds final references; after inflate or bind returns, every field is set,
 * and getRoot gives the RelativeLayout to pass to setContentView or to a parent.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.common.widget.ObservableScrollView;
import com.android.realme2.widget.LoadBaseView;
import com.rm.base.widget.refresh.XRefreshView;

/**
 * Implementing ViewBinding lets generic code treat this holder through getRoot alone; instances
 * come only from bind, since the constructor is private.
 */
public final class ActivityLotteryDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to RelativeLayout to
   * match the cast made in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and set exactly once in the constructor; the NonNull marks
   * hold because bind never calls the constructor while any lookup is null.
   */
  @NonNull
  public final TextView activitiesNumsTv;

  @NonNull
  public final TextView applyNumsTv;

  @NonNull
  public final LinearLayout changeLin;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final LinearLayout llResultFrame;

  @NonNull
  public final LinearLayout llRunningBtnsFrame;

  @NonNull
  public final LinearLayout llSubscribeFrame;

  @NonNull
  public final LinearLayout llTaskFrame;

  @NonNull
  public final LinearLayout llTimeFrame;

  /**
   * Declared as ObservableScrollView, so the layout must use that class for nsv_main, or the typed
   * lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final ObservableScrollView nsvMain;

  @NonNull
  public final LinearLayout redeemLin;

  /**
   * Nothing in this class sets an adapter or layout manager on rvCodes or rvTasks; the code using
   * the binding has to do that before items can appear.
   */
  @NonNull
  public final RecyclerView rvCodes;

  @NonNull
  public final RecyclerView rvTasks;

  @NonNull
  public final TextView scoresAreRequired;

  @NonNull
  public final ImageView selectSubscribeImg;

  @NonNull
  public final LinearLayout selectSubscribeLin;

  @NonNull
  public final TextView shareActivityTv;

  /**
   * tbTitle is looked up under the id tb_title and typed as RelativeLayout, the same type as the
   * root.
   */
  @NonNull
  public final RelativeLayout tbTitle;

  @NonNull
  public final TextView timeTypeTv;

  @NonNull
  public final TextView tvBgBig;

  @NonNull
  public final TextView tvChanceCount;

  @NonNull
  public final TextView tvCloseTime;

  @NonNull
  public final TextView tvDrawDate;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvResultMsg;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSubmitInfo;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvSubscribeSuccess;

  @NonNull
  public final TextView tvSubscribeTip;

  @NonNull
  public final TextView tvViewWinner;

  /**
   * viewBar and viewBaseBar share the CommonBackBar type but come from the distinct ids view_bar
   * and view_base_bar.
   */
  @NonNull
  public final CommonBackBar viewBar;

  @NonNull
  public final LoadBaseView viewBase;

  @NonNull
  public final CommonBackBar viewBaseBar;

  @NonNull
  public final XRefreshView xrvBase;

  /**
   * Parameters are positional and many share a type (there are 28 TextViews), so swapping two
   * arguments in bind's call would still compile but would attach the wrong view to a field; keep
   * this order matched to the call at the end of bind.
   */
  private ActivityLotteryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activitiesNumsTv, @NonNull TextView applyNumsTv,
      @NonNull LinearLayout changeLin, @NonNull ImageView ivCover, @NonNull ImageView ivFace,
      @NonNull ImageView ivShare, @NonNull LinearLayout llBase, @NonNull LinearLayout llCountdown,
      @NonNull LinearLayout llResultFrame, @NonNull LinearLayout llRunningBtnsFrame,
      @NonNull LinearLayout llSubscribeFrame, @NonNull LinearLayout llTaskFrame,
      @NonNull LinearLayout llTimeFrame, @NonNull ObservableScrollView nsvMain,
      @NonNull LinearLayout redeemLin, @NonNull RecyclerView rvCodes, @NonNull RecyclerView rvTasks,
      @NonNull TextView scoresAreRequired, @NonNull ImageView selectSubscribeImg,
      @NonNull LinearLayout selectSubscribeLin, @NonNull TextView shareActivityTv,
      @NonNull RelativeLayout tbTitle, @NonNull TextView timeTypeTv, @NonNull TextView tvBgBig,
      @NonNull TextView tvChanceCount, @NonNull TextView tvCloseTime, @NonNull TextView tvDrawDate,
      @NonNull TextView tvHour, @NonNull TextView tvMinute, @NonNull TextView tvName,
      @NonNull TextView tvPoints, @NonNull TextView tvResultMsg, @NonNull TextView tvRule,
      @NonNull TextView tvSecond, @NonNull TextView tvSubmitInfo, @NonNull TextView tvSubscribe,
      @NonNull TextView tvSubscribeSuccess, @NonNull TextView tvSubscribeTip,
      @NonNull TextView tvViewWinner, @NonNull CommonBackBar viewBar,
      @NonNull LoadBaseView viewBase, @NonNull CommonBackBar viewBaseBar,
      @NonNull XRefreshView xrvBase) {
    // Plain assignments with no null checks; the non-null guarantee comes entirely from the checks
    // in bind.
    this.rootView = rootView;
    this.activitiesNumsTv = activitiesNumsTv;
    this.applyNumsTv = applyNumsTv;
    this.changeLin = changeLin;
    this.ivCover = ivCover;
    this.ivFace = ivFace;
    this.ivShare = ivShare;
    this.llBase = llBase;
    this.llCountdown = llCountdown;
    this.llResultFrame = llResultFrame;
    this.llRunningBtnsFrame = llRunningBtnsFrame;
    this.llSubscribeFrame = llSubscribeFrame;
    this.llTaskFrame = llTaskFrame;
    this.llTimeFrame = llTimeFrame;
    this.nsvMain = nsvMain;
    this.redeemLin = redeemLin;
    this.rvCodes = rvCodes;
    this.rvTasks = rvTasks;
    this.scoresAreRequired = scoresAreRequired;
    this.selectSubscribeImg = selectSubscribeImg;
    this.selectSubscribeLin = selectSubscribeLin;
    this.shareActivityTv = shareActivityTv;
    this.tbTitle = tbTitle;
    this.timeTypeTv = timeTypeTv;
    this.tvBgBig = tvBgBig;
    this.tvChanceCount = tvChanceCount;
    this.tvCloseTime = tvCloseTime;
    this.tvDrawDate = tvDrawDate;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvName = tvName;
    this.tvPoints = tvPoints;
    this.tvResultMsg = tvResultMsg;
    this.tvRule = tvRule;
    this.tvSecond = tvSecond;
    this.tvSubmitInfo = tvSubmitInfo;
    this.tvSubscribe = tvSubscribe;
    this.tvSubscribeSuccess = tvSubscribeSuccess;
    this.tvSubscribeTip = tvSubscribeTip;
    this.tvViewWinner = tvViewWinner;
    this.viewBar = viewBar;
    this.viewBase = viewBase;
    this.viewBaseBar = viewBaseBar;
    this.xrvBase = xrvBase;
  }

  /**
   * Returns the same root that bind received, cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching; without a parent, LayoutInflater does not build
   * layout params for the root from its layout attributes, so the caller sizes it when adding it
   * somewhere.
   */
  @NonNull
  public static ActivityLotteryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is then
   * called on it directly.
   */
  @NonNull
  public static ActivityLotteryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false; passing the parent still lets the inflater build
    // matching layout params for the root.
    View root = inflater.inflate(R.layout.activity_lottery_detail, parent, false);
    if (attachToParent) {
      // Adding the view here rather than through the inflater keeps root pointing at the inflated
      // layout; inflating with attach set to true returns the parent instead, which bind could not
      // use.
      parent.addView(root);
    }
    // A missing child therefore surfaces from inflate as the NullPointerException thrown in bind.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a RelativeLayout; a view of another type passes
   * every lookup that finds its children but fails the cast when the binding is built.
   */
  @NonNull
  public static ActivityLotteryDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // The labeled block turns every failed lookup into a jump to the error path below, and the id
    // variable outlives the block, so it still names the lookup that failed. Example: if tv_hour
    // is absent, the 27 lookups before it succeed, id is set to R.id.tv_hour, the check breaks
    // out, the 15 later lookups never run, and the message names tv_hour even if later ids are
    // missing too.
    missingId: {
      // id is assigned before each lookup so that it already holds the right value when the
      // following null check breaks.
      id = R.id.activitiesNumsTv;
      // findChildViewById is generic, so the target type is inferred from the local variable; a
      // view present under this id but of another class throws a ClassCastException here rather
      // than returning null.
      TextView activitiesNumsTv = ViewBindings.findChildViewById(rootView, id);
      if (activitiesNumsTv == null) {
        break missingId;
      }

      id = R.id.applyNumsTv;
      TextView applyNumsTv = ViewBindings.findChildViewById(rootView, id);
      if (applyNumsTv == null) {
        break missingId;
      }

      id = R.id.changeLin;
      LinearLayout changeLin = ViewBindings.findChildViewById(rootView, id);
      if (changeLin == null) {
        break missingId;
      }

      // Field names come from the layout ids, so iv_cover becomes ivCover, while ids already in
      // camel case such as activitiesNumsTv keep their spelling.
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_base;
      LinearLayout llBase = ViewBindings.findChildViewById(rootView, id);
      if (llBase == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      LinearLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.ll_result_frame;
      LinearLayout llResultFrame = ViewBindings.findChildViewById(rootView, id);
      if (llResultFrame == null) {
        break missingId;
      }

      id = R.id.ll_running_btns_frame;
      LinearLayout llRunningBtnsFrame = ViewBindings.findChildViewById(rootView, id);
      if (llRunningBtnsFrame == null) {
        break missingId;
      }

      id = R.id.ll_subscribe_frame;
      LinearLayout llSubscribeFrame = ViewBindings.findChildViewById(rootView, id);
      if (llSubscribeFrame == null) {
        break missingId;
      }

      id = R.id.ll_task_frame;
      LinearLayout llTaskFrame = ViewBindings.findChildViewById(rootView, id);
      if (llTaskFrame == null) {
        break missingId;
      }

      id = R.id.ll_time_frame;
      LinearLayout llTimeFrame = ViewBindings.findChildViewById(rootView, id);
      if (llTimeFrame == null) {
        break missingId;
      }

      // The lookup is typed to ObservableScrollView, matching the field declaration above.
      id = R.id.nsv_main;
      ObservableScrollView nsvMain = ViewBindings.findChildViewById(rootView, id);
      if (nsvMain == null) {
        break missingId;
      }

      id = R.id.redeemLin;
      LinearLayout redeemLin = ViewBindings.findChildViewById(rootView, id);
      if (redeemLin == null) {
        break missingId;
      }

      id = R.id.rv_codes;
      RecyclerView rvCodes = ViewBindings.findChildViewById(rootView, id);
      if (rvCodes == null) {
        break missingId;
      }

      id = R.id.rv_tasks;
      RecyclerView rvTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvTasks == null) {
        break missingId;
      }

      id = R.id.scores_are_required;
      TextView scoresAreRequired = ViewBindings.findChildViewById(rootView, id);
      if (scoresAreRequired == null) {
        break missingId;
      }

      id = R.id.selectSubscribeImg;
      ImageView selectSubscribeImg = ViewBindings.findChildViewById(rootView, id);
      if (selectSubscribeImg == null) {
        break missingId;
      }

      id = R.id.selectSubscribeLin;
      LinearLayout selectSubscribeLin = ViewBindings.findChildViewById(rootView, id);
      if (selectSubscribeLin == null) {
        break missingId;
      }

      id = R.id.shareActivityTv;
      TextView shareActivityTv = ViewBindings.findChildViewById(rootView, id);
      if (shareActivityTv == null) {
        break missingId;
      }

      id = R.id.tb_title;
      RelativeLayout tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.timeTypeTv;
      TextView timeTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTypeTv == null) {
        break missingId;
      }

      id = R.id.tv_bg_big;
      TextView tvBgBig = ViewBindings.findChildViewById(rootView, id);
      if (tvBgBig == null) {
        break missingId;
      }

      id = R.id.tv_chance_count;
      TextView tvChanceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChanceCount == null) {
        break missingId;
      }

      id = R.id.tv_close_time;
      TextView tvCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTime == null) {
        break missingId;
      }

      id = R.id.tv_draw_date;
      TextView tvDrawDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawDate == null) {
        break missingId;
      }

      // tvHour, tvMinute and tvSecond are three separate lookups; any one of them missing fails
      // the whole bind.
      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_result_msg;
      TextView tvResultMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvResultMsg == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_submit_info;
      TextView tvSubmitInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitInfo == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_success;
      TextView tvSubscribeSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeSuccess == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_tip;
      TextView tvSubscribeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeTip == null) {
        break missingId;
      }

      id = R.id.tv_view_winner;
      TextView tvViewWinner = ViewBindings.findChildViewById(rootView, id);
      if (tvViewWinner == null) {
        break missingId;
      }

      // Both CommonBackBar lookups must succeed; finding one bar does not satisfy the other id.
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

      id = R.id.view_base_bar;
      CommonBackBar viewBaseBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBaseBar == null) {
        break missingId;
      }

      // This is the last of 43 required lookups; reaching the return below means all of them found
      // a view of the declared type.
      id = R.id.xrv_base;
      XRefreshView xrvBase = ViewBindings.findChildViewById(rootView, id);
      if (xrvBase == null) {
        break missingId;
      }

      // The cast is the only place the root's type is enforced; the argument order mirrors the
      // constructor's parameter order.
      return new ActivityLotteryDetailBinding((RelativeLayout) rootView, activitiesNumsTv,
          applyNumsTv, changeLin, ivCover, ivFace, ivShare, llBase, llCountdown, llResultFrame,
          llRunningBtnsFrame, llSubscribeFrame, llTaskFrame, llTimeFrame, nsvMain, redeemLin,
          rvCodes, rvTasks, scoresAreRequired, selectSubscribeImg, selectSubscribeLin,
          shareActivityTv, tbTitle, timeTypeTv, tvBgBig, tvChanceCount, tvCloseTime, tvDrawDate,
          tvHour, tvMinute, tvName, tvPoints, tvResultMsg, tvRule, tvSecond, tvSubmitInfo,
          tvSubscribe, tvSubscribeSuccess, tvSubscribeTip, tvViewWinner, viewBar, viewBase,
          viewBaseBar, xrvBase);
    }
    // Reached only by breaking out of the block; getResourceName turns the numeric id into its
    // full name (package, type and entry), so the message shows a readable id such as the one for
    // tv_hour instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with this message is the only failure signal; no partial binding is
    // returned, so a caller either gets every view or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
