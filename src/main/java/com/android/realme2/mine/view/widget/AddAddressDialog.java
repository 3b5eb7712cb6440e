/*
 * Collects a shipping address for an exchange order id and submits it through AddAddressPresent.
 * On setup it asks the presenter for countries. Picking a country, or the automatic India match in
 * the Indian region, requests that country's states. The presenter callbacks refill the two option
 * lists that the chooser dialogs read. On submit, the fields are checked in order, and the name,
 * phone and joined address are AES-encrypted before saveInfo is called. A global layout listener
 * tracks the visible window height and adds a spacer at the bottom of the content while the soft
 * keyboard covers more than a quarter of the root height.
 */
package com.android.realme2.mine.view.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.android.realme.R;
import com.android.realme.databinding.DialogAddAddressBinding;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.helper.LanguageHelper;
import com.android.realme2.app.base.BaseDealEdgeDialog;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.lottery.model.entity.CountryEntity;
import com.android.realme2.lottery.model.entity.ProvinceEntity;
import com.android.realme2.lottery.util.AESEncrypt;
import com.android.realme2.lottery.util.LotteryDialogUtils;
import com.android.realme2.mine.contract.AddAddressContract;
import com.android.realme2.mine.model.entity.AddressSubmitEntity;
import com.android.realme2.mine.present.AddAddressPresent;
import com.android.realme2.mine.view.PointsExchangeRecordActivity;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.util.KeyboardUtils;
import com.lanmenix.base.util.LogUtils;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.widget.SingleClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 商品兑换填写地址
 */

public class AddAddressDialog extends BaseDealEdgeDialog<DialogAddAddressBinding> implements AddAddressContract.View {
    /**
     * Filled by onCountryListSuccess and read by the country chooser; it is final so the chooser
     * and the callbacks share one list instance.
     */
    private final List<LotteryDialogUtils.OptionsEntity> mCountryOptions = new ArrayList<>();
    /**
     * Replaced on each state-list callback, so it always holds the states of the last country
     * requested.
     */
    private final List<LotteryDialogUtils.OptionsEntity> mStateOptions = new ArrayList<>();
    /**
     * Spacer added while the keyboard is shown; only the latest instance is kept for removal.
     */
    LinearLayout layout;
    private AddAddressPresent mPresent;
    /**
     * Display text of the chosen country; empty means nothing is chosen yet, and submitInfo
     * rejects that.
     */
    private String mCountry = "";
    /**
     * Stays null until a country is chosen; the state chooser refuses to open while it is empty.
     */
    private String mCountryId = null;
    /**
     * Reset to empty whenever the country changes, so a state from another country can't be
     * submitted.
     */
    private String mState = "";
    /**
     * Order id given to the constructor; an empty value blocks submission with a missing-key
     * toast.
     */
    private String id;
    /**
     * Visible height seen on the last layout pass; it starts at 0, so the first pass always runs
     * the resize check.
     */
    private int usableHeightPrevious;
    private IntentAction intentAction;

    public interface IntentAction {
        void todo();

        void closeDialog();
    }

    public AddAddressDialog(@NonNull Context context, String orderId, IntentAction action) {
        super(context, R.style.ShareDialogStyle);
        id = orderId;
        intentAction = action;
    }

    /**
     * Height of the window area not hidden by system bars or the keyboard, measured from the
     * scroll view's window.
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        mBinding.svContent.getWindowVisibleDisplayFrame(r);
        //计算视图的可见高度
        return (r.bottom - r.top);
    }

    /***
     * 底部虚拟按键栏的高度
     */
    public static int getBottomSoftKeysHeight(Activity activity) {
        // Real height minus the app-usable height; for example 2400 real and 2280 usable gives 120
        // px.
        int softKeysHeight;
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getRealMetrics(metrics);
        int heightWithSoftKeys = metrics.heightPixels;

        DisplayMetrics metricsWithoutSoftKeys = new DisplayMetrics();
        display.getMetrics(metricsWithoutSoftKeys);
        int heightWithoutSoftKeys = metricsWithoutSoftKeys.heightPixels;
        softKeysHeight = heightWithSoftKeys - heightWithoutSoftKeys;

        return softKeysHeight;
    }

