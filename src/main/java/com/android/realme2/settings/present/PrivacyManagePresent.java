/*
 * Drives the privacy management screen: it builds up to four rows, routes taps on the two link
 * rows and applies toggles on the two switch rows. The phone-model switch is saved on the server
 * first. Only after that is it stored in UserRepository, posted on RxBus and shown in the view.
 * The experience-plan switch is stored only in Config under cache_is_enable_analyse, the same key
 * getItemData reads.
 */
package com.android.realme2.settings.present;

import com.android.realme.R;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.ResHelper;
import com.android.realme.utils.helper.StatementHelper;
import com.android.realme2.app.base.Config;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.home.model.entity.UserSettingEntity;
import com.android.realme2.settings.contract.PrivacyManageContract;
import com.android.realme2.settings.model.data.PrivacyManageDataSource;
import com.android.realme2.settings.model.data.SettingsDataSource;
import com.android.realme2.settings.model.entity.SettingsItemEntity;
import com.lanmenix.base.bus.RxBus;

import java.util.ArrayList;
import java.util.List;

public class PrivacyManagePresent extends PrivacyManageContract.Present {
    private SettingsDataSource mSettingDataSource;

    public PrivacyManagePresent(PrivacyManageContract.View view) {
        super(view);
    }

    @Override
    protected void initModel() {
        super.initModel();

        mDataSource = new PrivacyManageDataSource();
        mSettingDataSource = new SettingsDataSource();
    }

    @Override
    public void getItemData() {
        if (mView == null) {
            return;
        }

        // Parallel arrays indexed by row position: row i takes element i from each, so entries
        // must stay aligned.
        int[] titleRes = new int[]{
                R.string.str_check_privacy_policy,
                R.string.str_permission_manage,
                R.string.str_phone_model_visible,
                R.string.str_experience_improvement_plan
        };

        int[] descriptionRes = new int[]{0, 0, 0, R.string.str_experience_improvement_description};

        boolean[] isSwitch = new boolean[]{
                false, false, true, true
        };

        int black = ResHelper.getColor(R.color.color_666666);
        // Defaults to true when nothing has been stored yet.
        boolean isEnableAnalyse = Config.getBoolean("cache_is_enable_analyse", true);
        boolean[] isOn = new boolean[]{
                false, false, UserRepository.get().isPhoneModelVisible(), isEnableAnalyse
        };

        List<SettingsItemEntity> list = new ArrayList<>();
        // Logged-out users see only the first three rows; the experience-plan row at index 3
        // appears only after login.
        int index = UserRepository.get().isLogined() ? 4 : 3;
        for (int i = 0; i < index; i++) {
            SettingsItemEntity itemEntity = new SettingsItemEntity();
            itemEntity.titleRes = titleRes[i];
            itemEntity.descriptionRes = descriptionRes[i];
            itemEntity.value = "";
            itemEntity.valueColor = black;
            itemEntity.isSwitch = isSwitch[i];
            itemEntity.isOn = isOn[i];
            itemEntity.isVisible = true;
            list.add(itemEntity);
        }

        mView.refreshItem(list);
    }

    @Override
    public void clickItem(int position) {
        if (mView == null) {
            return;
        }
        // Only the two non-switch rows respond to taps; rows 2 and 3 change through switchItem.
        switch (position) {
            case 0:
                onPrivacyPolicy();
                break;
            case 1:
                mView.toPermissionSettingActivity();
                break;
            default:
                break;
        }
    }

    @Override
    public void switchItem(int position, boolean isOn) {
        // Both switch rows pass on the negation of isOn. True on row 2 calls
        // enablePhoneModelPublic(false), and true on row 3 calls onAnalyseEnable(false).
        switch (position) {
           case 2:
               if (isOn) {
                   enablePhoneModelPublic(false);
               } else {
                   enablePhoneModelPublic(true);
               }
               break;
           case 3:
               onAnalyseEnable(!isOn);
               break;
            default:
                break;
        }
    }

    @Override
    public void enablePhoneModelPublic(boolean isPublic) {
        if (mView == null) {
            return;
        }
        UserSettingEntity entity = new UserSettingEntity();
        entity.isPublicPhoneModel = isPublic;
        // Local state changes only after the server accepts the update. On error, UserRepository
        // and the event bus are left alone and only a toast is shown.
        mDataSource.updateUserSettings(entity, new CommonCallback<String>() {
            @Override
            public void onError(String error, int status) {
                if (mView == null) {
                    return;
                }
                mView.toastErrorMsg(error);
            }

            @Override
            public void onSuccess(String msg) {
                if (mView == null) {
                    return;
                }
                // Caches the new value first, then posts rx_event_phone_model_visible_changed to
                // other subscribers, then updates this view.
                UserRepository.get().updatePhoneModelVisible(isPublic);
                RxBus.get().post("rx_event_phone_model_visible_changed",
                        isPublic);
                mView.refreshPhoneModelPublic(isPublic);
            }
        });
    }

    /**
     * 是否允许获取用户体验数据
     *
     * @param isEnable boolean variable.
     */
    private void onAnalyseEnable(boolean isEnable) {
        // Saved only on the device, with no server call, and read back by getItemData when the
        // rows are rebuilt.
        Config.putBoolean("cache_is_enable_analyse", isEnable);
        if (mView != null) {
            mView.refreshImprovementPlanStatus(isEnable);
        }
    }

    /**
     * 查看隐私政策
     */
    private void onPrivacyPolicy() {
        if (mView != null) {
            mView.toAgreementActivity(StatementHelper.get().getPrivacyPolicyUrl());
        }
    }
}
