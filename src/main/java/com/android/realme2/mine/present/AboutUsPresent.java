/*
 * Builds the settings-style "about" menu and carries out each menu action. getItemData builds
 * seven row entities on a worker thread and posts them to the view on the UI thread. clickItem
 * maps a row position to a view navigation, dialog or analytics call. Account removal is chained:
 * clearUserData clears server data, then logOut revokes the session through mSettingDataSource,
 * then the core logout runs and the view is told the withdrawal is complete. initModel creates
 * both data sources, and logOut depends on the second one.
 */
package com.android.realme2.mine.present;

import android.util.Log;

import com.android.realme.R;
import com.android.realme.utils.ResHelper;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme.utils.helper.LanguageHelper;
import com.android.realme.utils.helper.MessageHelper;
import com.android.realme.utils.helper.StatementHelper;
import com.android.realme2.app.base.Config;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.common.util.CommunityCoreManager;
import com.android.realme2.common.util.FullFunctionHelper;
import com.android.realme2.mine.contract.AboutUsContract;
import com.android.realme2.mine.model.data.AboutUsDataSource;
import com.android.realme2.settings.model.data.SettingsDataSource;
import com.android.realme2.settings.model.entity.SettingsItemEntity;
import com.android.realme2.utils.task.Tasks;

import java.util.ArrayList;
import java.util.List;

public class AboutUsPresent extends AboutUsContract.Present {
    /**
     * Created in initModel alongside the inherited mDataSource; only logOut uses it, to send the
     * logout request.
     */
    private SettingsDataSource mSettingDataSource;

    public AboutUsPresent(AboutUsContract.View view) {
        super(view);
    }

    @Override
    public void logClickEvent(String actionName) {
        // Every click from this screen is logged under the fixed "Personal_Center" category;
        // clickItem uses this for the withdraw and logout rows.
        AnalyticsHelper.get().logClickEvent("Personal_Center", actionName);
    }

    /**
     * Handles row 0. It opens the agreement screen with the URL from StatementHelper and does
     * nothing when the view is detached; the two methods below follow the same pattern for rows 1
     * and 2.
     */
    private void onUserAgreement() {
        if (mView != null) {
            mView.toAgreementActivity(StatementHelper.get().getUserAgreementUrl());
        }
    }

    private void onPrivacyPolicyShort() {
        if (mView != null) {
            mView.toAgreementActivity(StatementHelper.get().getPrivacyPolicySummaryUrl());
        }
    }

    private void onPrivacyPolicy() {
        if (mView != null) {
            mView.toAgreementActivity(StatementHelper.get().getPrivacyPolicyUrl());
        }
    }

    @Override
    public void logOperation(String source, String opName, String actionPath) {
        if (mView == null) {
            return;
        }
        // The result is ignored on success and only logged on failure. The mView check above
        // decides only whether the request is sent at all.
        mDataSource.logOperation(source, opName, actionPath, new CommonCallback<String>() {
            @Override
            public void onSuccess(String t) {

            }

            @Override
            public void onError(String msg, int requestCode) {
                Log.e("Tag", "logOperation error: " + msg);
            }
        });
    }

