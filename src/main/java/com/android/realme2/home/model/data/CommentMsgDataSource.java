/*
 * Wraps the comment-message endpoints: deleting one message, fetching a page of messages, and
 * marking one or all messages read. Each method skips the request when the callback is null,
 * passes the body to DataDealUtil, and reports stream errors with code 100000. Only the delete
 * sets the thread its callback runs on.
 */
package com.android.realme2.home.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.home.contract.CommentMsgContract;
import com.android.realme2.home.model.entity.CommentMsgEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class CommentMsgDataSource implements CommentMsgContract.DataSource {

    @Override
    public void deleteCommentMessage(Long msgId, CommonCallback<String> callback) {
        // Returning here also skips the toString on msgId, so a null msgId throws only when a
        // callback is given.
        if (callback == null) {
            return;
        }
        // msgId must not be null, because toString() is called on it. delay holds back only
        // success and completion by 500 ms. Errors are not delayed.
        NetworkManager.get().doDelete("api/message/comment/" + msgId.toString())
                .delay(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBody -> DataDealUtil.dealData(responseBody, callback),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));
    }

    @Override
    public void getCommentMessage(int page, CommonListCallback<CommentMsgEntity> callback) {
        if (callback == null) {
            return;
        }
        // The page comes from the caller and the size is fixed at 10, and both are sent as strings
        // in the parameter map.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("page", String.valueOf(page));
        paramsMap.put("size", "10");
        NetworkManager.get().doGetWithParams("api/message/comment", paramsMap)
                .subscribe(responseBody -> DataDealUtil.dealListData(responseBody, callback,
                        CommentMsgEntity.class),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));
    }

    @Override
    public void readAllCommentMsg(CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }
        // Marks every comment message read in one POST with no parameters.
        NetworkManager.get().doPost("api/message/comment/read-all")
                .subscribe(responseBody -> DataDealUtil.dealData(responseBody, callback),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));
    }

    @Override
    public void readCommentMessage(Long msgId, CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }
        // The id is concatenated directly, so 7 gives api/message/comment/read/7. Unlike
        // deleteCommentMessage, a null id does not throw here but becomes the text null in the
        // path.
        NetworkManager.get().doPost("api/message/comment/read/" + msgId)
                .subscribe(responseBody -> DataDealUtil.dealData(responseBody, callback),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));
    }
}
