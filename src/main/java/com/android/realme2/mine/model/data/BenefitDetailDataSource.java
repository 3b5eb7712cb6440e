/*
 * Posts read and receive actions for one benefit identified by id. Both methods skip the request
 * when the callback is null. They substitute id into the path, then pass the reply to
 * DataDealUtil.dealData, or a network error to onError with code 100000.
 */
package com.android.realme2.mine.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.mine.contract.BenefitDetailContract;

public class BenefitDetailDataSource implements BenefitDetailContract.DataSource {
    @Override
    public void readRight(String id, final CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }
        // For id "7" the path becomes api/rights/read/7; a null id throws NullPointerException
        // from String.replace.
        String url = "api/rights/read/{id}".replace("{id}", id);
        NetworkManager.get().doPost(url)
                .subscribe(result -> DataDealUtil.dealData(result, callback),
                        error -> callback.onError(NetworkHelper.getNetworkErrorMsg(error), 100000));
    }

    @Override
    public void receiveRight(String id, final CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }
        String url = "api/rights/receive/{id}".replace("{id}", id);
        NetworkManager.get().doPost(url)
                .subscribe(result -> DataDealUtil.dealData(result, callback),
                        error -> callback.onError(NetworkHelper.getNetworkErrorMsg(error), 100000));
    }
}
