/*
 * Backs the my-comments screen: one method pages through a user's comments and the other deletes a
 * single comment by id. Both requests wait 500 ms on success and are observed on the Android main
 * thread before DataDealUtil parses the response and calls back. Network failures go to onError
 * with the fixed code 100000.
 */
package com.android.realme2.mine.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.mine.contract.MyCommentContract;
import com.android.realme2.post.model.entity.CommentEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Description: my comment data source
 *
 */
public class MyCommentDataSource implements MyCommentContract.DataSource {

    @Override
    public void deleteCommentMessage(Long messageId, CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }
        // The numeric id is appended directly, so 1234 gives "api/comment/1234". Unlike
        // getMyComments, this chain has no subscribeOn, so the request is subscribed on the
        // caller's thread unless NetworkManager sets its own scheduler.
        String url = "api/comment/" + messageId.toString();
        // The delayed result is observed on the main thread.
        NetworkManager.get().doDelete(url)
                .delay(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> DataDealUtil.dealData(result, callback),
                        t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t), 100000)
                );
    }


    @Override
    public void getMyComments(String userId, int page, CommonListCallback<CommentEntity> callback) {
        if (callback == null) {
            return;
        }
        // userId goes straight into the path, so "42" gives "api/user/42/comments".
        String endUrl = "api/user/{id}/comments".replace("{id}", userId);

        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        // Pages hold a fixed 10 comments; page 1 sends page=1&size=10.
        params.put("size", "10");

        NetworkManager.get().doGetWithParams(endUrl, params)
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> DataDealUtil.dealListData(result, callback, CommentEntity.class),
                        t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t), 100000)
                );
    }
}
