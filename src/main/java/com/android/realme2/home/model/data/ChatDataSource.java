/*
 * Blocks a user by posting to the private-letter blacklist endpoint with the user id in the path.
 * The reply goes through DataDealUtil, and stream errors go to onError with code 100000.
 */
package com.android.realme2.home.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.home.contract.ChatContract;

public class ChatDataSource implements ChatContract.DataSource {

    @Override
    public void blockUser(String id, CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }
        String url = "api/private-letter/blacklist/{id}";
        // For example, id "42" gives api/private-letter/blacklist/42, and a null id makes
        // String.replace throw.
        url = url.replace("{id}", id);
        NetworkManager.get().doPost(url)
                .subscribe(responseBody -> DataDealUtil.dealData(responseBody, callback),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));
    }
}
