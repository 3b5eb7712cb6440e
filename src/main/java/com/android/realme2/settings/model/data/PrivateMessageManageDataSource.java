/*
 * Fetches the blocked-user list, reads the current who-can-message-me value and sets a new one.
 * Each is a single HTTP call whose result or error goes to the callback, and each method sends
 * nothing when its callback is null.
 */
package com.android.realme2.settings.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.home.model.entity.MineInfoEntity;
import com.android.realme2.settings.contract.PrivateMessageManageContract;

public class PrivateMessageManageDataSource implements PrivateMessageManageContract.DataSource {

    /**
     * Requests the same blacklist path as the paged request in BlacklistManagementDataSource but
     * sends no page or size, and parses the body as a list of MineInfoEntity.
     */
    @Override
    public void getBlacklistNum(CommonListCallback<MineInfoEntity> callback) {
        if (callback == null) {
            return;
        }

        NetworkManager.get()
                .doGet("api/private-letter/blacklist")
                .subscribe(responseBody -> DataDealUtil.dealListData(responseBody, callback,
                        MineInfoEntity.class),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));
    }

    /**
     * The reply is parsed as an Integer, the same kind of value that putWhoCanPmMe takes as its
     * type.
     */
    @Override
    public void getWhoCanPmMe(CommonCallback<Integer> callback) {
        if (callback == null) {
            return;
        }

        NetworkManager.get()
                .doGet("api/private-letter/who-can-pm-me")
                .subscribe(responseBody -> DataDealUtil.dealData(responseBody, callback,
                        Integer.class),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));
    }

    @Override
    public void putWhoCanPmMe(int type, CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }

        // The value goes into the path rather than a body, so type 1 yields
        // api/private-letter/who-can-pm-me/1, which is sent with doPut.
        String api = "api/private-letter/who-can-pm-me/{flag}".replace("{flag}",
                String.valueOf(type));

        NetworkManager.get()
                .doPut(api)
                .subscribe(responseBody -> DataDealUtil.dealData(responseBody, callback),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));
    }
}
