/*
 * Sends message-centre requests: one GET that reads the message badge and three POSTs to read-all
 * endpoints for comment, like and system messages. Each method returns early when the callback is
 * null, passes the response JSON to DataDealUtil, and reports any failure through onError with
 * code 100000.
 */
package com.android.realme2.home.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.home.contract.MessageContract;
import com.android.realme2.home.model.entity.MessageBadgeEntity;

public class MessageDataSource implements MessageContract.DataSource {
    @Override
    public void getMessageBadge(CommonCallback<MessageBadgeEntity> callback) {

        if (callback == null) {
            return;
        }
        // Uses the same endpoint and parsing as getMessageBadge in MainDataSource, so both callers
        // receive the same MessageBadgeEntity shape.
        NetworkManager.get().doGet("api/message/badge")
                .subscribe(dataJson -> DataDealUtil.dealData(dataJson, callback, MessageBadgeEntity.class), throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }

    @Override
    public void readAllCommentMsg(CommonCallback<String> callback) {

        if (callback == null) {
            return;
        }
        // The POST carries no body or parameters. Only the path differs among the three read-all
        // methods, and each result is delivered as a String.
        NetworkManager.get().doPost("api/message/comment/read-all").subscribe(dataJson -> DataDealUtil.dealData(dataJson, callback), throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable), 100000));

    }

    @Override
    public void readAllLikeMsg(CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }
        NetworkManager.get().doPost("api/message/like/read-all").subscribe(dataJson -> DataDealUtil.dealData(dataJson, callback), throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable), 100000));

    }

    @Override
    public void readAllSystemMsg(CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }
        NetworkManager.get().doPost("api/message/system/read-all").subscribe(dataJson -> DataDealUtil.dealData(dataJson, callback), throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable), 100000));

    }
}
