/*
 * Fetches one system message by appending its id to the system message path with a GET. The reply
 * is parsed into a SystemMsgEntity for the callback.
 */
package com.android.realme2.home.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.home.contract.SystemMessageContract;
import com.android.realme2.home.model.entity.SystemMsgEntity;

public class SystemMessageDataSource implements SystemMessageContract.DataSource {

    @Override
    public void getSystemMessageDetail(Long id, CommonCallback<SystemMsgEntity> callback) {
        if (callback == null) {
            return;
        }
        // SystemMsgDataSource.getSystemMessageDetail sends the same request; network errors reach
        // the callback with code 100000.
        NetworkManager.get().doGet("api/message/system/" + id)
                .subscribe(
                        baseModel -> DataDealUtil.dealData(baseModel, callback, SystemMsgEntity.class),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));
    }
}
