/*
 * Fetches a system message's detail with a GET on a path built from the message id, and passes the
 * response to DataDealUtil.dealData with the callback.
 */
package com.android.realme2.board.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.board.contract.BoardDetailContract;
import com.android.realme2.common.network.NetworkManager;

public class BoardDetailDataSource implements BoardDetailContract.DataSource {

    @Override
    public void getSystemMsgDetail(String msgId, CommonCallback<String> callback) {
        // With no callback nothing could receive the result, so no request is sent.
        if (callback == null) {
            return;
        }
        NetworkManager.get().doGet("api/message/system/" + msgId).subscribe(
                response -> DataDealUtil.dealData(response, callback),
                t -> callback.onSuccess(NetworkHelper.getNetworkErrorMsg(t))
        );
    }
}
