/*
 * Collects a lottery winner's delivery address in a form and hands it, field by field encrypted,
 * to DeliveryInfoPresent for saving. The presenter is registered in init and its reference arrives
 * through setPresent; initContentView calls it to load the country list and any saved info, so
 * setPresent must have run before initViews. Presenter callbacks fill the country and state option
 * lists and prefill the text fields. Choosing a country clears the state and requests that
 * country's states. A successful save reports the address and contact, then finishes with
 * RESULT_OK after a short delay.
 */
package com.android.realme2.lottery.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.realme.R;
import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityDeliveryInfoBinding;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.util.CommunityEnvHelper;
import com.android.realme2.common.view.BrowserActivity;
import com.android.realme2.lottery.contract.DeliveryInfoContract;
import com.android.realme2.lottery.model.entity.CountryEntity;
import com.android.realme2.lottery.model.entity.DeliveryInfoResponseEntity;
import com.android.realme2.lottery.model.entity.DeliveryInfoSubmitEntity;
import com.android.realme2.lottery.model.entity.ProvinceEntity;
import com.android.realme2.lottery.present.DeliveryInfoPresent;
import com.android.realme2.lottery.util.AESEncrypt;
import com.android.realme2.lottery.util.LotteryDialogUtils;
import com.lanmenix.base.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 填写地址
 */
