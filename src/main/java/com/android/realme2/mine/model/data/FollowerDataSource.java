/*
 * Loads one page of a given user's followers and delivers the parsed FollowEntity list through the
 * callback, with failures sent to onError as a network error message. The chain sets no
 * schedulers, so the callback runs on whichever thread NetworkManager's observable emits on.
 */
package com.android.realme2.mine.model.data;

import android.text.TextUtils;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.mine.contract.FollowerContract;
import com.android.realme2.mine.model.entity.FollowEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: follower data source
 *
 */
public class FollowerDataSource implements FollowerContract.DataSource {

    @Override
    public void getUserFollower(String userId, int page, CommonListCallback<FollowEntity> callback) {
        // An empty userId or a null callback ends the call silently, and in that case the callback
        // is never invoked.
        if (TextUtils.isEmpty(userId) || callback == null) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("size", "10");
        // The id placeholder is filled by plain string replacement, so userId "42" gives
        // "api/user/42/followers"; page size is fixed at 10.
        String endUrl = "api/user/{id}/followers".replace("{id}", userId);

        NetworkManager.get().doGetWithParams(endUrl, params)
                .subscribe(result -> DataDealUtil.dealListData(result, callback, FollowEntity.class),
                        t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t), 100000)
                );
    }
}
