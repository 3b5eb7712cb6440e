/*
 * Runs the launch screen: it restores a cached advertisement, takes the user through the privacy
 * statement or basic-function consent dialogs, shows the ad, then hands off to MainActivity. init
 * loads the ad entity and its local file paths and builds the network permission helper, and
 * initViews reads stored Config flags to decide which consent dialog, if any, to show. Accepting a
 * dialog goes through questPermission, which uses the shared dialogType field to pick the matching
 * agree handler. showAdvertise plays the cached video or image under a skip countdown, or falls
 * back to a short delay. The countdown, skip button and fallback end in toMainWithStartIntent,
 * while tapping the ad ends in toMainWithAdvertise; both start MainActivity and finish this
 * screen.
 */
package com.android.realme2.start.view;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.realme.R;
import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityAdvertiseBinding;
import com.android.realme.utils.LayoutUtils;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme.utils.helper.LanguageHelper;
import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme.utils.helper.RmPermissionHelper;
import com.android.realme.utils.helper.StatementHelper;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.base.Config;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.util.CommunityCoreManager;
import com.android.realme2.common.util.FullFunctionHelper;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.common.util.OppoAnalyticsUtil;
import com.android.realme2.common.widget.BasicFunctionDialog;
import com.android.realme2.common.widget.ChooseCountryDialog;
import com.android.realme2.common.widget.StatementChangeDialog;
import com.android.realme2.common.widget.StatementDialog;
import com.android.realme2.home.model.entity.AdvertiseEntity;
import com.android.realme2.home.model.entity.PolicyVersionEntity;
import com.android.realme2.home.view.MainActivity;
import com.android.realme2.start.contract.AdvertiseContract;
import com.android.realme2.start.present.AdvertisePresent;
import com.android.realme2.utils.AppBars;
import com.android.realme2.utils.Apps;
import com.android.realme2.utils.MMKVSPUtils;
import com.android.realme2.utils.json.Gsons;
import com.android.realme2.utils.task.Tasks;
import com.binaryfork.spanny.Spanny;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.network.GsonUtils;
import com.lanmenix.base.util.StringUtils;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.base.util.UrlUtils;
import com.lanmenix.base.util.FileUtils;
import com.lanmenix.base.util.LogUtils;
import com.lanmenix.base.util.PermissionUtil;
import com.lanmenix.base.util.DeviceUtils;

import io.reactivex.functions.Action;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import me.jessyan.autosize.AutoSizeCompat;

/**
 * Activity to display advertise
 */
