/*
 * Runs the settings screen: a RecyclerView of setting rows held in mItemEntities, plus a log-out
 * button. init registers a SettingsPresent as a lifecycle observer, but mPresent is assigned only
 * in setPresent. getDataByFirst asks the presenter for rows and refreshItem replaces the whole
 * list. The other view callbacks patch single rows found by fixed indexes, so the row order the
 * presenter delivers must match the position constants. Navigation callbacks open other screens,
 * and some of them first pass login or full-function checks.
 */
package com.android.realme2.settings.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.R;
import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivitySettingsBinding;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.helper.IMHelper;
import com.android.realme.utils.helper.StatementHelper;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.util.CommunityCoreManager;
import com.android.realme2.common.util.FullFunctionHelper;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.common.view.BrowserActivity;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.common.widget.ConfirmDialog;
import com.android.realme2.common.widget.ConfirmDialogUtil;
import com.android.realme2.common.widget.UpdateDialog;
import com.android.realme2.home.model.entity.UpdateInfoEntity;
import com.android.realme2.home.view.MainActivity;
import com.android.realme2.mine.view.AboutUsActivity;
import com.android.realme2.settings.contract.SettingsContract;
import com.android.realme2.settings.model.entity.PackageInfoEntity;
import com.android.realme2.settings.model.entity.SettingsItemEntity;
import com.android.realme2.settings.present.SettingsPresent;
import com.android.realme2.settings.utils.VideoSettingUtils;
import com.android.realme2.settings.view.adapter.SettingsAdapter;
import com.lanmenix.account.AccountHelper;
import com.lanmenix.base.app.AppFlavorHelper;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.util.CollectionUtils;
import com.lanmenix.base.util.LogUtils;
import com.lanmenix.base.util.ThemeUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import accountsdk.LoginResultEntity;

@RmPage(pid = "Settings page")
public class SettingsActivity extends BaseActivity<ActivitySettingsBinding> implements SettingsContract.View {
    /**
     * Fixed indexes into mItemEntities. Each must match where the presenter places that row,
     * because callbacks cast the entry at that index to SettingsItemEntity and write to it.
     */
    private static final int SETTING_CHECK_IN_REMINDER_POSITION = 1;
    private static final int SETTING_VIDEO_AUTO_PLAY_POSITION = 3;
    private static final int SETTING_CLEAR_CACHE_POSITION = 4;
    private static final int SETTING_VERSION_POSITION = 5;
    private static final int SETTING_PRIVATE_MESSAGE_POSITION = 7;

    private SettingsAdapter mAdapter;
    private SettingsPresent mPresent;
    /**
     * The adapter receives this same list instance in init, so edits here show up after a notify
     * call. It holds Object because debug and test builds append a PackageInfoEntity.
     */
    private final List<Object> mItemEntities = new ArrayList<>();
    private UpdateDialog mUpdateDialog;
    private ConfirmDialog mForceUpdateDialog;

    private void initContentView() {
        RecyclerView rvContent = mBinding.rvContent;
        FixedLinearLayoutManager linearLayoutManager =
                new FixedLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvContent.setLayoutManager(linearLayoutManager);
        rvContent.setAdapter(mAdapter);

        // Visibility is decided once, when the views are built, and nothing in this class updates
        // it afterwards.
        mBinding.tvLogOut.setVisibility(UserRepository.get().isLogined() ? View.VISIBLE : View.GONE);
        mBinding.tvLogOut.setOnClickListener(view -> {
            // A required re-login takes priority. Otherwise, for a logged-in user, checkLoginState
            // is consulted before logging out. If neither condition holds, the tap does nothing.
            if (AccountHelper.get().needRelogin(this)) {
                AccountHelper.get().relogin(this);
            } else if (UserRepository.get().isLogined()) {
                AccountHelper.get().checkLoginState(isLogined -> {
                    if (isLogined) {
                        AccountHelper.get().logout(this, (LoginResultEntity loginResultEntity) -> {
                            // A result with code -200 and a non-empty message sends the user to
                            // re-login instead of clearing the local session. Any other result,
                            // including null, completes the local logout.
                            if (loginResultEntity != null && loginResultEntity.code == -200
                                    && !TextUtils.isEmpty(loginResultEntity.message)) {
                                AccountHelper.get().relogin(this);
                            } else {
                                CommunityCoreManager.get().logout();
                                // 完成登出跳转首页
                                MainActivity.start(this);
                            }
                        });
                    } else {
                        // When checkLoginState reports the account is not logged in, only the
                        // local community session is cleared and AccountHelper.logout is never
                        // called.
                        CommunityCoreManager.get().logout();
                        // 完成登出跳转首页
                        MainActivity.start(this);
                    }
                });
            }
        });
    }