    /**
     * Runs the resize check on every global layout of the scroll view, which is how keyboard show
     * and hide is detected.
     */
    private void initKeyBoardListener() {
        mBinding.svContent.getViewTreeObserver()
                .addOnGlobalLayoutListener(() -> {
                    Rect r = new Rect();
                    mBinding.svContent.getWindowVisibleDisplayFrame(r);
                    // Needs the owner activity; the check is posted to its UI thread.
                    getOwnerActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            possiblyResizeChildOfContent();
                        }
                    });
                });
    }

    /**
     * True when either the real width or the real height is larger than the usable one.
     */
    public static boolean isHaveSoftKey(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics realMetrics = new DisplayMetrics();
        display.getRealMetrics(realMetrics);
        int realHeight = realMetrics.heightPixels;
        int realWidth = realMetrics.widthPixels;

        DisplayMetrics showMetrics = new DisplayMetrics();
        display.getMetrics(showMetrics);
        int showHeight = showMetrics.heightPixels;
        int showWidth = showMetrics.widthPixels;
        //有虚拟导航栏
        return realWidth - showWidth > 0 || realHeight - showHeight > 0;
    }

    /**
     * Only acts when the visible height changed since the last pass, which keeps layout passes
     * from adding spacers again and again.
     */
    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int rootViewGroupHeightNow = mBinding.svContent.getRootView().getHeight();
            int heightDifference = rootViewGroupHeightNow - usableHeightNow;
            // Keyboard test: root 2000 and visible 1200 give a difference of 800, which is over
            // 500 (a quarter), so a spacer is added; a difference of 100 means the keyboard is
            // gone.
            if (heightDifference > (rootViewGroupHeightNow / 4)) {
                // 软键盘
                layout = new LinearLayout(getOwnerActivity());
                // Zero width and dp_220 height add scroll room below the fields so they can be
                // scrolled above the keyboard.
                LinearLayout.LayoutParams ft = new LinearLayout.LayoutParams(0,
                        getOwnerActivity().getResources().getDimensionPixelSize(com.lanmenix.share.R.dimen.dp_220));
                layout.setLayoutParams(ft);
                // Added as the last child, under all existing content.
                mBinding.llyContent.addView(layout, mBinding.llyContent.getChildCount());
            } else {
                // 移除键盘布局
                if (layout != null) {
                    // Removes only the spacer held in layout.
                    mBinding.llyContent.removeView(layout);
                }
            }
            // The new height is stored after relayout so the next pass compares against it.
            mBinding.svContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    /**
     * Checks the order id and then each field in form order; the first empty one shows its toast
     * and stops submission.
     */
    private void submitInfo() {
        String name = mBinding.etName.getText().toString().trim();
        String mobile = mBinding.etMobile.getText().toString().trim();
        String cityName = mBinding.etCity.getText().toString().trim();
        String address = mBinding.etAddress1.getText().toString().trim();
        String postalCode = mBinding.etPostalCode.getText().toString().trim();
        //验证输入
        if (TextUtils.isEmpty(id)) {
            ToastUtils.showToast(getOwnerActivity().getResources().getString(R
                    .string.str_main_key_lost));
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(getOwnerActivity().getResources().getString(R
                    .string.str_lottery_please_input_username));
            return;
        }

        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showToast(getOwnerActivity().getResources().getString(R
                    .string.str_lottery_please_input_mobile));
            return;
        }

        if (TextUtils.isEmpty(mCountry)) {
            ToastUtils.showToast(getOwnerActivity().getResources().getString(R
                    .string.str_lottery_please_select_country));
            return;
        }

        if (TextUtils.isEmpty(mState)) {
            ToastUtils.showToast(getOwnerActivity().getResources().getString(R
                    .string.str_lottery_please_select_state));
            return;
        }

        if (TextUtils.isEmpty(cityName)) {
            ToastUtils.showToast(getOwnerActivity().getResources().getString(R
                    .string.str_lottery_please_input_city));
            return;
        }

        if (TextUtils.isEmpty(address)) {
            ToastUtils.showToast(getOwnerActivity().getResources().getString(R
                    .string.str_lottery_please_input_address));
            return;
        }

        if (TextUtils.isEmpty(postalCode)) {
            ToastUtils.showToast(getOwnerActivity().getResources().getString(R
                    .string.str_lottery_please_input_postal_code));
            return;
        }

        // The name, the phone and the address joined with no separator (country + state + city +
        // street) are encrypted; the postal code is sent as plain text.
        try {    //封装对象
            AddressSubmitEntity entity = new AddressSubmitEntity();
            entity.orderId = id;
            entity.recName = AESEncrypt.encrypt(name);
            entity.recPhone = AESEncrypt.encrypt(mobile);
            entity.address = AESEncrypt.encrypt(mCountry + mState + cityName + address);
            entity.postalCode = postalCode;
            mPresent.saveInfo(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void init() {
        // Presenter is created before initView, which calls it to load the country list.
        mPresent = new AddAddressPresent(this);
        // Unlike the close icon, back press and outside taps dismiss without calling closeDialog.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void initView() {
        mBinding.ivClose.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Hides the keyboard by activity, then again with the token of the first focusable
                // field, since any of the fields shares the dialog window's token.
                KeyboardUtils.hideSoftInput(getOwnerActivity());
                InputMethodManager inputMethodManager =
                        (InputMethodManager) getOwnerActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                IBinder windowToken = null;
                if (mBinding.etName.isFocusable()) {
                    windowToken = mBinding.etName.getWindowToken();
                } else if (mBinding.etMobile.isFocusable()) {
                    windowToken = mBinding.etMobile.getWindowToken();
                } else if (mBinding.etCity.isFocusable()) {
                    windowToken = mBinding.etCity.getWindowToken();
                } else if (mBinding.etAddress1.isFocusable()) {
                    windowToken = mBinding.etAddress1.getWindowToken();
                } else if (mBinding.etPostalCode.isFocusable()) {
                    windowToken = mBinding.etPostalCode.getWindowToken();
                }
                inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
                // closeDialog is called only from this icon, after dismiss.
                dismiss();
                if (intentAction != null) {
                    intentAction.closeDialog();
                }
            }
        });

        // A new country fills its label and id, clears the state and requests that country's
        // states, which refill mStateOptions.
        mBinding.rlCountry.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(getOwnerActivity());
            ChooseDialogUtils.showSelectDialog(
                    getOwnerActivity().getResources()
                            .getString(R.string.str_lottery_choose_country)
                    , mCountryOptions, getOwnerActivity(),
                    position -> {
                        mBinding.tvCountry.setText(mCountryOptions.get(position).getText());
                        mCountry = mCountryOptions.get(position).getText();
                        mCountryId = mCountryOptions.get(position).getId();
                        mState = "";
                        mBinding.tvState.setText("");
                        //获取省信息
                        mPresent.getStateList(mCountryId);
                    });
        });

        // States load only after a country id exists; without one a select-country toast is shown.
        mBinding.rlState.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(getOwnerActivity());
            if (!TextUtils.isEmpty(mCountryId)) {
                ChooseDialogUtils.showSelectDialog(
                        getOwnerActivity().getResources()
                                .getString(R.string.str_lottery_choose_state)
                        , mStateOptions,
                        getOwnerActivity(), position -> {
                            mBinding.tvState.setText(mStateOptions.get(position).getText());
                            mState = mStateOptions.get(position).getText();
                        });
            } else {
                ToastUtils.showToast(getOwnerActivity().getResources()
                        .getString(R.string.str_lottery_please_select_country));
            }
        });

        // Logged-out users are sent to login instead of submitting.
        mBinding.tvSubmitInfo.setOnClickListener(v -> {
            if (!UserRepository.get().isLogined()) {
                UserRepository.get().needTriggerLogin(getOwnerActivity());
                return;
            } else {
                KeyboardUtils.hideSoftInput(getOwnerActivity());
                submitInfo();
            }
        });

        // Cancel needs login too; when logged in it dismisses and opens the exchange record
        // screen.
        mBinding.tvDialogCancle.setOnClickListener(v -> {
            if (!UserRepository.get().isLogined()) {
                UserRepository.get().needTriggerLogin(getOwnerActivity());
                return;
            } else {
                dismiss();
                KeyboardUtils.hideSoftInput(getOwnerActivity());
                toPointsExchangeRecordActivity();
            }
        });

        // Both branches load the country list; the Indian region only hides the country picker,
        // because the India entry is chosen in onCountryListSuccess.
        if (LanguageHelper.get().isIndianRegion()) {
            //如果语言是Indian时,不显示国家选择
            mBinding.tvCountryTitle.setVisibility(View.GONE);
            mBinding.rlCountry.setVisibility(View.GONE);
            //拉取国家列表,拿到印度的ID
            mPresent.getCountryList();
        } else {
            mPresent.getCountryList();
        }

        initKeyBoardListener();
        // Recolors the cancel text white in dark mode or black in light mode whenever a
        // dialog-config event is posted.
        RxBus.get().subscribe("rx_event_dialog_config", String.class,
                s -> {
                    if (ThemeUtils.isDarkMode(getOwnerActivity())) {
                        mBinding.tvDialogCancle.setTextColor(getOwnerActivity().getResources().getColor(com.lanmenix.share.R.color.white));
                    } else {
                        mBinding.tvDialogCancle.setTextColor(getOwnerActivity().getResources().getColor(com.lanmenix.share.R.color.black));
                    }
                }, throwable -> {
                    LogUtils.e("rx_event_refresh_dynamic_badge" + throwable.getMessage());
                });
    }

    @Override
    public void onCountryListSuccess(List<CountryEntity> list) {
        // A null list leaves the previous options in place.
        if (list != null) {
            mCountryOptions.clear();
            mCountryOptions.addAll(list);
            if (LanguageHelper.get().isIndianRegion()) {
                //获取印度的ID信息
                for (CountryEntity entity : list) {
                    // Matches by the exact name "India", then stores that entry and loads its
                    // states as if it had been picked.
                    if (entity.name.equals("India")) {
                        mBinding.tvCountry.setText(entity.getText());
                        mCountry = entity.getText();
                        mCountryId = entity.getId();
                        //获取省信息
                        mPresent.getStateList(mCountryId);
                        break;
                    }
                }
            }
        }

    }

    /**
     * Cleared even when the list is null, so a failed load leaves no stale states.
     */
    @Override
    public void onStateListCNSuccess(List<ProvinceEntity> list) {
        mStateOptions.clear();
        if (list != null) {
            mStateOptions.addAll(list);
        }

    }

    @Override
    public void onStateListSuccess(List<CountryEntity> list) {
        mStateOptions.clear();
        if (list != null) {
            mStateOptions.addAll(list);
        }
    }

    @Override
    public void onSubmitError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void onSubmitSuccess() {
        if (intentAction != null) {
            intentAction.todo();
        }
        dismiss();
        ToastUtils.showToast(getString(R.string.str_save_success));
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (AddAddressPresent) present;
    }

    @Override
    public void toPointsExchangeRecordActivity() {
        PointsExchangeRecordActivity.start(getOwnerActivity(), "");
    }

    @Override
    protected DialogAddAddressBinding getViewBinding(LayoutInflater layoutInflater) {
        return DialogAddAddressBinding.inflate(layoutInflater);
    }
}
