/*
 * Fetches the customer-support chat URL and hands it to the callback as a String through
 * DataDealUtil.dealData. A null callback skips the request, and errors go to onError with code
 * 100000.
 */
package com.android.realme2.mine.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.mine.contract.CustomerServiceContract;

import java.util.HashMap;
import java.util.Map;

public class CustomerServiceDataSource implements CustomerServiceContract.DataSource {

    @Override
    public void getEchatUrl(final CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The single query parameter platform=mobile is sent with the GET.
        map.put("platform", "mobile");
        NetworkManager.get().doGetWithParams("api/account/echatsoft-chat-url", map)
                .subscribe(result -> DataDealUtil.dealData(result, callback),
                        error -> callback.onError(NetworkHelper.getNetworkErrorMsg(error), 100000));
    }
}
