/*
 * Loads like notifications page by page and marks them as read. Each method skips the request when
 * its callback is null, then sends one call through NetworkManager with no retry. It lets
 * DataDealUtil handle the response and reports failures as a NetworkHelper message with code
 * 100000.
 */
package com.android.realme2.home.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.home.contract.LikeMsgContract;
import com.android.realme2.home.model.entity.LikeMsgEntity;

import java.util.HashMap;

/**
 * data source
 */
public class LikeMsgDataSource implements LikeMsgContract.DataSource {
    @Override
    public void getLikeMessages(int page, CommonListCallback<LikeMsgEntity> callback) {
        if (callback == null) {
            return;
        }
        // Paging sends text values, e.g. page 1 yields page=1 and size=10; the page size is fixed
        // at ten.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("size", "10");
        NetworkManager.get().doGetWithParams("api/message/like", params)
                .subscribe(data -> DataDealUtil
                            .dealListData(data, callback, LikeMsgEntity.class),
                        throwable -> callback.onError(
                                NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }

    @Override
    public void readLikeMessage(Long id, CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }
        // The id is appended to the path as text, e.g. 42 gives api/message/like/read/42; only the
        // path is passed to doPost.
        NetworkManager.get().doPost("api/message/like/read/" + id)
                .subscribe(data -> DataDealUtil.dealData(data, callback),
                        throwable -> callback.onError(
                                NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }

    @Override
    public void readAllLikeMsg(CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }
        // Marks every like message read in one call, without sending any ids.
        NetworkManager.get().doPost("api/message/like/read-all")
                .subscribe(data -> DataDealUtil.dealData(data, callback),
                        throwable -> callback.onError(
                                NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }
}
