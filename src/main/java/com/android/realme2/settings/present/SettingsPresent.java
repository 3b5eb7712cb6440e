/*
 * Presenter for the main settings screen. Its constructor registers an account-logout callback and
 * subscribes to language-change bus events, and onDestroy removes both. It builds an eleven-row
 * item list on a worker thread and delivers it on the UI thread. Taps and switch toggles are
 * dispatched by position, which must match each row's index in that list. The result of the update
 * check is kept in mUpdateInfo and reused when the version row is tapped. Logout, push-token
 * binding, cache cleaning and the check-in reminder each go through a data source with a callback.
 */
package com.android.realme2.settings.present;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.android.realme.R;
import com.android.realme.utils.ResHelper;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme.utils.helper.LanguageHelper;
import com.android.realme.utils.helper.MessageHelper;
import com.android.realme2.app.base.Config;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.common.util.CommunityCoreManager;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.common.util.OppoAnalyticsUtil;
import com.android.realme2.home.model.data.CheckInDataSource;
import com.android.realme2.home.model.entity.UpdateInfoEntity;
import com.android.realme2.home.util.CacheHelper;
import com.android.realme2.settings.contract.SettingsContract;
import com.android.realme2.settings.model.data.SettingsDataSource;
import com.android.realme2.settings.model.entity.SettingsItemEntity;
import com.android.realme2.settings.model.entity.VersionInfoEntity;
import com.android.realme2.utils.task.Tasks;
import com.platform.usercenter.account.ams.ILogoutCallback;
import com.lanmenix.account.AccountHelper;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.base.util.FileUtils;
import com.rm.base.image.glide.RmGlideModule;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SettingsPresent extends SettingsContract.Present {
    /**
     * Kept so the same callback object can be unregistered when it is replaced and in onDestroy.
     */
    private ILogoutCallback mAccountLogoutCallback;
    private CheckInDataSource mCheckInDatasource;
    /**
     * Kept so the language subscription can be released in onDestroy.
     */
    private Disposable mLanguageDisposable;

    public SettingsPresent(SettingsContract.View view) {
        super(view);
        // Both registrations happen once per presenter instance, so every instance needs a
        // matching onDestroy to release them.
        initBroadcastReceiver(view);
        initLanguageChangeObserver();
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new SettingsDataSource();
        mCheckInDatasource = new CheckInDataSource();
    }

    @Override
    public void initLanguageChangeObserver() {
        // Each language-change event recreates the activity. Errors from the bus subscription are
        // swallowed.
        mLanguageDisposable = RxBus.get().subscribe("rx_event_change_language", event -> {
            if (mView == null) {
                return;
            }
            mView.recreateActivity();
        }, throwable -> {
        });
    }

    @Override
    public void initBroadcastReceiver(SettingsContract.View view) {
        // Unregistering the previous callback first means a second call leaves only one registered
        // callback, not two that would each trigger logOut.
        if (mAccountLogoutCallback != null) {
            AccountHelper.get().unregisterLogoutCallback(mAccountLogoutCallback);
            mAccountLogoutCallback = null;
        }
        mAccountLogoutCallback = new ILogoutCallback() {

            @Override
            public void onLogout() {
                // Any loading dialog already showing is hidden first, so at most one is shown. A
                // new "logging out" dialog opens on the top activity when one exists, and then the
                // logout request is sent.
                LoadingHelper.hideMaterLoading();
                Activity activity = AppContextHolder.getTopActivity();
                if (activity != null) {
                    LoadingHelper.showMaterLoading(activity, activity.getString(R.string.str_logouting));
                }
                logOut();
            }
        };
        AccountHelper.get().registerLogoutCallback(mAccountLogoutCallback);
    }


    @Override
    public void switchItem(int position, boolean isChecked) {
        if (mView == null) {
            return;
        }
        switch (position) {
            case 1:
                setCheckInReminder(!isChecked);
                break;
            default:
                break;
        }
    }

    @Override
    public void clickItem(int position) {
        if (mView == null) {
            return;
        }
        switch (position) {
            case 0:
                onLanguage();
                break;
            case 2:
                mView.toNewMessageNotify();
                break;
            case 3:
                onVideoAutoPlay();
                break;
            case 4:
                onCleanCache();
                break;
            case 5:
                onVersionUpdate();
                break;
            case 6:
                onPrivacyManage();
                break;
            case 7:
                mView.toPrivateMessageManage();
                break;
            case 8:
                mView.toPersonalInfoCollection();
                break;
            case 9:
                mView.showSdkInfoList();
                break;
            case 10:
                onAboutUs();
                break;
            default:
                break;
        }
    }

    @Override
    public void getItemData() {
        if (mView == null) {
            return;
        }
        // Built on the thread pool because getCacheSize reads the size of three cache locations.
        // The finished list is posted back to the UI thread.
        Tasks.runOnThreadPool(() -> {
            int[] titleRes = {
                    R.string.str_language_setting,
                    R.string.str_set_reminder,
                    R.string.str_new_information,
                    R.string.str_video_auto_play,
                    R.string.str_clear_cache,
                    R.string.str_version_update,
                    R.string.str_privacy_manage,
                    R.string.str_private_message_settings,
                    R.string.str_personal_information_collection_list,
                    R.string.str_sdk_info_list,
                    R.string.str_about_us
            };
            // The text shown beside each title: the region for the language row, the formatted
            // cache size for the clear-cache row, and empty for all others.
            String[] value = new String[]{
                    LanguageHelper.get().getRegionFromCountryCode(),
                    "",
                    "",
                    "",
                    getCacheSize(),
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
            };
            int valueColor = ResHelper.getColor(R.color.color_666666);

            // Visibility follows these two flags. Row 0 shows only when isAbroad is false, row 7
            // when either flag is true, rows 8 and 9 only when isAbroad is true, and all other
            // rows always. For example, isAbroad false and isIndia true shows rows 0 and 7 but
            // hides 8 and 9.
            boolean isAbroad = LanguageHelper.get().isDomesticRegion();
            boolean isIndia = LanguageHelper.get().isIndianRegion();

            boolean[] isSwitch = new boolean[]{
                    false,
                    true,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false
            };

            boolean[] isOn = new boolean[]{
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false
            };

            boolean[] isVisible = new boolean[]{
                    !isAbroad,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    isAbroad || isIndia,
                    isAbroad,
                    isAbroad,
                    true
            };

            // Dividers are drawn under rows 0, 3, 5 and 9, which split the list into groups.
            boolean[] isDividerVisible = new boolean[]{
                    true,
                    false,
                    false,
                    true,
                    false,
                    true,
                    false,
                    false,
                    false,
                    true,
                    false
            };

            List<SettingsItemEntity> list = new ArrayList<>();
            // The count is fixed at 11, so every array above must keep exactly 11 entries in
            // clickItem's position order.
            for (int i = 0; i < 11; i++) {
                SettingsItemEntity itemEntity = new SettingsItemEntity();
                itemEntity.titleRes = titleRes[i];
                itemEntity.value = value[i];
                itemEntity.valueColor = valueColor;
                itemEntity.isSwitch = isSwitch[i];
                itemEntity.isOn = isOn[i];
                itemEntity.isVisible = isVisible[i];
                itemEntity.isDividerVisible = isDividerVisible[i];
                list.add(itemEntity);
            }
            Tasks.runOnUiThread(() -> {
                // Checked again because the view may have been detached while the worker thread
                // ran.
                if (mView == null) {
                    return;
                }
                mView.refreshItem(list);
            });
        });
    }

    @Override
    public void logOut() {
        if (mView == null) {
            return;
        }

        String fcmToken = MessageHelper.get().getFireBaseToken();
        String opushToken = MessageHelper.get().getOPushToken();
        mDataSource.logout(fcmToken, opushToken, new CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (mView == null) {
                    return;
                }
                CommunityCoreManager.get().logout();
                mView.onLogoutSuccess();
            }

            @Override
            public void onError(String msg, int code) {
                LoadingHelper.hideMaterLoading();
                if (mView == null) {
                    return;
                }
                mView.toastErrorMsg(msg);
            }
        });
    }

    /**
     * Every click event from this screen is logged under the "Personal_Center" category.
     */
    private void logClickEvent(String event, String action) {
        AnalyticsHelper.get().logClickEvent("Personal_Center", event, action);
    }

    private void onLanguage() {
        logClickEvent("Setting_Language_Event", "page");
        OppoAnalyticsUtil.onUserCenterEvent("click_language");
        if (mView != null) {
            mView.toLanguageActivity();
        }
    }

    private void onAboutUs() {
        logClickEvent("Setting_About_Us_Event", "page");
        OppoAnalyticsUtil.onUserCenterEvent("click_about_us");
        if (mView != null) {
            mView.toAboutUsActivity();
        }
    }

    private void onCleanCache() {
        logClickEvent("Setting_Clear_CaCHe_Event", "empty");
        OppoAnalyticsUtil.onUserCenterEvent("click_clear_cache");
        if (mView != null) {
            mView.showCleanCacheLoading();
        }
    }

    private void onVersionUpdate() {
        logClickEvent("Setting_Version_UpDate_Event", "empty");
        OppoAnalyticsUtil.onUserCenterEvent("click_version_update");
        // With nothing cached, a tap starts a check marked as user-initiated. With cached info, a
        // non-empty version opens the forced or the normal update dialog. An empty version toasts
        // "already latest" and posts false to clear the new-version flag.
        if (mUpdateInfo == null) {
            checkAppUpdate(true);
        } else if (mView != null) {
            if (!TextUtils.isEmpty(mUpdateInfo.version)) {
                if (mUpdateInfo.isCoercionUpdate()) {
                    mView.showForceUpdateDialog(mUpdateInfo);
                } else {
                    mView.showUpdateDialog(mUpdateInfo);
                }
            } else {
                mView.toastAlreadyNewVersion();
                RxBus.get().post("rx_event_user_center_new", false);
            }
        }
    }

    private void onVideoAutoPlay() {
        if (mView != null) {
            mView.toVideoAutoPlayActivity();
        }
    }

    private void onPrivacyManage() {
        if (mView != null) {
            mView.toPrivacyManage();
        }
    }

    /**
     * Adds the sizes of the image, Glide and video cache locations. A total of zero or less
     * returns an empty string, so the row shows no value instead of a formatted zero.
     */
    private String getCacheSize() {
        File glideCacheFile = Config.getImageCachePath();
        File cacheFile = RmGlideModule.getImageCacheDir();
        File videoCache = Config.getVideoCachePath();
        long size = FileUtils.getFileSize(glideCacheFile) +
                FileUtils.getFileSize(cacheFile) +
                FileUtils.getFileSize(videoCache);
        if (size <= 0) {
            return "";
        } else {
            return FileUtils.formatFileSize(size);
        }
    }

    @Override
    public void cleanCache() {
        if (mView == null) {
            return;
        }
        CacheHelper.get().cleanCache();
        mView.emptyCacheSize();
    }

    /**
     * Set when a check reports an update and cleared when a check comes back empty. An error
     * leaves whatever value was there before.
     */
    private UpdateInfoEntity mUpdateInfo;

    @Override
    public void checkAppUpdate(boolean byUser) {
        if (mView == null) {
            return;
        }
        // The request describes the app's current version plus the device brand and model from
        // Build.
        VersionInfoEntity versionInfo = new VersionInfoEntity();
        versionInfo.currentVersion = "3.9.3";
        versionInfo.phoneBroad = Build.BRAND;
        versionInfo.phoneModel = Build.MODEL;
        mDataSource.checkAppUpdate(versionInfo, new CommonCallback<UpdateInfoEntity>() {
            @Override
            public void onSuccess(UpdateInfoEntity data) {
                if (mView == null) {
                    return;
                }

                // Success means an update exists. It is cached for onVersionUpdate, the
                // new-version flag is posted as true, and the view shows the version string.
                mUpdateInfo = data;
                RxBus.get().post("rx_event_user_center_new", true);
                mView.refreshNewVersion(data.version);
            }

            @Override
            public void onEmpty() {
                if (mView == null) {
                    return;
                }
                // Background checks (byUser false) stay silent when nothing is found. Both paths
                // still clear the cache and post false.
                if (byUser) {
                    mView.toastAlreadyNewVersion();
                }
                mUpdateInfo = null;
                RxBus.get().post("rx_event_user_center_new", false);
            }

            @Override
            public void onError(String msg, int code) {
                if (mView == null) {
                    return;
                }
                mView.toastErrorMsg(msg);
            }
        });
    }

    @Override
    public void disableReceiveNewMsg() {
        if (mView == null) {
            return;
        }
        final String fireBaseToken = MessageHelper.get().getFireBaseToken();
        String opushToken = MessageHelper.get().getOPushToken();
        mDataSource.unbindFirebaseToken(fireBaseToken, opushToken, new CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (mView == null) {
                    return;
                }
            }

            @Override
            public void onError(String msg, int code) {
                if (mView == null) {
                    return;
                }
                mView.toastErrorMsg(msg);
            }
        });
    }

    @Override
    public void enableReceiveNewMsg() {
        if (mView == null) {
            return;
        }
        final String fireBaseToken = MessageHelper.get().getFireBaseToken();
        String opushToken = MessageHelper.get().getOPushToken();
        mDataSource.bindFirebaseToken(fireBaseToken, opushToken, new CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (mView == null) {
                    return;
                }
            }

            @Override
            public void onError(String msg, int code) {
                if (mView == null) {
                    return;
                }
                mView.toastErrorMsg(msg);
            }
        });
    }


    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        RxBus.get().unsubscribe(mLanguageDisposable);
        if (mAccountLogoutCallback != null) {
            AccountHelper.get().unregisterLogoutCallback(mAccountLogoutCallback);
            mAccountLogoutCallback = null;
        }
    }

    @Override
    public void getCheckInReminder() {
        if (mView == null) {
            return;
        }
        // Reads the stored reminder state and passes false as the second argument, whereas a
        // successful set passes true. Errors are ignored.
        mCheckInDatasource.getCheckInReminder(new CommonCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                if (mView == null) {
                    return;
                }
                mView.setCheckInReminder(data, false);
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }

    @Override
    public void setCheckInReminder(boolean isparticipateCheckIn) {
        if (mView == null) {
            return;
        }
        mCheckInDatasource.setCheckInReminder(new CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (mView == null) {
                    return;
                }
                mView.setCheckInReminder(isparticipateCheckIn, true);
            }

            @Override
            public void onError(String msg, int code) {
                if (mView == null) {
                    return;
                }
                mView.toastErrorMsg(msg);
            }
        });
    }

}
