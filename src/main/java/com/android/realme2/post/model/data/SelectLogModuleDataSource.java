/*
 * Fetches the list of log modules from api/module. DataDealUtil parses the response into
 * LogModuleEntity items for the callback. A failed request reaches onError as a NetworkHelper
 * message with code 100000.
 */
package com.android.realme2.post.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.post.contract.SelectLogModuleContract;
import com.android.realme2.post.model.entity.LogModuleEntity;

public class SelectLogModuleDataSource implements SelectLogModuleContract.DataSource {

    @Override
    public void getLogModules(CommonListCallback<LogModuleEntity> onDataListener) {
        // A null callback means no request is sent.
        if (onDataListener == null) {
            return;
        }

        // The endpoint takes no parameters, so every call asks for the same full module list.
        NetworkManager.get().doGet("api/module")
                .subscribe(
                        myArrayListResponse -> DataDealUtil
                                .dealListData(myArrayListResponse, onDataListener,
                                        LogModuleEntity.class),
                        throwable -> onDataListener
                                .onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                        100000));
    }
}
