/*
 * A form screen where a signed-in user applies for the certification type passed in the launch
 * intent. init attaches the present as a lifecycle observer and reads that entity, then initViews
 * sets the title, the apply-button handler and the theme colours. A tap checks login and the
 * applyCheck extra, then checks the reason and mobile fields, encrypts the mobile and submits
 * through the present. The present reports back through toastMessage, which closes the loading
 * view, shows the message, returns RESULT_OK and finishes the screen.
 */
package com.android.realme2.mine.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;

import com.android.realme.R;
import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityApplyCertificationBinding;
import com.android.realme.repository.base.UserRepository;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.common.widget.ConfirmTipDialog;
import com.android.realme2.home.model.entity.CertificationDetailEntity;
import com.android.realme2.lottery.util.AESEncrypt;
import com.android.realme2.mine.contract.ApplyCertificationContract;
import com.android.realme2.mine.present.ApplyCertificationPresent;
import com.lanmenix.base.util.StringUtils;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.SingleClickListener;

/**
 * Description : Apply Certification Activity
 */
@RmPage(pid = "My posts page")
public class ApplyCertificationActivity extends BaseActivity<ActivityApplyCertificationBinding>
        implements ApplyCertificationContract.View {

    /**
     * Assigned only in setPresent; it stays null until the present hands itself back, so a submit
     * before then cannot reach it.
     */
    private ApplyCertificationPresent mPresent;
    /**
     * Read from the intent in init; supplies the title text and the applyType sent on submit.
     */
    private CertificationDetailEntity mCertificationData; //认证数据

    /**
     * Kept only while the dialog exists; the dismiss listener clears it, so the next call builds a
     * fresh dialog.
     */
    private ConfirmTipDialog mConfirmDialog;

    private void initContentView() {
        mBinding.tvApplyNow.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Returns early when needTriggerLogin reports true, so a signed-out user never
                // reaches the form checks.
                if (UserRepository.get().needTriggerLogin(ApplyCertificationActivity.this)) {
                    return;
                }

                // an empty apply check value means no more applications are allowed
                if (StringUtils.isEqual(getIntent().getStringExtra("applyCheck"), "")) {
                    showcreateApplyMaxDialog();
                    return;
                }

                // Only the mobile text is trimmed, so a reason of "  " counts as non-empty and is
                // submitted, while a mobile of "  " becomes "" and is rejected.
                String resonStr = mBinding.etReason.getText().toString();
                String abilityStr = mBinding.etAbility.getText().toString();
                String jobStr = mBinding.etJob.getText().toString();
                String mobileStr = mBinding.etMobile.getText().toString().trim();
                String otherStr = mBinding.etOtherSuggest.getText().toString();

                // Encryption runs before validation, so it happens even when the form is then
                // rejected; any exception is rethrown unchecked and ends the click handling.
                String encryMobileStr = "";
                try {
                    encryMobileStr = AESEncrypt.encrypt(mobileStr);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                // Reason and mobile are the only required fields; ability, job and other
                // suggestions may be submitted empty.
                if (!TextUtils.isEmpty(resonStr) && !TextUtils.isEmpty(mobileStr)) {
                    LoadingHelper.showMaterLoading(ApplyCertificationActivity.this,
                            getString(R.string.str_loading));
                    // The loading view shown just above stays up until toastMessage or onDestroy
                    // hides it.
                    mPresent.submitCertification(mCertificationData.applyType, resonStr,
                            abilityStr, otherStr, jobStr, encryMobileStr);
                } else {
                    // The reason prompt wins: with both fields empty the reason hint is shown, and
                    // the phone hint appears only when the reason is filled and the mobile is
                    // empty.
                    ToastUtils.showToast((TextUtils.isEmpty(resonStr) ?
                            getResources().getString(R.string.str_apply_reason) :
                            getResources().getString(R.string.str_phone_des)));
                }
            }
        });
    }

    /**
     * Falls back to an empty title when the intent carried no certification entity.
     */
    private void initTitleView() {
        mBinding.viewBar.setTitleText(mCertificationData != null ?
                mCertificationData.applyTypeName : "");
        mBinding.viewBar.setOnBackListener(view -> finish());
    }

    /**
     * Each branch sets the same seventeen properties: two on the button and three on each of the
     * five inputs. Because this also runs on configuration changes, switching modes fully replaces
     * the other style and leaves no stale colours.
     */
    private void initViewByDarkMode() {
        // The mode is read from the application-wide context holder, not from this activity.
        boolean isDarkMode = ThemeUtils.isDarkMode(AppContextHolder.getContext());
        if (isDarkMode) {
            //深色模式
            mBinding.tvApplyNow.setBackgroundResource(R.drawable.selector_mine_checkin_btn_night);
            mBinding.tvApplyNow.setTextColor(AppCompatResources.getColorStateList(this,
                    R.color.selector_ffffff_disable_99ffffff));
            mBinding.etReason.setBackgroundResource(R.drawable.shape_171717_corner_12dp);
            mBinding.etReason.setTextColor(getResources().getColor(R.color.color_cccccc));
            mBinding.etReason.setHintTextColor(getResources().getColor(R.color.color_5e5e5e));
            mBinding.etAbility.setBackgroundResource(R.drawable.shape_171717_corner_12dp);
            mBinding.etAbility.setTextColor(getResources().getColor(R.color.color_cccccc));
            mBinding.etAbility.setHintTextColor(getResources().getColor(R.color.color_5e5e5e));
            mBinding.etJob.setBackgroundResource(R.drawable.shape_171717_corner_12dp);
            mBinding.etJob.setTextColor(getResources().getColor(R.color.color_cccccc));
            mBinding.etJob.setHintTextColor(getResources().getColor(R.color.color_5e5e5e));
            mBinding.etMobile.setBackgroundResource(R.drawable.shape_171717_corner_12dp);
            mBinding.etMobile.setTextColor(getResources().getColor(R.color.color_cccccc));
            mBinding.etMobile.setHintTextColor(getResources().getColor(R.color.color_5e5e5e));
            mBinding.etOtherSuggest.setBackgroundResource(R.drawable.shape_171717_corner_12dp);
            mBinding.etOtherSuggest.setTextColor(getResources().getColor(R.color.color_cccccc));
            mBinding.etOtherSuggest.setHintTextColor(getResources().getColor(R.color.color_5e5e5e));
        } else {
            mBinding.tvApplyNow.setBackgroundResource(com.realmecomm.app.R.drawable
                    .comm_selector_black_radius_18dp_selected_e2e2e2);
            mBinding.tvApplyNow.setTextColor(AppCompatResources.getColorStateList(this,
                    com.realmecomm.app.R.color.comm_selector_white_disable_888888));
            mBinding.etReason.setBackgroundResource(R.drawable
                    .bg_stroke_eeeeee_corner_10dp);
            mBinding.etReason.setTextColor(getResources().getColor(com.lanmenix.share.R.color.color_000000));
            mBinding.etReason.setHintTextColor(getResources().getColor(R.color.color_cccccc));
            mBinding.etAbility.setBackgroundResource(R.drawable
                    .bg_stroke_eeeeee_corner_10dp);
            mBinding.etAbility.setTextColor(getResources().getColor(com.lanmenix.share.R.color.color_000000));
            mBinding.etAbility.setHintTextColor(getResources().getColor(R.color.color_cccccc));
            mBinding.etJob.setBackgroundResource(R.drawable
                    .bg_stroke_eeeeee_corner_10dp);
            mBinding.etJob.setTextColor(getResources().getColor(com.lanmenix.share.R.color.color_000000));
            mBinding.etJob.setHintTextColor(getResources().getColor(R.color.color_cccccc));
            mBinding.etMobile.setBackgroundResource(R.drawable
                    .bg_stroke_eeeeee_corner_10dp);
            mBinding.etMobile.setTextColor(getResources().getColor(com.lanmenix.share.R.color.color_000000));
            mBinding.etMobile.setHintTextColor(getResources().getColor(R.color.color_cccccc));
            mBinding.etOtherSuggest.setBackgroundResource(R.drawable
                    .bg_stroke_eeeeee_corner_10dp);
            mBinding.etOtherSuggest.setTextColor(getResources().getColor(com.lanmenix.share.R.color.color_000000));
            mBinding.etOtherSuggest.setHintTextColor(getResources().getColor(R.color.color_cccccc));
        }
    }

    /**
     * The loading view called here has an empty body in this class.
     */
    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        showLoadingView();
    }

    public ApplyCertificationPresent getPresent() {
        return mPresent;
    }

    /**
     * The entity may be null if the extra is absent, which the title code allows for.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        getLifecycle().addObserver(new ApplyCertificationPresent(this));
        mCertificationData = getIntent().getParcelableExtra("certification_type");
    }

    /**
     * The title and click handler are set up before the theme colours are applied.
     */
    @Override
    public void initViews() {
        initTitleView();
        initContentView();
        initViewByDarkMode();
    }

    /**
     * Reapplies the input and button colours whenever this callback is delivered, for example
     * after a switch into or out of night mode.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        initViewByDarkMode();
    }

    /**
     * Hides the shared loading view before teardown, so a submit still in progress does not leave
     * it showing over the next screen.
     */
    @Override
    protected void onDestroy() {
        LoadingHelper.hideMaterLoading();
        super.onDestroy();
    }

    /**
     * The cast requires an ApplyCertificationPresent; any other present type throws
     * ClassCastException.
     */
    @Override
    public void setPresent(BasePresent present) {
        mPresent = (ApplyCertificationPresent) present;
    }

    @Override
    public void showLoadingView() {
    }

    /**
     * Reuses an open dialog instead of stacking a second one; its confirm action dismisses it, and
     * the dismiss listener then clears the field.
     */
    public void showcreateApplyMaxDialog() {
        if (null == mConfirmDialog) {
            mConfirmDialog = ConfirmTipDialog.createApplyTipDialog(this,
                    getResources().getString(R.string.str_maxtimes_tip),
                    () -> mConfirmDialog.dismiss());
            mConfirmDialog.setOnDismissListener(dialog -> mConfirmDialog = null);
        }
        mConfirmDialog.show();
    }

    /**
     * Acts as the completion path after a submit: RESULT_OK reaches a caller that launched this
     * screen for a result via intentFor.
     */
    @Override
    public void toastMessage(String msg) {
        LoadingHelper.hideMaterLoading();
        ToastUtils.showToast(msg);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected ActivityApplyCertificationBinding getViewBinding(LayoutInflater inflater) {
        return ActivityApplyCertificationBinding.inflate(inflater);
    }

    /**
     * Sets no applyCheck extra and starts the screen without expecting a result.
     */
    public static void start(Context context, CertificationDetailEntity data) {
        Intent intent = new Intent(context, ApplyCertificationActivity.class);
        intent.putExtra("certification_type", data);
        context.startActivity(intent);
    }

    /**
     * Builds the intent for a caller that wants a result; passing "" as applyCheck makes the apply
     * button show the max-times dialog instead of submitting.
     */
    public static Intent intentFor(Context context, CertificationDetailEntity data, String applyCheck) {
        Intent intent = new Intent(context, ApplyCertificationActivity.class);
        intent.putExtra("applyCheck", applyCheck);
        intent.putExtra("certification_type", data);
        return intent;
    }
}
