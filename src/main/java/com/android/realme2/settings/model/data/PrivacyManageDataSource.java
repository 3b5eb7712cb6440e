/*
 * Sends updated user settings to the server by posting a UserSettingEntity as JSON, then reports
 * success or a network error through the callback.
 */
package com.android.realme2.settings.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.home.model.entity.UserSettingEntity;
import com.android.realme2.settings.contract.PrivacyManageContract;
import com.android.realme2.utils.json.Gsons;

/**
 * privacy data
 */
public class PrivacyManageDataSource implements PrivacyManageContract.DataSource {

    @Override
    public void updateUserSettings(UserSettingEntity entity, CommonCallback<String> callback) {
        // Without a callback, nothing is posted.
        if (callback == null) {
            return;
        }

        // Errors reach the callback as NetworkHelper's message with the fixed code 100000; the
        // returned subscription is not stored, so nothing here can cancel the request.
        NetworkManager.get()
                .postJson("api/account/update-setting", Gsons.toJson(entity))
                .subscribe(responseBody -> DataDealUtil.dealData(responseBody, callback),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(
                                throwable), 100000));
    }
}
