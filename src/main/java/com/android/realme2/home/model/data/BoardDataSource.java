/*
 * Fetches the forum list with a GET to api/forum and hands the body to DataDealUtil, which parses
 * it into ForumEntity items for the list callback. Any stream error is turned into a network
 * message and reported with the fixed code 100000.
 */
package com.android.realme2.home.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.board.model.entity.ForumEntity;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.home.contract.BoardContract;

public class BoardDataSource implements BoardContract.DataSource {
    @Override
    public void getForumList(CommonListCallback<ForumEntity> callback) {
        // With no callback, no request is sent.
        if (callback == null) {
            return;
        }
        NetworkManager.get().doGet("api/forum")
                .subscribe(responseBody -> DataDealUtil.dealListData(responseBody, callback,
                        ForumEntity.class),
                        throwable -> {
                            callback.onError(NetworkHelper.getNetworkErrorMsg(throwable), 100000);
                        });
    }
}
