/*
 * Fetches the user's blocked-user list one page at a time and removes a user from it. Each is one
 * HTTP call through NetworkManager, whose response or error goes to the caller's callback.
 */
package com.android.realme2.settings.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.home.model.entity.MineInfoEntity;
import com.android.realme2.settings.contract.BlacklistManagementContract;

import java.util.HashMap;
import java.util.Map;

public class BlacklistManagementDataSource implements BlacklistManagementContract.DataSource {

    /**
     * Sends the page with a fixed size of 10, so page 3 queries page=3 and size=10; the body is
     * parsed as a list of MineInfoEntity.
     */
    @Override
    public void getBlacklist(int page, CommonListCallback<MineInfoEntity> commonCallback) {
        // With no callback the request is skipped entirely, since there is nowhere to report the
        // result.
        if (commonCallback == null) {
            return;
        }

        Map<String, String> param = new HashMap<>();
        param.put("page", String.valueOf(page));
        param.put("size", String.valueOf(10));

        NetworkManager.get()
                .doGetWithParams("api/private-letter/blacklist", param)
                .subscribe(responseBody -> DataDealUtil.dealListData(responseBody, commonCallback,
                        MineInfoEntity.class), throwable -> commonCallback.onError(
                        NetworkHelper.getNetworkErrorMsg(throwable),
                        100000));
    }

    @Override
    public void removeBlacklist(String userId, CommonCallback<String> commonCallback) {
        if (commonCallback == null) {
            return;
        }

        // The user id is spliced into the path, so "42" gives api/private-letter/blacklist/42; a
        // null id makes replace throw before any request is made.
        String api = "api/private-letter/blacklist/{id}".replace("{id}", userId);

        NetworkManager.get()
                .doDelete(api)
                .subscribe(responseBody -> DataDealUtil.dealData(responseBody, commonCallback),
                        throwable -> commonCallback.onError(NetworkHelper.getNetworkErrorMsg(
                                throwable), 100000));
    }
}
