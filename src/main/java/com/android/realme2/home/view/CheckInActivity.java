/*
 * Runs the daily check-in screen: a check-in button, a streak title, a calendar page in a web
 * view, a daily medal list and a reminder switch. The presenter is created in init and stored
 * through setPresent, and the content view reads mPresent, so it must be set by then.
 * getDataByFirst asks the presenter for session, status, medals, card count and reminder state,
 * which come back through the view callbacks below. Check-in cards flow from setCheckInCardNum and
 * the calendar's JS callback into the confirm dialog, which passes mCheckInDay to useCheckInCard.
 */
package com.android.realme2.home.view;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.realme.R;
import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityCheckInBinding;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.ResHelper;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.base.RmConstants;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.entity.MedalEntity;
import com.android.realme2.common.entity.MessageEntity;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.common.widget.CommonWebView;
import com.android.realme2.common.widget.ConfirmDialog;
import com.android.realme2.home.contract.CheckInContract;
import com.android.realme2.home.model.entity.CheckInStatusEntity;
import com.android.realme2.home.present.CheckInPresent;
import com.android.realme2.home.view.adapter.CheckInMedalAdapter;
import com.android.realme2.mine.view.MedalActivity;
import com.android.realme2.utils.AppBars;
import com.android.realme2.utils.json.Gsons;
import com.android.realme2.utils.task.Tasks;
import com.binaryfork.spanny.Spanny;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.widget.SingleClickListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

@RmPage(pid = "Check-in page")
public class CheckInActivity extends BaseActivity<ActivityCheckInBinding> implements CheckInContract.View, CommonWebView.WebViewListener {

    /**
     * Assigned only in setPresent; init creates the presenter but does not keep its own reference.
     */
    private CheckInPresent mPresent;

    private CheckInMedalAdapter mMedalAdapter;
    /**
     * Blends the title bar from transparent to opaque white as the content scrolls.
     */
    private ArgbEvaluator mArgbEvaluator;

    /**
     * Built on first use and then reused; its accept handler reads mCheckInDay at click time, so
     * it always sends the most recently picked day.
     */
    private ConfirmDialog mCheckInDialog;

    /**
     * The adapter holds this same list, so refreshMedals clears and refills it in place instead of
     * replacing it.
     */
    private final List<MedalEntity> mMedals = new ArrayList<>();

    /**
     * Zero until setCheckInCardNum runs, so a calendar tap before the count arrives shows the
     * no-card hint.
     */
    private int mCheckInCardNum = 0;
    /**
     * -1 until the calendar page reports a day through jsCheckInCallback.
     */
    private int mCheckInDay = -1;

    /**
     * Called by the calendar page when a day is tapped. entity.value is round-tripped through JSON
     * to get an Integer, e.g. a numeric value 12 serializes to "12" and parses back as 12.
     */
    private final Consumer<MessageEntity> jsCheckInCallback = entity -> {
        if (mCheckInCardNum <= 0) {
            ToastUtils.showToast(getString(R.string.str_check_card_hint));
        } else {
            mCheckInDay = Gsons.fromJson(Gsons.toJson(entity.value), Integer.class);
            showCheckInDialog();
        }
    };

