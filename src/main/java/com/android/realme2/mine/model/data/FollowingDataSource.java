/*
 * Loads one page of the accounts a given user follows and delivers the parsed FollowEntity list
 * through the callback, with failures sent to onError as a network error message. The chain sets
 * no schedulers, so delivery happens on whatever thread the observable emits on.
 */
package com.android.realme2.mine.model.data;

import android.text.TextUtils;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.mine.contract.FollowingContract;
import com.android.realme2.mine.model.entity.FollowEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: following data source
 *
 */
public class FollowingDataSource implements FollowingContract.DataSource {

    @Override
    public void getUserFollowings(String userId, int page, CommonListCallback<FollowEntity> callback) {
        // A null callback or an empty userId returns without a request and without calling back.
        if (callback == null || TextUtils.isEmpty(userId)) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("size", "10");
        // The id is substituted by string replacement, so userId "42" with page 1 requests
        // "api/user/42/followings" with page=1&size=10.
        String endUrl = "api/user/{id}/followings".replace("{id}", userId);

        NetworkManager.get().doGetWithParams(endUrl, params)
                .subscribe(result -> DataDealUtil.dealListData(result, callback, FollowEntity.class),
                        t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t), 100000)
                );
    }


}
