/*
 * Registers and unregisters the device's push tokens with the account, logs out, and checks for an
 * app update, each by posting a JSON entity through NetworkManager. Results go to the callback
 * through DataDealUtil, and any stream error becomes NetworkHelper's message with code 100000.
 * Each method sends nothing if its callback is null.
 */
package com.android.realme2.settings.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.common.util.OppoAnalyticsUtil;
import com.android.realme2.home.model.entity.UpdateInfoEntity;
import com.android.realme2.settings.contract.SettingsContract;
import com.android.realme2.settings.model.entity.DeviceTokenEntity;
import com.android.realme2.settings.model.entity.VersionInfoEntity;
import com.android.realme2.utils.json.Gsons;

public class SettingsDataSource implements SettingsContract.DataSource {

    /**
     * Builds a DeviceTokenEntity holding the Firebase token, the oPushToken and the DUID from
     * OppoAnalyticsUtil, then posts it to bind-device-token.
     */
    @Override
    public void bindFirebaseToken(String firebaseToken,
            String oPushToken, CommonCallback<String> commonCallback) {

        // Returning here skips the DUID lookup as well as the request.
        if (commonCallback == null) {
            return;
        }

        DeviceTokenEntity tokenEntity = new DeviceTokenEntity();
        tokenEntity.deviceToken = firebaseToken;
        tokenEntity.oPushToken = oPushToken;
        // Only binding sets duid; logout and unbind leave it unassigned in their entities.
        tokenEntity.duid = OppoAnalyticsUtil.getDUID();

        // No scheduler is set in this class, so the callback runs on whatever thread the stream
        // from NetworkManager emits on.
        NetworkManager.get()
                .postJson("api/account/bind-device-token", Gsons.toJson(tokenEntity))
                .subscribe(responseBody -> DataDealUtil.dealData(responseBody, commonCallback),
                        throwable -> commonCallback.onError(NetworkHelper.getNetworkErrorMsg(
                                throwable),
                                100000));
    }

    /**
     * Posts the two tokens, without a DUID, to api/auth/logout; the callback receives a String
     * result.
     */
    @Override
    public void logout(String firebaseToken, String oPushToken,
            CommonCallback<String> commonCallback) {
        if (commonCallback == null) {
            return;
        }
        DeviceTokenEntity tokenEntity = new DeviceTokenEntity();
        tokenEntity.deviceToken = firebaseToken;
        tokenEntity.oPushToken = oPushToken;

        NetworkManager.get()
                .postJson("api/auth/logout", Gsons.toJson(tokenEntity))
                .subscribe(responseBody -> DataDealUtil.dealData(responseBody, commonCallback),
                        throwable -> commonCallback.onError(NetworkHelper.getNetworkErrorMsg(
                                throwable),
                                100000));
    }

    /**
     * Mirrors bindFirebaseToken but posts to unbind-device-token and sends no DUID.
     */
    @Override
    public void unbindFirebaseToken(String firebaseToken,
            String oPushToken, CommonCallback<String> commonCallback) {

        if (commonCallback == null) {
            return;
        }

        DeviceTokenEntity tokenEntity = new DeviceTokenEntity();
        tokenEntity.deviceToken = firebaseToken;
        tokenEntity.oPushToken = oPushToken;

        NetworkManager.get()
                .postJson("api/account/unbind-device-token", Gsons.toJson(tokenEntity))
                .subscribe(responseBody -> DataDealUtil.dealData(responseBody, commonCallback),
                        throwable -> commonCallback.onError(NetworkHelper.getNetworkErrorMsg(
                                throwable),
                                100000));
    }

    /**
     * Posts the app's version details as JSON to api/app-update/check and parses the reply as an
     * UpdateInfoEntity for the callback.
     */
    @Override
    public void checkAppUpdate(VersionInfoEntity infoEntity,
            CommonCallback<UpdateInfoEntity> commonCallback) {
        if (commonCallback == null) {
            return;
        }
        NetworkManager.get()
                .postJson("api/app-update/check", Gsons.toJson(infoEntity))
                .subscribe(responseBody -> DataDealUtil.dealData(responseBody, commonCallback,
                        UpdateInfoEntity.class), throwable -> commonCallback.onError(
                        NetworkHelper.getNetworkErrorMsg(throwable),
                        100000));
    }
}
