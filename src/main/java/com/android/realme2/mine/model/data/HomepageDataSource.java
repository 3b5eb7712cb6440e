/*
 * Fetches the parts of a user's homepage, one request per method. Each method checks its input,
 * puts the user id into the path by replacing {id} and issues a GET through NetworkManager. It
 * then hands the answer to DataDealUtil, which parses it for the callback. A network failure goes
 * to onError with NetworkHelper's message and the code 100000.
 */
package com.android.realme2.mine.model.data;

import android.text.TextUtils;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.entity.MedalEntity;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.home.model.entity.MineInfoEntity;
import com.android.realme2.mine.contract.HomepageContract;
import com.android.realme2.mine.model.entity.UserRankEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of a user's homepage, each for the user id given. An empty id or a null callback
 * returns with no request.
 */
public class HomepageDataSource implements HomepageContract.DataSource {
    /**
     * Kept as a string because the query map holds only strings.
     */
    private static final String PAGE_SIZE = "10";

    @Override
    public void getUserInfo(String userId, CommonCallback<MineInfoEntity> callback) {
        // On this early return the callback is never called, so a caller waiting for success or
        // error hears nothing.
        if (callback == null || TextUtils.isEmpty(userId)) {
            return;
        }
        // For user id 123, the path becomes api/user/123.
        NetworkManager.get().doGet("api/user/{id}".replace("{id}", userId))
                .subscribe(result -> DataDealUtil.dealData(result, callback, MineInfoEntity.class),
                        t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t), 100000));
    }

    /**
     * Pages by cursor: maxId is the last post already shown, so the answer starts after it.
     */
    @Override
    public void getUserDynamic(String userId, String lastPostId, CommonListCallback<PostEntity> callback) {
        if (callback == null || TextUtils.isEmpty(userId)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // A null lastPostId is sent as an empty maxId, which asks for the first page; each page
        // asks for 10 posts.
        params.put("maxId", lastPostId == null ? "" : lastPostId);
        params.put("size", PAGE_SIZE);
        NetworkManager.get().doGetWithParams("api/user/{id}/threads".replace("{id}", userId), params)
                .subscribe(result -> DataDealUtil.dealListData(result, callback, PostEntity.class),
                        t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t), 100000));
    }

    @Override
    public void getUserPoints(String userId, CommonCallback<Integer> callback) {
        if (callback == null || TextUtils.isEmpty(userId)) {
            return;
        }
        // The answer is parsed as a plain Integer: the user's point total.
        NetworkManager.get().doGet("api/user/{id}/point".replace("{id}", userId))
                .subscribe(result -> DataDealUtil.dealData(result, callback, Integer.class),
                        t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t), 100000));
    }

    @Override
    public void getUserRank(String userId, CommonCallback<UserRankEntity> callback) {
        if (callback == null || TextUtils.isEmpty(userId)) {
            return;
        }
        NetworkManager.get().doGet("api/user/{id}/rank".replace("{id}", userId))
                .subscribe(result -> DataDealUtil.dealData(result, callback, UserRankEntity.class),
                        t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t), 100000));
    }

    @Override
    public void getUserMedal(String userId, CommonListCallback<MedalEntity> callback) {
        if (callback == null || TextUtils.isEmpty(userId)) {
            return;
        }
        // Medals come back as a list, while the rank above comes back as one object.
        NetworkManager.get().doGet("api/user/{id}/medals".replace("{id}", userId))
                .subscribe(result -> DataDealUtil.dealListData(result, callback, MedalEntity.class),
                        t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t), 100000));
    }
}
