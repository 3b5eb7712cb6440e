/*
 * Sends follow, unfollow and stop-recommending requests for one user id and hands each reply to
 * the caller's callback. All three methods have the same shape. They check the id and callback,
 * build the request, then subscribe. A reply goes through DataDealUtil.dealData, and a thrown
 * error becomes onError with the network error message.
 */
package com.android.realme2.follow.model.data;

import android.text.TextUtils;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.common.network.NetworkManager;
import com.lanmenix.base.network.GsonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Following users, shared by the screens that show a follow button or a follow card. An empty id
 * or a null callback sends nothing; failures use code 100000.
 */
public class CommonFollowDataSource implements BaseDataSource {

    public void followUser(String userId, CommonCallback<String> callback) {
        // Returning here calls nothing on the callback, so the caller gets no onError for an empty
        // id.
        if (TextUtils.isEmpty(userId) || callback == null) {
            return;
        }
        // The id is put into the path, so id 42 gives api/user/42/follow, sent as a POST.
        NetworkManager.get().doPost("api/user/{id}/follow".replace("{id}", userId))
                .subscribe(response -> DataDealUtil.dealData(response, callback),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }

    public void unfollowUser(String userId, CommonCallback<String> callback) {
        if (TextUtils.isEmpty(userId) || callback == null) {
            return;
        }
        // Same path as followUser; only the HTTP method differs, DELETE instead of POST.
        NetworkManager.get().doDelete("api/user/{id}/follow".replace("{id}", userId))
                .subscribe(response -> DataDealUtil.dealData(response, callback),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }

    /**
     * Stops recommending this user in the follow cards.
     */
    public void removeFollowCard(String userId, CommonCallback<String> callback) {
        if (TextUtils.isEmpty(userId) || callback == null) {
            return;
        }
        // Unlike the two methods above, the id travels in a JSON body of the form {"userId": id}
        // rather than in the path.
        Map<String, String> body = new HashMap<>();
        body.put("userId", userId);
        NetworkManager.get().postJson("api/attest/recommend/close", GsonUtils.toJson(body))
                .subscribe(response -> DataDealUtil.dealData(response, callback),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }
}