    @Override
    public void getItemData() {
        if (mView == null) {
            return;
        }
        // The rows are assembled off the main thread. The finished list is handed back with
        // runOnUiThread so that refreshItem touches the view on the UI thread.
        Tasks.runOnThreadPool(() -> {
            // Seven parallel arrays are indexed by row position, and each index must match the
            // case numbers in clickItem. Adding a row means extending every array to the same
            // length, because the loop is bounded by titleRes.length and indexes the others.
            int[] titleRes = {R.string.str_user_agreement,
                    R.string.str_privacy_policy_short,
                    R.string.str_privacy_policy,
                    R.string.str_phone_info_expose,
                    R.string.str_withdraw_complete_function,
                    R.string.str_withdraw_privacy_policy,
                    R.string.str_logout_account};
            String[] values = {"", "", "", "", "", "", ""};
            int[] valueColors = new int[7];

            int valueColor = ResHelper.getColor(R.color.color_666666);
            boolean isCN = LanguageHelper.get().isDomesticRegion();
            boolean isFull = FullFunctionHelper.get().isStatementAgreed();
            Config.getBoolean("cache_is_basic_use", false);
            valueColors[0] = valueColor;
            valueColors[1] = valueColor;
            valueColors[2] = valueColor;
            valueColors[3] = valueColor;
            valueColors[4] = valueColor;
            valueColors[5] = valueColor;
            valueColors[6] = valueColor;

            boolean[] isSwitch = {false, false, false, false, false, false, false};
            boolean[] isOn = {false, false, false, false, false, false, false};
            // Rows 1 and 3 need the domestic region, row 4 needs both the domestic region and an
            // agreed statement, row 5 needs only the agreement, and rows 0, 2 and 6 always show.
            // For example, a non-domestic user who agreed sees rows 0, 2, 5 and 6.
            boolean[] isVisiable = {true, isCN, true, isCN, isCN && isFull, isFull, true};

            List<SettingsItemEntity> list = new ArrayList<>();
            // Hidden rows are kept in the list with isVisible false rather than dropped, so the
            // list always holds seven entries in titleRes order.
            for (int i = 0; i < titleRes.length; i++) {
                SettingsItemEntity entity = new SettingsItemEntity();
                entity.titleRes = titleRes[i];
                entity.value = values[i];
                entity.valueColor = valueColors[i];
                entity.isSwitch = isSwitch[i];
                entity.isOn = isOn[i];
                entity.isVisible = isVisiable[i];
                list.add(entity);
            }

            Tasks.runOnUiThread(() -> mView.refreshItem(list));
        });
    }

    @Override
    public void switchItem(int position, boolean isOpen) {

    }

    @Override
    public void clickItem(int position) {
        if (mView == null) {
            return;
        }

        // Positions follow the titleRes order from getItemData, and any other position falls
        // through to default and is ignored.
        switch (position) {
            case 0:
                AboutUsPresent.this.onUserAgreement();
                break;
            case 1:
                AboutUsPresent.this.onPrivacyPolicyShort();
                break;
            case 2:
                onPrivacyPolicy();
                break;
            case 3:
                if (mView != null) {
                    mView.showCommunityInfoList();
                }
                break;
            case 4:
                if (mView != null) {
                    mView.showWithdrawFunctionDialog();
                }
                break;
            case 5:
                // The analytics event is recorded before the confirmation dialog opens, so it
                // counts taps rather than confirmed withdrawals.
                logClickEvent("Setting_withdraw_Event");
                if (mView != null) {
                    mView.showWithdrawAgreementDialog();
                }
                break;
            case 6:
                logClickEvent("Setting_logout_Event");
                if (mView != null) {
                    mView.toLogoutAccount();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void logOut() {
        if (mView == null) {
            return;
        }

        // Both push tokens are sent with the logout request.
        String fcmToken = MessageHelper.get().getFireBaseToken();
        String hwToken = MessageHelper.get().getOPushToken();
        mSettingDataSource.logout(fcmToken, hwToken, new CommonCallback<String>() {
            @Override
            public void onSuccess(String t) {
                if (mView == null) {
                    return;
                }
                //退出登录
                CommunityCoreManager.get().logout();
                // This runs after any successful logout, including one reached through
                // clearUserData.
                mView.onWithdrawComplete();
            }

            @Override
            public void onError(String msg, int requestCode) {
                if (mView == null) {
                    return;
                }
                mView.toastErrorMsg(msg);
            }
        });
    }

    @Override
    public void clearUserData() {
        if (mView == null) {
            return;
        }
        // The server data must be cleared first. logOut runs only on success, so a failed clear
        // shows a toast and leaves the session in place.
        mDataSource.clearUserData(new CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                AboutUsPresent.this.logOut();
            }

            @Override
            public void onError(String msg, int requestCode) {
                if (mView != null) {
                    mView.toastErrorMsg(msg);
                }
            }
        });
    }

    @Override
    protected void initModel() {
        super.initModel();
        // Both data sources are created here; logOut relies on mSettingDataSource having been set
        // by this method.
        mDataSource = new AboutUsDataSource();
        mSettingDataSource = new SettingsDataSource();
    }
}