    private void initTitleView() {
        CommonBackBar commonBackBar = mBinding.viewBar;
        commonBackBar.setOnBackListener(v -> finish());
        commonBackBar.setTitleText(R.string.str_settings);
    }

    /**
     * Runs from initViews and again on each configuration change, so the log-out button background
     * follows the current dark-mode state. The null check skips the update when no binding exists.
     */
    private void initViewByDarkMode() {
        boolean isEnableNightMode = ThemeUtils.isDarkMode(this);
        if (null != mBinding) {
            mBinding.tvLogOut.setBackgroundResource(isEnableNightMode
                    ? com.realmecomm.app.R.drawable.comm_selector_333333_radius_18dp_selected_e2e2e2
                    : com.realmecomm.app.R.drawable.comm_selector_black_radius_18dp_selected_e2e2e2);
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void emptyCacheSize() {
        ((SettingsItemEntity) mItemEntities.get(SETTING_CLEAR_CACHE_POSITION)).value = "";
        mAdapter.notifyItemChanged(SETTING_CLEAR_CACHE_POSITION);
        ToastUtils.showToast(getString(R.string.str_clear_cache_complete));
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        mPresent.getItemData();
    }

    public SettingsPresent getPresent() {
        return mPresent;
    }

    @Override
    public void init(Bundle bundle) {
        // mPresent is not assigned here, so getDataByFirst and refreshItem rely on setPresent
        // having been called first.
        getLifecycle().addObserver(new SettingsPresent(this));
        mAdapter = new SettingsAdapter(this, mItemEntities);
        mAdapter.setOwner(this);
    }

    @Override
    public void initViews() {
        initTitleView();
        initContentView();
        initViewByDarkMode();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        initViewByDarkMode();
        // Rebinds every row so the row views pick up the new configuration, such as a dark-mode
        // switch.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLogoutSuccess() {
        LoadingHelper.hideMaterLoading();
        ToastUtils.showToast(getString(R.string.str_logout_success));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Before the first refreshItem the list is empty and the fixed indexes would be out of
        // range, so no row is patched.
        if (mItemEntities.isEmpty()) {
            return;
        }
        ((SettingsItemEntity) mItemEntities.get(SETTING_PRIVATE_MESSAGE_POSITION)).isVisible =
            IMHelper.get().isRegionHasIm();
        mAdapter.notifyItemChanged(SETTING_PRIVATE_MESSAGE_POSITION);
        // 刷新视频自动播放设置的显示
        ((SettingsItemEntity) mItemEntities.get(SETTING_VIDEO_AUTO_PLAY_POSITION)).value =
            getString(VideoSettingUtils.getVideoAutoPlayTitle());
        mAdapter.notifyItemChanged(SETTING_VIDEO_AUTO_PLAY_POSITION);
    }

    @Override
    public void recreateActivity() {
        recreate();
    }

    @Override
    public void refreshItem(List<SettingsItemEntity> list) {
        // The autoplay label is written into the incoming list only when it has more than four
        // entries, before the list is copied into mItemEntities.
        if (CollectionUtils.isNotEmpty(list) && list.size() > 4) {
            list.get(SETTING_VIDEO_AUTO_PLAY_POSITION).value =
                getString(VideoSettingUtils.getVideoAutoPlayTitle());
        }
        mItemEntities.clear();
        mItemEntities.addAll(list);
        // The package-info row goes after all presenter rows, so it never shifts the fixed
        // positions.
        if (AppFlavorHelper.get().isDebugBuild() || AppFlavorHelper.get().isTestBuild()) {
            mItemEntities.add(new PackageInfoEntity());
        }
        mAdapter.notifyDataSetChanged();
        // Called only after the list is filled. refreshNewVersion and setCheckInReminder index
        // into mItemEntities, so the rows they write must already exist.
        mPresent.checkAppUpdate(false);
        mPresent.getCheckInReminder();
    }

    @Override
    public void refreshNewVersion(String newVersion) {
        // An empty or null version leaves the version row unchanged. Otherwise the row shows the
        // formatted update text.
        if (TextUtils.isEmpty(newVersion)) {
            return;
        }
        ((SettingsItemEntity) mItemEntities.get(SETTING_VERSION_POSITION))
            .value = getString(R.string.str_enable_update_version,
            newVersion);
        mAdapter.notifyItemChanged(SETTING_VERSION_POSITION);
    }

    @Override
    public void setCheckInReminder(Boolean isOn, Boolean isShow) {
        // isShow only controls the toast, and the switch state at index 1 is updated either way.
        if (isShow) {
            ToastUtils.showToast(getString(isOn ? R.string.str_subscribe_on : R.string.str_subscribe_off));
        }
        ((SettingsItemEntity) mItemEntities.get(SETTING_CHECK_IN_REMINDER_POSITION)).isOn = isOn;
        mAdapter.notifyItemChanged(SETTING_CHECK_IN_REMINDER_POSITION);
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (SettingsPresent) present;
    }

    @SuppressLint("CheckResult")
    @Override
    public void showCleanCacheLoading() {
        // Example: after emptyCacheSize has set the row value to an empty string, this returns at
        // once with the completion toast and shows no loading dialog.
        if (TextUtils.isEmpty(((SettingsItemEntity) mItemEntities.get(SETTING_CLEAR_CACHE_POSITION)).value)) {
            ToastUtils.showToast(getString(R.string.str_clear_cache_complete));
            return;
        }

        // doOnSubscribe sits below subscribeOn, so the loading dialog appears right away on the
        // calling thread. After the 500 ms timer fires, observeOn moves cleanCache to the main
        // thread, and doFinally hides the dialog after completion, error or disposal.
        Observable.timer(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(disposable -> {
                LoadingHelper.showMaterLoading(this,
                    getString(R.string.str_clearing_cache));
            })
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(v -> mPresent.cleanCache())
            .doFinally(LoadingHelper::hideMaterLoading)
            .subscribe(Functions.emptyConsumer(), throwable -> {
                LogUtils.e(getClass().getSimpleName() + "__clearCache__onError: " + throwable);
                throwable.printStackTrace();
            });
    }

    @Override
    public void showForceUpdateDialog(UpdateInfoEntity updateInfoEntity) {
        // Built on the first call only. Later calls show the same dialog again, built from the
        // first UpdateInfoEntity.
        if (mForceUpdateDialog == null) {
            mForceUpdateDialog = ConfirmDialogUtil.createForceUpdateDialog(this, updateInfoEntity);
        }
        mForceUpdateDialog.show();
    }

    @Override
    public void showSdkInfoList() {
        BrowserActivity.startForStatement(this, StatementHelper.get().getThirdPartyAgreementUrl(),
                getString(R.string.str_sdk_info_list));
    }

    @Override
    public void showUpdateDialog(UpdateInfoEntity updateInfoEntity) {
        // Reused in the same way as the force-update dialog: the entity passed on later calls is
        // ignored once the dialog exists.
        if (mUpdateDialog == null) {
            mUpdateDialog = new UpdateDialog(this, updateInfoEntity);
            mUpdateDialog.setHome(false);
        }
        mUpdateDialog.show();
    }

    @Override
    public void toAboutUsActivity() {
        AboutUsActivity.start(this);
    }

    @Override
    public void toLanguageActivity() {
        LanguageActivity.start(this);
    }

    @Override
    public void toNewMessageNotify() {
        // When needTriggerLogin returns true, the notification settings screen is not opened.
        if (UserRepository.get().needTriggerLogin(this)) {
            return;
        }
        NewMessageNotifyActivity.start(this);
    }

    @Override
    public void toPersonalInfoCollection() {
        PersonalInfoCollectionActivity.start(this);
    }

    @Override
    public void toPrivacyManage() {
        PrivacyManageActivity.start(this);
    }

    @Override
    public void toPrivateMessageManage() {
        // Two gates, checked in order: the full-function check, then the login check. Either one
        // returning true stops navigation.
        if (FullFunctionHelper.get().needTriggerFullFunction()) {
            return;
        }
        if (UserRepository.get().needTriggerLogin(this)) {
            return;
        }
        PrivateMessageManageActivity.start(this);
    }

    @Override
    public void toVideoAutoPlayActivity() {
        VideoPlaySettingActivity.start(this);
    }

    @Override
    public void toastAlreadyNewVersion() {
        ToastUtils.showToast(getString(R.string.str_already_latest_version));
    }

    @Override
    public void toastErrorMsg(String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }

    @Override
    protected ActivitySettingsBinding getViewBinding(LayoutInflater inflater) {
        return ActivitySettingsBinding.inflate(inflater);
    }
}
