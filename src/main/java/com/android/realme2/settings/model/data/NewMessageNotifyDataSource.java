/*
 * Reads and writes the account's push notification settings. Both calls use the same path: the
 * read uses doGet and is parsed into a PushSettingEntity, and the write posts that entity as JSON.
 */
package com.android.realme2.settings.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.settings.contract.NewMessageNotifyContract;
import com.android.realme2.settings.model.entity.PushSettingEntity;
import com.android.realme2.utils.json.Gsons;

public class NewMessageNotifyDataSource implements NewMessageNotifyContract.DataSource {

    /**
     * On success the callback receives the body parsed as a PushSettingEntity; on any stream error
     * it receives NetworkHelper's message for the throwable and code 100000.
     */
    @Override
    public void getPushSetting(CommonCallback<PushSettingEntity> commonCallback) {
        if (commonCallback == null) {
            return;
        }

        NetworkManager.get()
                .doGet("api/account/push-setting")
                .subscribe(responseBody -> DataDealUtil.dealData(responseBody, commonCallback,
                        PushSettingEntity.class), throwable -> commonCallback.onError(
                        NetworkHelper.getNetworkErrorMsg(throwable),
                        100000));
    }

    @Override
    public void putPushSetting(PushSettingEntity pushSettingEntity,
            CommonCallback<String> commonCallback) {
        if (commonCallback == null) {
            return;
        }

        // Only success or failure matters here: the response is handled as a String result, and no
        // entity type is passed to DataDealUtil.
        NetworkManager.get()
                .postJson("api/account/push-setting", Gsons.toJson(pushSettingEntity))
                .subscribe(responseBody -> DataDealUtil.dealData(responseBody, commonCallback),
                        throwable -> commonCallback.onError(
                                NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));
    }
}