@RmPage(pid = "Delivery information page")
public class DeliveryInfoActivity extends BaseActivity<ActivityDeliveryInfoBinding>
    implements DeliveryInfoContract.View {

    /**
     * Assigned only in setPresent and stays null until then, so any click handler or init step
     * using it depends on that call having happened.
     */
    private DeliveryInfoPresent mPresent;
    /**
     * Lottery record key read from the "id" extra; it becomes the uuid of the submitted entity,
     * and submitInfo stops if it is empty.
     */
    private String id;
    /**
     * Filled by onCountryListSuccess; the country dialog returns a position that indexes into this
     * list.
     */
    private final List<LotteryDialogUtils.OptionsEntity> mCountryOptions = new ArrayList<>();
    /**
     * Replaced on every state list callback, whether the entries are CountryEntity or
     * ProvinceEntity items.
     */
    private final List<LotteryDialogUtils.OptionsEntity> mStateOptions = new ArrayList<>();
    /**
     * Current selection; mState is reset to null whenever the country changes, so a state from the
     * previous country can never be submitted.
     */
    private String mCountry = null;
    private String mCountryId = null;
    private String mState = null;

    @Override
    protected ActivityDeliveryInfoBinding getViewBinding(LayoutInflater inflater) {
        return ActivityDeliveryInfoBinding.inflate(inflater);
    }

    /**
     * The extra key "id" must match the key read back in init.
     */
    public static Intent intentFor(Activity activity, String id) {
        Intent intent = new Intent(activity, DeliveryInfoActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Only the lifecycle keeps this presenter; the field is set through setPresent.
        getLifecycle().addObserver(new DeliveryInfoPresent(this));
        id = getIntent().getStringExtra("id");

    }

    @Override
    public void initViews() {
        initTitleView();
        initContentView();
    }

    private void initTitleView() {
        mBinding.viewBar.setOnBackListener(v -> onBackPressed());
    }

    @SuppressLint("StringFormatInvalid")
    private void initContentView() {
        //选择国家
        mBinding.rlCountry.setOnClickListener(v -> {
            // The dialog shows whatever mCountryOptions holds at tap time, which is empty if the
            // country list has not arrived yet.
            LotteryDialogUtils.showSelectDialog(getResources().getString(R.string.str_lottery_choose_country),
                mCountryOptions, this, position -> {
                    mBinding.tvCountry.setText(mCountryOptions.get(position).getText());
                    mCountry = mCountryOptions.get(position).getText();
                    mCountryId = mCountryOptions.get(position).getId();
                    mState = null;
                    mBinding.tvState.setText("");
                    // States are fetched by country id; the result lands in onStateListSuccess or
                    // onStateListCNSuccess, which replace mStateOptions.
                    mPresent.getStateList(mCountryId);
                });
        });

        //州省
        mBinding.rlState.setOnClickListener(v -> {
            // The state dialog opens only once a country with an id is chosen; otherwise a toast
            // asks for a country first.
            if (!TextUtils.isEmpty(mCountryId)) {
                LotteryDialogUtils.showSelectDialog(getResources().getString(R.string.str_lottery_choose_state),
                    mStateOptions, this, position -> {
                        mBinding.tvState.setText(mStateOptions.get(position).getText());
                        mState = mStateOptions.get(position).getText();
                    });
            } else {
                ToastUtils.showToast(getResources().getString(R.string.str_lottery_please_select_country));
            }
        });


        //submit
        mBinding.tvSubmitInfo.setOnClickListener(v -> {
            submitInfo();
        });

        //checkbox
        mBinding.ivCheckbox.setOnClickListener(v -> {
            // Agreement is stored as the view's selected flag, which submitInfo reads.
            mBinding.ivCheckbox.setSelected(!mBinding.ivCheckbox.isSelected());
        });

        //隐私政策
        String paste = getResources().getString(R.string.str_lottery_policy_and_rule);
        String policy = getResources().getString(R.string.str_lottery_private_policy);
        String agreement = getResources().getString(R.string.str_lottery_user_agreement);
        // The format string takes the two link labels as arguments, and indexOf finds the first
        // occurrence of each label in the result.
        String format = String.format(paste, policy, agreement);
        int pi = format.indexOf(policy);
        int ai = format.indexOf(agreement);

        SpannableString ss = new SpannableString(format);
        // The span end is pi plus the label length minus one, exclusive; for example, with the
        // policy label at index 9 and 14 characters long, the span covers indexes 9 through 21.
        ss.setSpan(new Clickable(v -> startActivity(BrowserActivity.intentFor(DeliveryInfoActivity.this,
            CommunityEnvHelper.get().getPrivacyPolicyUrl()))), pi, pi + policy.length() - 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvPolicy.setText(ss);
        mBinding.tvPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        ss.setSpan(new Clickable(v -> startActivity(BrowserActivity.intentFor(DeliveryInfoActivity.this,
            CommunityEnvHelper.get().getUserAgreementUrl()))), ai, ai + agreement.length() - 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Text is set again after the second span is added so the view is given the string
        // carrying both links; LinkMovementMethod makes the spans respond to taps.
        mBinding.tvPolicy.setText(ss);
        mBinding.tvPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        // Both requests go out once the views are wired; their results come back through the
        // callbacks below.
        mPresent.getCountryList();
        mPresent.getInfo(id);
    }

    /**
     * Forwards span clicks to a listener and draws the link underlined in a fixed colour instead
     * of the default link colour.
     */
    static class Clickable extends ClickableSpan {
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener mListener) {
            this.mListener = mListener;
        }

        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }

        /**
         * 修改样式，显示下划线
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(true);
            ds.setColor(Color.parseColor("#333333"));
        }
    }

    /**
     * Ignores negative indexes such as -1; otherwise records the state the same way the state
     * dialog callback does.
     */
    private void onStateItemSelected(int index) {
        if (index > -1) {
            mBinding.tvState.setText(mStateOptions.get(index).getText());
            mState = mStateOptions.get(index).getText();
        }
    }

    private void submitInfo() {
        String userName = mBinding.etName.getText().toString().trim();
        String userMobile = mBinding.etMobile.getText().toString().trim();
        String userPostalCode = mBinding.etPostalCode.getText().toString().trim();
        String userCity = mBinding.etCity.getText().toString().trim();
        String userAddress1 = mBinding.etAddress1.getText().toString().trim();
        String userAddress2 = mBinding.etAddress2.getText().toString().trim();
        String userEmail = mBinding.etEmail.getText().toString().trim();
        // 输入判断
        if (TextUtils.isEmpty(id)) {
            ToastUtils.showToast(getResources().getString(R.string.str_main_key_lost));
            return;
        }

        if (TextUtils.isEmpty(userName)) {
            ToastUtils.showToast(getResources().getString(R.string.str_lottery_please_input_username));
            return;
        }

        if (TextUtils.isEmpty(userMobile)) {
            ToastUtils.showToast(getResources().getString(R.string.str_lottery_please_input_mobile));
            return;
        }

        if (TextUtils.isEmpty(mCountry)) {
            ToastUtils.showToast(getResources().getString(R.string.str_lottery_please_select_country));
            return;
        }

        if (TextUtils.isEmpty(userPostalCode)) {
            ToastUtils.showToast(getResources().getString(R.string.str_lottery_please_input_postal_code));
            return;
        }

        if (TextUtils.isEmpty(userCity)) {
            ToastUtils.showToast(getResources().getString(R.string.str_lottery_please_input_city));
            return;
        }

        if (TextUtils.isEmpty(mState)) {
            ToastUtils.showToast(getResources().getString(R.string.str_lottery_please_select_state));
            return;
        }

        if (TextUtils.isEmpty(userAddress1)) {
            ToastUtils.showToast(getResources().getString(R.string.str_lottery_please_input_address));
            return;
        }

        if (TextUtils.isEmpty(userEmail)) {
            ToastUtils.showToast(getResources().getString(R.string.str_lottery_please_input_email));
            return;
        }

        if (!mBinding.ivCheckbox.isSelected()) {
            ToastUtils.showToast(getResources().getString(R.string.str_lottery_please_check_rules));
            return;
        }
        // Each value is encrypted with AESEncrypt before saveInfo; if encryption throws, the trace
        // is printed and nothing is sent, without a toast.
        try {
            DeliveryInfoSubmitEntity deliveryInfoSubmitEntity = new DeliveryInfoSubmitEntity();
            deliveryInfoSubmitEntity.uuid = id;
            deliveryInfoSubmitEntity.consignee = AESEncrypt.encrypt(userName);
            deliveryInfoSubmitEntity.phone = AESEncrypt.encrypt(userMobile);
            deliveryInfoSubmitEntity.postal_code = AESEncrypt.encrypt(userPostalCode);
            if (!TextUtils.isEmpty(userEmail)) {
                deliveryInfoSubmitEntity.email = AESEncrypt.encrypt(userEmail);
            }
            deliveryInfoSubmitEntity.receiving_address = AESEncrypt.encrypt(userAddress1);
            // An empty second address line leaves receiving_address_reserve unset rather than
            // encrypting an empty string.
            if (!TextUtils.isEmpty(userAddress2)) {
                deliveryInfoSubmitEntity.receiving_address_reserve = AESEncrypt.encrypt(userAddress2);
            }
            deliveryInfoSubmitEntity.receiving_city = AESEncrypt.encrypt(userCity);
            deliveryInfoSubmitEntity.receiving_country = AESEncrypt.encrypt(mCountry);
            deliveryInfoSubmitEntity.receiving_area = AESEncrypt.encrypt(mState);
            mPresent.saveInfo(deliveryInfoSubmitEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSubmitSuccess() {
        // The value read here is the state label; the parts are concatenated with no separator, so
        // "Ohio", "Akron" and "1 Main St" give "OhioAkron1 Main St".
        String country = mBinding.tvState.getText().toString();
        String city = mBinding.etCity.getText().toString();
        String address1 = mBinding.etAddress1.getText().toString();
        String address = country + city + address1;
        mPresent.collectAddress(address);
        String contact = mBinding.etMobile.getText().toString();
        mPresent.collectContact(contact);
        ToastUtils.showToast(getString(R.string.str_save_success));
        // The result is posted 200 ms later on the email field; it carries changeBtn "1" with
        // RESULT_OK and then closes the screen.
        mBinding.etEmail.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.putExtra("changeBtn", "1");
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }, 200L);
    }

    @Override
    public void onSubmitError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void setPresent(BasePresent present) {
        // Any presenter that is not a DeliveryInfoPresent makes this cast throw
        // ClassCastException.
        mPresent = (DeliveryInfoPresent) present;
    }

    @Override
    public boolean isDealIme() {
        return true;
    }

    @Override
    public void onCountryListSuccess(List<CountryEntity> data) {
        // A null country list keeps the previous options, while the state callbacks clear first,
        // so a null state list leaves the state list empty.
        if (data != null) {
            mCountryOptions.clear();
            mCountryOptions.addAll(data);
        }
    }

    @Override
    public void onStateListSuccess(List<CountryEntity> data) {
        mStateOptions.clear();
        if (data != null) {
            mStateOptions.addAll(data);
        }
    }

    @Override
    public void onStateListCNSuccess(List<ProvinceEntity> data) {
        mStateOptions.clear();
        if (data != null) {
            mStateOptions.addAll(data);
        }
    }

    @Override
    public void onGetInfoSuccess(DeliveryInfoResponseEntity data) {
        // Only the text fields are prefilled; country and state are not restored, so they must be
        // chosen again before submitting.
        if (data != null) {
            mBinding.etName.setText(data.nick_name);
            mBinding.etMobile.setText(data.phone);
            mBinding.etPostalCode.setText(data.postal_code);
            mBinding.etCity.setText(data.receiving_city);
            mBinding.etEmail.setText(data.email);
            mBinding.etAddress1.setText(data.receiving_address);
            mBinding.etAddress2.setText(data.receiving_address_reserve);
        }
    }

    /**
     * A failure to load saved info is ignored and the form stays as it is.
     */
    @Override
    public void onGetInfoError(String msg) {

    }
}
