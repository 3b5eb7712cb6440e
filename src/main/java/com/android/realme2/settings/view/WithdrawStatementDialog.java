/*
 * Shows a withdraw statement dialog that cannot be dismissed by back or outside touch, and whose
 * confirm button stays disabled through a fifteen-second countdown before the supplied action can
 * run. initView fills the hint with clickable spans that open the user agreement and privacy
 * policy pages, wires both buttons and starts the timer. Each tick of the timer relabels the
 * confirm button, and its finish enables the button. dismiss cancels the timer, so countdown
 * callbacks stop once the dialog closes.
 */
package com.android.realme2.settings.view;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.realme.databinding.DialogWithdrawStatementBinding;
import com.android.realme2.app.base.BaseDialog;
import com.android.realme2.common.util.CommunityEnvHelper;
import com.android.realme2.common.view.BrowserActivity;
import com.android.realme2.common.widget.AgreementClickableSpan;
import com.binaryfork.spanny.Spanny;

import io.galvafen.http.R;
import io.reactivex.functions.Action;

/**
 * 注销声明
 *
 */
public class WithdrawStatementDialog extends BaseDialog<DialogWithdrawStatementBinding> {

  /**
   * Countdown length in seconds, used for the initial label and, multiplied by 1000, for the timer
   * duration.
   */
  private static final int CONFIRM_COUNT_DOWN_TIME = 15;
  /**
   * Runs on every click of the enabled confirm button; any exception it throws is only printed.
   */
  private final Action mConfirmAction;
  /**
   * Only one timer exists at a time: startCountDown cancels any previous one, and dismiss cancels
   * and clears it.
   */
  private CountDownTimer mTimer;

  public WithdrawStatementDialog(@NonNull Context context, @NonNull Action confirmAction) {
    super(context, R.style.LoadingDialogStyle);
    this.mConfirmAction = confirmAction;
  }

  @Override
  protected DialogWithdrawStatementBinding getViewBinding(LayoutInflater inflater) {
    return DialogWithdrawStatementBinding.inflate(inflater, null, false);
  }

  /**
   * Each span reads its URL from CommunityEnvHelper at click time rather than when the hint is
   * built.
   */
  private Spanny getHint() {
    return new Spanny(getString(com.android.realme.R.string.str_withdraw_privacy_policy_detail))
        .findAndSpan(getString(com.android.realme.R.string.str_withdraw_statement),
            () -> new AgreementClickableSpan() {
              @Override
              public void onClick(@NonNull View widget) {
                BrowserActivity.startForStatement(getContext(),
                    CommunityEnvHelper.get().getUserAgreementUrl());
              }
            })
        .findAndSpan(getString(com.android.realme.R.string.str_withdraw_policy),
            () -> new AgreementClickableSpan() {
              @Override
              public void onClick(@NonNull View widget) {
                BrowserActivity.startForStatement(getContext(),
                    CommunityEnvHelper.get().getPrivacyPolicyUrl());
              }
            });
  }

  private void startCountDown() {
    if (mTimer != null) {
      mTimer.cancel();
    }
    // Ticks every second for 15 000 ms and shows the whole seconds left plus one. A tick at 14 300
    // ms shows 14 + 1 = 15, and one at 300 ms shows 1, so the label never reads 0 before onFinish.
    mTimer = new CountDownTimer(CONFIRM_COUNT_DOWN_TIME * 1000L, 1000L) {

      @Override
      public void onTick(long millisUntilFinished) {
        // Guards the label update against a missing binding, since ticks arrive asynchronously.
        if (mBinding != null) {
          mBinding.tvConfirm.setText(
              getString(com.android.realme.R.string.str_withdraw_confirm_timer,
                  (millisUntilFinished / 1000 + 1)));
        }
      }

      @Override
      public void onFinish() {
        if (mBinding != null) {
          mBinding.tvConfirm.setText(getString(com.android.realme.R.string.str_withdraw_confirm));
          // This is the only place confirm is enabled, so it can be clicked only after the full
          // countdown.
          mBinding.tvConfirm.setEnabled(true);
        }
      }
    }.start();
  }

  @Override
  public void dismiss() {
    // Cancelling before super.dismiss keeps onTick and onFinish from firing on a closed dialog.
    // Clearing the field lets a later startCountDown begin fresh.
    if (mTimer != null) {
      mTimer.cancel();
      mTimer = null;
    }
    super.dismiss();
  }

  @Override
  protected void init() {
    // Only an Activity context can become the owner activity; any other context leaves it unset.
    if (getContext() instanceof Activity) {
      setOwnerActivity((Activity) getContext());
    }
    // With both disabled, tvCancel is the dialog's own way to close it.
    setCancelable(false);
    setCanceledOnTouchOutside(false);
  }

  @Override
  protected void initView() {
    TextView tvHint = mBinding.tvHint;
    TextView tvCancel = mBinding.tvCancel;
    tvHint.setText(getHint());
    // Without LinkMovementMethod the TextView would not pass taps to the clickable spans, and the
    // links would not open.
    tvHint.setMovementMethod(new LinkMovementMethod());
    tvHint.setSelected(true);

    // Starts showing the full count and disabled, so the button is inert before the first tick.
    mBinding.tvConfirm
        .setText(getString(com.android.realme.R.string.str_withdraw_confirm_timer,
            CONFIRM_COUNT_DOWN_TIME));
    mBinding.tvConfirm.setEnabled(false);
    mBinding.tvConfirm.setOnClickListener(v -> {
      // Action.run declares Exception, so failures are caught here and cannot escape the click
      // listener.
      try {
        mConfirmAction.run();
      } catch (Exception e) {
        e.printStackTrace();
      }
    });
    // Dialog.cancel goes through dismiss, which here also stops the timer.
    tvCancel.setOnClickListener(v -> cancel());
    startCountDown();
  }

}