    /**
     * Colours the first occurrence of day inside the formatted string; for a day string "5" the
     * span covers [index, index + 1).
     */
    private Spanny getCheckInTitle(String day) {
        Spanny spanny = new Spanny();
        String str = getString(R.string.str_check_in_day, day);
        spanny.append(str);
        int index = str.indexOf(day);
        spanny.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ffc915)), index, index + day.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanny;
    }

    private void initContentView() {
        // Pull-to-refresh reloads medals, check-in status and the calendar page.
        mBinding.xrvBase.setXRefreshViewListener(() -> refresh(true));

        mBinding.svContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The listener can fire after the binding is released, so it returns early then.
            if (mBinding == null) {
                return;
            }

            // Clamping keeps the fraction within 0..1; halfway up the title bar height gives 0.5,
            // a colour halfway between transparent and opaque white.
            final int maxDistance = RmConstants.MEDAL.TITLE_BAR_HEIGHT;
            if (scrollY > maxDistance) {
                scrollY = maxDistance;
            }

            float fraction = Math.abs((float) scrollY / maxDistance);
            int barColor = (Integer) mArgbEvaluator.evaluate(fraction,
                    getResources().getColor(R.color.color_00ffffff),
                    getResources().getColor(com.lanmenix.share.R.color.color_ffffff));
            mBinding.viewBar.setBackgroundColor(barColor);
        });

        // Registering the web view as an observer lets it follow this activity's lifecycle events.
        getLifecycle().addObserver(mBinding.wvCalender);
        mBinding.wvCalender.setWebViewListener(this);
        mBinding.wvCalender.setJSCheckInCallback(jsCheckInCallback);
        mBinding.wvCalender.getWebView().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mBinding.wvCalender.loadUrl(mPresent.getCheckInCalendarUrl());

        // Logged-in users start with a disabled "checked in" button until refreshCheckInStatus
        // sets the real state.
        if (UserRepository.get().isLogined()) {
            mBinding.tvCheckIn.setEnabled(false);
            mBinding.tvCheckIn.setText(getString(R.string.str_checked_in));
        }
        mBinding.tvCheckIn.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!UserRepository.get().isLogined()) {
                    toLoginActivity();
                    return;
                }
                // The loading dialog is hidden again in onCheckInSuccess, onCheckInError,
                // onRecheckCardUsed or toastErrorMessage.
                LoadingHelper.showMaterLoading(CheckInActivity.this, getString(R.string.str_checking_in));
                mPresent.getMissionType();
            }
        });

        // Vertical scrolling is turned off so the list scrolls with the outer NestedScrollView.
        mBinding.rvMedal.setLayoutManager(new FixedLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mBinding.rvMedal.setAdapter(mMedalAdapter);

        findViewById(R.id.tv_more).setOnClickListener(v -> {
            if (UserRepository.get().isLogined()) {
                MedalActivity.start(this);
            } else {
                toLoginActivity();
            }
        });

        // The click has already toggled the switch, so isChecked is the requested state. It is
        // flipped back right away so the switch only changes when setCheckInReminder reports the
        // result.
        mBinding.switchBtn.setOnClickListener(v -> {
            mPresent.setCheckInReminder(mBinding.switchBtn.isChecked());
            mBinding.switchBtn.setChecked(!mBinding.switchBtn.isChecked());
        });
    }

    private void initTitleView() {
        // The title bar is padded by the status bar height because the bars are translucent. The
        // calendar's top margin is status bar + 51dp + 40dp, so it starts below the bar.
        int barPaddingTop = AppBars.StatusBarHeight(this);
        int defBarMinHeight = ResHelper.getDimensionPixelOffsets(com.lanmenix.share.R.dimen.dp_51);
        int marginH = ResHelper.getDimensionPixelOffsets(com.lanmenix.share.R.dimen.dp_16);
        mBinding.viewBar.setPadding(0, barPaddingTop, 0, 0);
        mBinding.viewBar.setMinimumHeight(barPaddingTop + defBarMinHeight);
        mBinding.viewBar.setBackIvResource(R.drawable.ic_back_black);
        mBinding.viewBar.setTitleTextColorId(com.lanmenix.share.R.color.color_000000);
        mBinding.viewBar.setTitleText(R.string.str_check_in);
        mBinding.viewBar.setOnBackListener(v -> finish());
        ConstraintLayout.LayoutParams llCalendarLp = (ConstraintLayout.LayoutParams) mBinding.llCalendar.getLayoutParams();
        llCalendarLp.setMargins(marginH, barPaddingTop + defBarMinHeight + ResHelper.getDimensionPixelOffsets(com.lanmenix.base.R.dimen.dp_40), marginH, 0);
        mBinding.llCalendar.setLayoutParams(llCalendarLp);
    }

    public static Intent intentFor(Context context) {
        return new Intent(context, CheckInActivity.class);
    }

    private void showCheckInDialog() {
        // Lazy creation keeps one dialog per activity instance.
        if (mCheckInDialog == null) {
            mCheckInDialog = new ConfirmDialog.Builder(this)
                    .setHint(R.string.str_use_check_card)
                    .setAccept(R.string.str_confirm_btn)
                    .setCancel(R.string.str_cancel)
                    .setConfirmClickListener(new ConfirmDialog.ConfirmClickListener() {
                        @Override
                        public void onAcceptClick() {
                            LoadingHelper.showMaterLoading(CheckInActivity.this, getString(R.string.str_checking_in));
                            mPresent.useCheckInCard(mCheckInDay);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    }).build();
        }
        mCheckInDialog.show();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, CheckInActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        // The medal area is put in state 1 here and switched to state 4 in refreshMedals once data
        // arrives.
        mPresent.getSession();

        mBinding.viewBaseMedal.setState(1);

        mPresent.getCheckInStatus();
        mPresent.getDailyMedals();
        mPresent.getCheckInCardNum();
        mPresent.getCheckInReminder();
    }

    private void toLoginActivity() {
        UserRepository.get().needTriggerLogin(this);
    }

    /**
     * refreshMedal is false after a supplementary check-in, so medals are skipped and only status
     * and calendar reload.
     */
    private void refresh(boolean refreshMedal) {
        if (refreshMedal) {
            mPresent.getDailyMedals();
        }
        mPresent.getCheckInStatus();
        if (mBinding != null) {
            mBinding.wvCalender.loadUrl(mPresent.getCheckInCalendarUrl());
        }
    }

    /**
     * 签到结果 Toast 通知
     *
     * @param layoutRes 自定义 Toast 布局资源
     */
    private void toastCheckInResult(@LayoutRes int layoutRes) {

        // Centres the custom toast. The text width is screen width minus 180dp, with 12dp top and
        // 26dp bottom padding.
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);

        View layout = LayoutInflater.from(AppContextHolder.getContext()).inflate(layoutRes, null);
        TextView text = layout.findViewById(R.id.tv_toast);
        LinearLayout.LayoutParams wrapFramePayParams = new LinearLayout.LayoutParams(ThemeUtils.getScreenWidth() - getResources().getDimensionPixelSize(com.lanmenix.base.R.dimen.dp_180), ViewGroup.LayoutParams.WRAP_CONTENT);
        text.setPadding(0, getResources().getDimensionPixelSize(com.lanmenix.share.R.dimen.dp_12), 0, getResources().getDimensionPixelSize(com.lanmenix.base.R.dimen.dp_26));
        text.setGravity(Gravity.CENTER);
        text.setLayoutParams(wrapFramePayParams);

        ToastUtils.showView(layout, Toast.LENGTH_SHORT, Gravity.CENTER);
    }

    public CheckInPresent getPresent() {
        return mPresent;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The presenter observes this activity's lifecycle; mPresent itself is filled in through
        // setPresent.
        getLifecycle().addObserver(new CheckInPresent(this));
        mMedalAdapter = new CheckInMedalAdapter(this, R.layout.item_check_in_medal, mMedals);
        mMedalAdapter.setOwner(this);
        mArgbEvaluator = new ArgbEvaluator();
    }

    @Override
    public void initViews() {
        // Bars are made translucent with light styling so the scroll-driven title bar colour shows
        // through.
        AppBars.AppBarTranslucent(this);
        AppBars.StatusBarLightStyle(this);
        AppBars.NavigationBarLightStyle(this);
        getWindow().setBackgroundDrawable(ResHelper.getDrawable(R.color.color_fafafa));
        initTitleView();
        initContentView();
    }

    @Override
    public void loadCalendar(String cookieStr) {
        // The loading cover matches the theme background and hides the page until onPageFinished
        // removes it.
        mBinding.viewLoading.setBackgroundResource(ThemeUtils.isDarkMode(this) ? com.lanmenix.share.R.color.color_000000 : com.lanmenix.share.R.color.color_ffffff);
        mBinding.viewLoading.setVisibility(View.VISIBLE);

        // Cookies are accepted only when logged in. The session cookie is set for the calendar URL
        // and flushed before loading, so the request carries it.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(UserRepository.get().isLogined());
        cookieManager.setCookie(mPresent.getCheckInCalendarUrl(), cookieStr);
        cookieManager.flush();
        mBinding.wvCalender.loadUrl(mPresent.getCheckInCalendarUrl());
    }

    @Override
    public void onCheckInError() {
        LoadingHelper.hideMaterLoading();
        // Failure and success toasts are skipped when the presenter reports mission type B.
        if (!mPresent.isMissionTypeB()) {
            toastCheckInResult(R.layout.view_check_in_fail);
        }
    }

    @Override
    public void onCheckInSuccess() {
        mBinding.tvCheckIn.setText(getString(R.string.str_checked_in));
        mBinding.tvCheckIn.setEnabled(false);
        // RESULT_OK tells a caller that started this for a result that a check-in happened.
        setResult(RESULT_OK);
        refresh(true);
        LoadingHelper.hideMaterLoading();
        if (!mPresent.isMissionTypeB()) {
            toastCheckInResult(R.layout.view_check_in_success);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mBinding != null) {
            // The background drawable is reloaded so the resource for the new configuration is
            // used.
            mBinding.ivBg.setImageResource(R.drawable.ic_more_bg);
        }
    }

    @Override
    protected ActivityCheckInBinding getViewBinding(LayoutInflater inflater) {
        return ActivityCheckInBinding.inflate(inflater);
    }

    @Override
    public void onPageFinished() {
        // Removes the loading cover after 1000 ms in dark mode or 200 ms otherwise, only if
        // loadCalendar made it visible.
        long delayMills = ThemeUtils.isDarkMode(this) ? 1000 : 200;
        if (mBinding.viewLoading.getVisibility() == View.VISIBLE) {
            Tasks.handler().postDelayed(() -> mBinding.viewLoading.setVisibility(View.GONE), delayMills);
        }
    }

    @Override
    public void onPageStarted(String url) {

    }

    @Override
    public boolean isDealEdgeBottom() {
        // Only the bottom edge is reported as handled to the web view.
        return true;
    }

    @Override
    public boolean isDealEdgeTop() {
        return false;
    }

    @Override
    public void onProgressChanged(int newProgress) {

    }

    @Override
    public void longClickPhoto(String imgUrl) {

    }

    @Override
    public boolean onOverrideUrlLoading(String url) {
        // Returning false lets the web view load every URL itself.
        return false;
    }

    @Override
    public void onRecheckCardUsed() {
        // After a check-in card is used, only status and calendar are refreshed.
        LoadingHelper.hideMaterLoading();
        ToastUtils.showToast(getString(R.string.str_supplement_check_success));
        refresh(false);
    }

    @Override
    public void refreshCheckInStatus(CheckInStatusEntity entity) {
        // When check-in is available, the award hint and an enabled button are shown. Otherwise
        // the streak title with continuousCheckInDays and a disabled button are shown.
        if (entity.canCheckIn) {
            mBinding.tvDay.setText(getString(R.string.str_check_in_award_hint));
            mBinding.tvCheckIn.setText(getString(R.string.str_check_in));
            mBinding.tvCheckIn.setEnabled(true);
        } else {
            mBinding.tvDay.setText(getCheckInTitle(String.valueOf(entity.continuousCheckInDays)));
            mBinding.tvCheckIn.setText(getString(R.string.str_checked_in));
            mBinding.tvCheckIn.setEnabled(false);
        }
    }

    @Override
    public void refreshMedals(List<MedalEntity> medals) {
        // A null list empties the adapter. finishRefresh ends a pull-to-refresh started in
        // initContentView.
        mBinding.viewBaseMedal.setState(4);
        mMedals.clear();
        if (medals != null) {
            mMedals.addAll(medals);
        }
        mMedalAdapter.notifyDataSetChanged();
        mBinding.xrvBase.finishRefresh();
    }

    @Override
    public void setCheckInCardNum(Integer cardNum) {
        mCheckInCardNum = cardNum;
        // The count text is only made visible for a positive count; zero leaves its visibility
        // untouched.
        if (cardNum > 0) {
            mBinding.tvCheckCardNum.setVisibility(View.VISIBLE);
            mBinding.tvCheckCardNum.setText(getString(R.string.str_check_card_num_hint, cardNum));
        }
    }

    @Override
    public void setCheckInReminder(Boolean isOpenCheckInReminder, Boolean showToast) {
        // The toast appears only when showToast is true; the switch is synced in every case,
        // including after the revert in its click listener.
        if (showToast) {
            ToastUtils.showToast(isOpenCheckInReminder ? getString(R.string.str_subscribe_on) : getString(R.string.str_subscribe_off));
        }
        mBinding.switchBtn.setChecked(isOpenCheckInReminder);
    }

    @Override
    public void setPresent(BasePresent present) {
        // Any presenter that is not a CheckInPresent makes this cast throw ClassCastException.
        mPresent = (CheckInPresent) present;
    }

    @Override
    public void toastErrorMessage(String errorMsg) {
        // Also clears any loading dialog left from a check-in or card request.
        LoadingHelper.hideMaterLoading();
        ToastUtils.showToast(errorMsg);
    }
}