@RmPage(pid = "Open ad page")
public class AdvertiseActivity extends BaseActivity<ActivityAdvertiseBinding> implements
        AdvertiseContract.View {
    /**
     * Assigned only through setPresent, so it is null until the presenter registered in init hands
     * itself back; initViews and the dialog callbacks dereference it.
     */
    private AdvertisePresent mPresent;

    /**
     * Built once on first display and reused afterwards, so the country list captured from the
     * presenter at that moment stays in the dialog.
     */
    private ChooseCountryDialog mChooseCountryDialog;

    /**
     * Delays the real exit by 1000 ms on the shared handler instead of exiting at once.
     */
    private final Action exitAppAction = () -> Tasks.handler().postDelayed(Apps::exitApp, 1000);

    /**
     * Created anew each time showAdvertise picks a media branch; onDestroy cancels it so onFinish
     * cannot navigate after the screen is gone.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * Parsed from the cached JSON in initAdvertise; stays null when nothing is cached, which
     * toMainWithAdvertise and isStoreRedirectUrl guard against.
     */
    private AdvertiseEntity mAdvertiseEntity;

    /**
     * Paths are set by initAdvertise only when the ad is inside its time window; showAdvertise
     * still re-checks that each file exists before using it.
     */
    private String mVideoLocalPath;
    private String mImageLocalPath;
    private String mButtonLocalPath;

    private RmPermissionHelper mNetworkPermission;
    private StatementDialog mStatementDialog;
    /**
     * Names the most recently created consent dialog; questPermission compares it against fixed
     * strings to choose the agree handler, so it has to match those strings exactly.
     */
    private String dialogType;
    private StatementChangeDialog mStatementChangeDialog;

    private BasicFunctionDialog mBasicFunctionDialog;

    private void checkNetworkPermission() {
        mNetworkPermission.checkNetworkLPermission();
    }

    /**
     * Asks for POST_NOTIFICATIONS at most once: the flag is cleared after the first pass whether
     * or not the request was launched, and the result callback is empty.
     */
    private void checkNotificationPermission() {
        if (DeviceUtils.isNotificationPermissionSupported()) {
            if (Config.getBoolean("cache_notification_permission_check", true)) {
                registerForActivityResult(new ActivityResultContracts.RequestPermission(), result -> {

                }).launch("android.permission.POST_NOTIFICATIONS");
            }
            Config.putBoolean("cache_notification_permission_check", false);
        }
    }


    /**
     * Ticks every second over the given duration; onFinish goes to the main screen, which is how
     * an ad that is not skipped ends.
     */
    private CountDownTimer createCountDownTimer(long duration) {
        return new CountDownTimer(duration, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // A tick can arrive after the view binding is gone, so it is checked before the
                // label is updated.
                if (mBinding != null) {
                    mBinding.tvSkip.setText(formatSkipTime(millisUntilFinished));
                }
            }

            @Override
            public void onFinish() {
                toMainWithStartIntent();
            }
        };
    }

    /**
     * Integer division truncates the remaining time, so 4999 ms shows "4"; the same digits are
     * then found in the formatted string and coloured.
     */
    private Spanny formatSkipTime(long millisUntilFinished) {
        String count = String.valueOf(millisUntilFinished / 1000);
        String skipTime = String.format(getResources().getString(R.string.str_count_down_timer_skip), count);
        return new Spanny(skipTime).findAndSpan(count, () -> new ForegroundColorSpan(getResources().getColor(R.color.color_ffc915)));
    }

    /**
     * Returns true only when a cached ad is active now and its media file is already on disk; it
     * also fills the local paths that showAdvertise reads.
     */
    private boolean initAdvertise() {
        final String advertiseJson = MMKVSPUtils.getString("advertise", "");
        if (TextUtils.isEmpty(advertiseJson)) {
            return false;
        }
        mAdvertiseEntity = GsonUtils.fromJson(advertiseJson, AdvertiseEntity.class);
        // The ad needs an image or a video URL and must satisfy startTime <= now <= endTime, both
        // in epoch milliseconds; otherwise every path stays unset.
        if (mAdvertiseEntity != null && (!TextUtils.isEmpty(mAdvertiseEntity.imageUrl) || !TextUtils.isEmpty(mAdvertiseEntity.videoUrl)) && mAdvertiseEntity.startTime <= System.currentTimeMillis() && mAdvertiseEntity.endTime >= System.currentTimeMillis()) {
            if (isStoreRedirectUrl()) {
                AnalyticsHelper.get().logViewEvent("Store_Click", "Store_Display_Screen_Ad");
            }

            // External storage may be unavailable, in which case there is nowhere to look for the
            // downloaded files.
            if (AppContextHolder.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES) == null) {
                return false;
            }

            // All ad files live in one "advertise" folder under the app's external Pictures
            // directory, named by the file name taken from each URL.
            final String localPath = AppContextHolder.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + "/advertise/";
            mButtonLocalPath = localPath + UrlUtils.getFileName(mAdvertiseEntity.buttonUrl);
            // Video wins over image: when a video URL exists, the image path is never set, even if
            // the video file is missing.
            if (!TextUtils.isEmpty(mAdvertiseEntity.videoUrl)) {

                // The query string is cut off first, so "…/clip.mp4?sig=1" resolves to the file
                // name of "…/clip.mp4".
                int indexOf = mAdvertiseEntity.videoUrl.indexOf('?');
                mVideoLocalPath = localPath + (indexOf != -1 ? UrlUtils.getFileName(mAdvertiseEntity.videoUrl.substring(0, indexOf)) : UrlUtils.getFileName(mAdvertiseEntity.videoUrl));
                return FileUtils.isFileExists(mVideoLocalPath);
            }

            if (!TextUtils.isEmpty(mAdvertiseEntity.imageUrl)) {
                mImageLocalPath = localPath + UrlUtils.getFileName(mAdvertiseEntity.imageUrl);
                return FileUtils.isFileExists(mImageLocalPath);
            }
        }
        return false;
    }

    /**
     * Both outcomes lead to showAdvertise, so a denied network permission only adds a toast and a
     * rejection log.
     */
    private void initPermission() {
        mNetworkPermission = new RmPermissionHelper(this, new RmPermissionHelper.PermissionListener() {

            @Override
            public void onSuccess() {
                showAdvertise();
            }


            @Override
            public void onFailed() {
                ToastUtils.showToast(getString(R.string.str_network_permission_error));
                mPresent.logOperation("permission", "reject", "", Arrays.asList("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE"), true);
                showAdvertise();
            }

        });
    }

    /**
     * True for URL-type redirects whose resource NetworkHelper recognises as a store purchase
     * link; it drives the store display and click analytics.
     */
    private boolean isStoreRedirectUrl() {
        return mAdvertiseEntity != null && !TextUtils.isEmpty(mAdvertiseEntity.resource) && TextUtils.equals(mAdvertiseEntity.redirectType, "url") && NetworkHelper.isStoreBuyUrl(mAdvertiseEntity.resource);
    }

    private void logPrivacyOperation(String event, String operation) {
        mPresent.logOperation(event, operation, OppoAnalyticsUtil.getDUID(), Collections.emptyList(), false);
    }

    /**
     * Basic-function path: marks full-function consent as not given and stores cache_is_basic_use,
     * so initViews skips the dialogs on the next launch.
     */
    private void onActivity() {
        FullFunctionHelper.get().updateAgreeState(false);
        Config.putBoolean("cache_is_basic_use", true);
        mPresent.initThreeGroupConfig();
        NetworkHelper.get().refreshBaseUrl();
        logPrivacyOperation("basicfeature", "accept");
        mPresent.logEvent();
        AnalyticsHelper.get().logClickEventWithLogin("Date", "Date_Open_App", "empty");
        mPresent.initAndStartLocation(this);
    }

    /**
     * Runs after agreeing to a changed statement; unlike the other two agree paths it goes
     * straight to showAdvertise instead of starting location.
     */
    private void onAgreeNewStatement() {
        updateStatement();
        FullFunctionHelper.get().updateAgreeState(true);

        logPrivacyOperation("changenotification", "agree");
        mPresent.logEvent();

        AnalyticsHelper.get().logClickEventWithLogin("Date", "Date_Open_App", "empty");
        showAdvertise();
    }

    /**
     * First-time full agreement also stores cache_is_agree_new_treaty, so the change dialog is not
     * shown right after the first statement.
     */
    private void onAgreeStatement() {
        FullFunctionHelper.get().updateAgreeState(true);
        Config.putBoolean("cache_is_agree_new_treaty", true);
        mPresent.initThreeGroupConfig();
        NetworkHelper.get().refreshBaseUrl();

        logPrivacyOperation("privacy", "accept");
        mPresent.logEvent();

        AnalyticsHelper.get().logClickEventWithLogin("Date", "Date_Open_App", "empty");
        mPresent.initAndStartLocation(this);
    }

    /**
     * The same agree handler runs whether notification permission is granted or refused; the
     * permission prompt only comes first on devices that support it.
     */
    private void questPermission() {
        if (DeviceUtils.isNotificationPermissionSupported()) {
            new RmPermissionHelper(this, new RmPermissionHelper.PermissionListener() {
                @Override
                public void onSuccess() {
                    if (StringUtils.isEqual(dialogType,"StatementDialog")) {
                        onAgreeStatement();
                    } else if (StringUtils.isEqual(dialogType,"StatementChangeDialog")) {
                        onAgreeNewStatement();
                    } else if (StringUtils.isEqual(dialogType,"BasicFunctionDialog")) {
                        onActivity();
                    }
                }
                @Override
                public void onFailed() {
                    if (StringUtils.isEqual(dialogType,"StatementDialog") ) {
                        onAgreeStatement();
                    } else if (StringUtils.isEqual(dialogType,"StatementChangeDialog")) {
                        onAgreeNewStatement();
                    } else if (StringUtils.isEqual(dialogType,"BasicFunctionDialog")) {
                        onActivity();
                    }
                }
            }).checkNoticeLPermission();
        } else {
            if (StringUtils.isEqual(dialogType,"StatementDialog")) {
                onAgreeStatement();
            } else if (StringUtils.isEqual(dialogType,"StatementChangeDialog")) {
                onAgreeNewStatement();
            } else if (StringUtils.isEqual(dialogType,"BasicFunctionDialog")) {
                onActivity();
            }
        }
    }
    /**
     * Uses the downloaded button image when it exists, otherwise shows the animated check view;
     * both views open the ad on click.
     */
    private void showAdvertiseButton() {
        if (!TextUtils.isEmpty(mButtonLocalPath) && FileUtils.isFileExists(mButtonLocalPath)) {
            mBinding.ivButton.setVisibility(View.VISIBLE);
            mBinding.flCheck.setVisibility(View.GONE);
            ImageLoader2.getInstance().loadImage(this, mButtonLocalPath, mBinding.ivButton);
        } else {
            mBinding.ivButton.setVisibility(View.GONE);
            mBinding.flCheck.setVisibility(View.VISIBLE);
            mBinding.ivCheck.playAnimation();
        }
    }

    /**
     * show advertise
     *
     * @param activity activity
     */
    public static void start(Activity activity) {
        start(activity, null);
    }

    /**
     * show advertise, passing on the extras and action of the given intent
     * @param activity activity
     */
    public static void start(Activity activity, Intent intent) {
        // A null activity is ignored instead of failing.
        if (activity == null) {
            return;
        }
        if (intent == null) {
            Intent target = new Intent(activity, AdvertiseActivity.class);
            activity.startActivity(target);
        } else {
            // Copying extras and action lets toMainWithStartIntent forward push-notification data
            // such as redirect_type and message_id to MainActivity.
            Intent target = new Intent(activity, AdvertiseActivity.class);
            target.putExtras(intent);
            target.setAction(intent.getAction());
            activity.startActivity(target);
        }
    }

    @Override
    protected ActivityAdvertiseBinding getViewBinding(LayoutInflater inflater) {
        return ActivityAdvertiseBinding.inflate(inflater);
    }

    /**
     * Back presses are ignored, so the user cannot leave before a dialog is answered or the ad
     * ends.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The presenter is attached as a lifecycle observer here, before initViews uses mPresent.
        getLifecycle().addObserver(new AdvertisePresent(this));
        // The result is ignored; showAdvertise checks the stored paths again on its own.
        initAdvertise();
        initPermission();
    }

    @Override
    public void initViews() {
        // cache_is_agree_statement is only read in this class; the agree handlers here write
        // cache_is_agree_new_treaty and cache_is_basic_use.
        final boolean isAgreeStatement = Config.getBoolean("cache_is_agree_statement", false);
        final boolean isAgreeNewTreaty = Config.getBoolean("cache_is_agree_new_treaty", false);
        boolean isBasicFunction = Config.getBoolean("cache_is_basic_use", false);
        if (isAgreeStatement){
            mPresent.logEvent();
        }

        mPresent.checkNotification(getIntent());

        mBinding.ivButton.setOnClickListener(v -> toMainWithAdvertise());
        mBinding.flCheck.setOnClickListener(v -> toMainWithAdvertise());
        mBinding.tvSkip.setOnClickListener(v -> toMainWithStartIntent());
        mBinding.tvSkip.setVisibility(View.GONE);

        // In locales where basic function is disabled, an earlier basic-use choice no longer skips
        // the statement dialogs.
        if (!isBasicFunctionEnable()){
            isBasicFunction = false;
        }
        // Order matters: a user with neither flag set sees the first-time statement, one who
        // agreed before but lacks the new treaty sees the change dialog, and anyone else continues
        // straight to location.
        if (!isAgreeStatement && !isBasicFunction ){
            showStatementDialog();
        } else if (!isAgreeNewTreaty && !isBasicFunction) {
            showStatementChangeDialog();
        } else {
            mPresent.initAndStartLocation(this);
        }
    }

    @Override
    public boolean isBasicFunctionEnable() {
        // Uses the default locale's country code, so a user in Egypt or Russia is refused basic
        // function and must accept the full statement or exit.
        String country = Locale.getDefault().getCountry();
        boolean isEgypt = TextUtils.equals(country, "EG");
        boolean isRussia = TextUtils.equals(country, "RU");
        return !(isEgypt || isRussia);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The country dialog is re-shown as it is, while the three consent dialogs are nulled and
        // rebuilt so they inflate with the new configuration and reset dialogType.
        if (mChooseCountryDialog != null && mChooseCountryDialog.isShowing()) {
            mChooseCountryDialog.dismiss();
            mChooseCountryDialog.show();
        }
        if (mStatementDialog != null && mStatementDialog.isShowing()) {
            mStatementDialog.dismiss();
            mStatementDialog = null;
            showStatementDialog();
        }
        if (mBasicFunctionDialog != null && mBasicFunctionDialog.isShowing()) {
            mBasicFunctionDialog.dismiss();
            mBasicFunctionDialog = null;
            showBasicFunctionDialog();
        }
        if (mStatementChangeDialog != null && mStatementChangeDialog.isShowing()) {
            mStatementChangeDialog.dismiss();
            mStatementChangeDialog = null;
            showStatementChangeDialog();
        }
    }



    @Override
    public void onCountrySelected() {
        // In right-to-left layouts the activity restarts in a cleared task, so the screen is
        // rebuilt for the new region rather than updated in place.
        if (LayoutUtils.isRtl()) {
            Intent intent = new Intent(this, AdvertiseActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            overridePendingTransition(R.anim.anim_advertise_pop_enter, R.anim.anim_advertise_pop_exit);
        } else {
            hideCountryDialog();
            showAdvertise();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Bar styling is applied before super.onCreate, so it is in place before BaseActivity sets
        // up the content.
        AppBars.AppBarTranslucent(this);
        AppBars.NavigationBarColor(this, -1);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (mBinding != null) {
            mBinding.ivCheck.cancelAnimation();
            // The player and animation are released while the binding still exists, before the
            // base class tears down.
            mBinding.videoPlayerLayout.release();
        }
        super.onDestroy();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        if (mNetworkPermission != null) {
            mNetworkPermission.release();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent makes toMainWithStartIntent forward the newest extras and action.
        setIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBinding != null ) {
            mBinding.ivCheck.pauseAnimation();
        }
        // Playback pauses only when the video branch of showAdvertise made the player visible;
        // onResume mirrors this check.
        if (mBinding != null && mBinding.videoPlayerLayout.getVisibility() == View.VISIBLE) {
            mBinding.videoPlayerLayout.pause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results to PermissionUtil, which the permission helpers presumably rely on for
        // their callbacks.
        PermissionUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mBinding != null && mBinding.ivCheck.getVisibility() == View.VISIBLE) {
            mBinding.ivCheck.resumeAnimation();
        }
        if (mBinding != null && mBinding.videoPlayerLayout.getVisibility() == View.VISIBLE) {
            mBinding.videoPlayerLayout.resume();
        }
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (AdvertisePresent) present;
    }

    @Override
    public void showAdvertise() {
        // Video is tried first, then image; if neither file exists, the screen waits 500 ms and
        // opens the main screen with no ad.
        if (!TextUtils.isEmpty(mVideoLocalPath) && FileUtils.isFileExists(mVideoLocalPath)) {
            // 去除图片背景
            getWindow().setBackgroundDrawable(null);
            showAdvertiseButton();
            mBinding.ivContent.setVisibility(View.GONE);
            mBinding.tvSkip.setVisibility(View.VISIBLE);
            mBinding.videoPlayerLayout.setVisibility(View.VISIBLE);
            mBinding.videoPlayerLayout.init();
            mBinding.videoPlayerLayout.setViewSizeFollowVideoSizeByWidth(true);
            mBinding.videoPlayerLayout.setShowProgressBar(false);
            mBinding.videoPlayerLayout.setShowFullScreen(false, false);
            mBinding.videoPlayerLayout.setMuteState(true);
            mBinding.videoPlayerLayout.startPlay(mVideoLocalPath);
            // duration is in seconds and multiplied as long, so a value of 3 gives a 3000 ms
            // countdown without risk of int overflow.
            mCountDownTimer = createCountDownTimer(mAdvertiseEntity.duration * 1000L);
            mCountDownTimer.start();
        } else if (!TextUtils.isEmpty(mImageLocalPath) && FileUtils.isFileExists(mImageLocalPath)) {
            // 去除图片背景
            getWindow().setBackgroundDrawable(null);
            showAdvertiseButton();
            mBinding.ivContent.setVisibility(View.VISIBLE);
            mBinding.videoPlayerLayout.setVisibility(View.GONE);
            mBinding.tvSkip.setVisibility(View.VISIBLE);
            ImageLoader2.getInstance().loadFile(this, new File(mImageLocalPath), mBinding.ivContent);
            // Image ads always run for a fixed 5 seconds, regardless of the entity's duration.
            mCountDownTimer = createCountDownTimer(5 * 1000L);
            mCountDownTimer.start();
        } else {
            countDownToHomePage();
        }
    }

    @Override
    public void showBasicFunctionDialog() {
        // Density is recomputed against a 360 dp design width before each consent dialog is built,
        // so its layout scales the same on every screen.
        AutoSizeCompat.autoConvertDensity(super.getResources(), 360, true);
        if (mBasicFunctionDialog == null) {
            // dialogType is only set when the dialog is created; a dialog reused from an earlier
            // show leaves whichever type was set last.
            dialogType = "BasicFunctionDialog";
            mBasicFunctionDialog = new BasicFunctionDialog(this, () -> questPermission());
        }

        mBasicFunctionDialog.show();
    }

    @Override
    public void showChooseCountryDialog() {
        LoadingHelper.hideMaterLoading();
        if (mChooseCountryDialog == null) {
            mChooseCountryDialog =
                new ChooseCountryDialog(this, mPresent.getCountriesData(), (cityName, region) -> {
                    Config.putBoolean("is_country_select", true);
                    CommunityCoreManager.get().changeRegion(region);
                    showLoading();
                    mBinding.ivContent.postDelayed(() -> {
                        mPresent.switchForum(region, true);
                    }, 500);
                }, () -> Apps.exitApp());
        }
        AnalyticsHelper.get().logViewEvent("Date", "Date_Open_Choose_Country_Display");
        mChooseCountryDialog.show();
    }

    @Override
    public void showLoading() {
        LoadingHelper.showMaterLoading(this, getString(R.string.str_loading));
    }

    @Override
    public void showStatementChangeDialog() {
        AutoSizeCompat.autoConvertDensity(super.getResources(), 360, true);
        if (mStatementChangeDialog == null) {
            dialogType = "StatementChangeDialog";
            // Declining the change offers basic function where the locale allows it, otherwise
            // exits the app.
            mStatementChangeDialog = new StatementChangeDialog(this, () -> questPermission(), () -> {
                if (isBasicFunctionEnable()) {
                    showBasicFunctionDialog();
                } else {
                    Apps.exitApp();
                }
            });
        }
        mStatementChangeDialog.show();
    }

    @Override
    public void showStatementDialog() {
        AutoSizeCompat.autoConvertDensity(super.getResources(), 360, true);
        if (mStatementDialog == null) {
            dialogType = "StatementDialog";
            // Declining mirrors the change dialog: it opens the basic-function dialog or exits.
            mStatementDialog = new StatementDialog(this, () -> questPermission(), () -> {
                if (isBasicFunctionEnable()) {
                    showBasicFunctionDialog();
                } else {
                    Apps.exitApp();
                }
            });
        }
        mStatementDialog.show();
    }

    @Override
    public void toastMessage(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void hideCountryDialog() {
        if (mChooseCountryDialog != null && mChooseCountryDialog.isShowing()) {
            mChooseCountryDialog.dismiss();
        }
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hideMaterLoading();
    }

    /**
     * Opens the ad's own target; with no cached entity, empty redirect type and resource are
     * passed.
     */
    private void toMainWithAdvertise() {
        String redirectType = "";
        String resource = "";
        if (mAdvertiseEntity != null) {
            redirectType = mAdvertiseEntity.redirectType;
            resource = mAdvertiseEntity.resource;
        }
        if (isStoreRedirectUrl()) {
            AnalyticsHelper.get().logViewEventWithParam("Store_Click", "Store_Click_Screen_Ad", mAdvertiseEntity.resource);
        }
        // Language is applied before MainActivity starts so it opens in the chosen locale.
        LanguageHelper.get().changeLanguage();
        MainActivity.start(AdvertiseActivity.this, "", redirectType, resource, "", "", "");
        finish();
    }

    @Override
    public void exitApp() {
        // Action.run declares a checked exception, so it must be caught even though the lambda
        // only posts a delayed task.
        try {
            exitAppAction.run();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void countDownToHomePage() {
        // A 500 ms delay before leaving, posted on the skip label's handler.
        mBinding.tvSkip.postDelayed(this::toHomePage, 500);
    }

    @Override
    public void toHomePage() {
        toMainWithStartIntent();
    }

    private void toMainWithStartIntent() {
        String type = "";
        String redirectType = "";
        String resource = "";
        String messageId = "";
        String appId = "";
        // Snake_case keys win and camelCase keys are the fallback: with "redirect_type" missing or
        // empty, "redirectType" is used; type, resource and application_id have no fallback and
        // may be null.
        if (getIntent().getExtras() != null) {
            type = getIntent().getExtras().getString("type");
            redirectType = TextUtils.isEmpty(getIntent().getExtras().getString("redirect_type")) ?
                    getIntent().getExtras().getString("redirectType") :
                    getIntent().getExtras().getString("redirect_type");
            resource = getIntent().getExtras().getString("resource");
            messageId = TextUtils.isEmpty(getIntent().getExtras().getString("message_id")) ?
                    getIntent().getExtras().getString("messageId") :
                    getIntent().getExtras().getString("message_id");
            appId = getIntent().getExtras().getString("application_id");
        }
        LanguageHelper.get().changeLanguage();
        // The intent action is forwarded too, so MainActivity can react to the same launch action
        // this screen received.
        MainActivity.start(this, type, redirectType, resource, messageId, appId, getIntent().getAction());
        finish();
    }

    /**
     * For each stored policy, privacy, service agreement and third-party sharing, it clears
     * isUpdate, saves it back and pushes it to StatementHelper; empty entries are skipped.
     */
    private void updateStatement() {
        String policyStr = Config.getString("PrivacyPolicy");
        if (!TextUtils.isEmpty(policyStr)) {
            PolicyVersionEntity entity = Gsons.fromJson(policyStr, PolicyVersionEntity.class);
            entity.isUpdate = false;
            Config.putString("PrivacyPolicy", Gsons.toJson(entity));
            StatementHelper.get().updatePrivacyPolicy(entity);
            LogUtils.i("AdvertiseActivity", "AdvertiseActivity privacyPolicy:" + Gsons.toJson(entity));
        }

        String agreementStr = Config.getString("ServiceAgreement");
        if (!TextUtils.isEmpty(agreementStr)) {
            PolicyVersionEntity entity = Gsons.fromJson(agreementStr, PolicyVersionEntity.class);
            entity.isUpdate = false;
            Config.putString("ServiceAgreement", Gsons.toJson(entity));
            StatementHelper.get().updateUserAgreement(entity);
            LogUtils.i("AdvertiseActivity", "AdvertiseActivity serviceAgreement:" + Gsons.toJson(entity));
        }

        String thirdPartyStr = Config.getString("ThirdPartySharingAgreement");
        if (!TextUtils.isEmpty(thirdPartyStr)) {
            PolicyVersionEntity entity = Gsons.fromJson(thirdPartyStr, PolicyVersionEntity.class);
            entity.isUpdate = false;
            Config.putString("ThirdPartySharingAgreement", Gsons.toJson(entity));
            StatementHelper.get().updateThirdPartyAgreement(entity);
            LogUtils.i("AdvertiseActivity", "AdvertiseActivity thirdPartyAgreement:" + Gsons.toJson(entity));
        }

        // Set even when none of the three policies was stored, so the change dialog does not
        // appear again on the next launch.
        Config.putBoolean("cache_is_agree_new_treaty", true);
    }
}
