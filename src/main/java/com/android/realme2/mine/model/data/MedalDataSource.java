/*
 * Loads medal-related data for profile screens: a given user's medals with an optional type
 * filter, the signed-in account's medals, a user's profile info, and a call that marks medals as
 * read. Each method skips the request on a null callback, and also on an empty userId where one is
 * taken. Otherwise it sends one request through NetworkManager and hands the response to
 * DataDealUtil with the expected entity class. None of the chains set schedulers, so callbacks run
 * on the thread the observable emits on.
 */
package com.android.realme2.mine.model.data;

import android.text.TextUtils;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.entity.MedalEntity;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.home.model.entity.MineInfoEntity;
import com.android.realme2.mine.contract.MedalContract;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: medal data source
 *
 */
public class MedalDataSource implements MedalContract.DataSource {

    @Override
    public void getMedals(String userId, String type, CommonListCallback<MedalEntity> callback) {
        if (callback == null || TextUtils.isEmpty(userId)) {
            return;
        }

        String url = "api/user/{id}/medals".replace("{id}", userId);

        Map<String, String> params = new HashMap<>();
        // The type filter is added only when non-empty; otherwise the map stays empty and no type
        // parameter is sent.
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }

        NetworkManager.get().doGetWithParams(url, params)
                .retry(3L)
                .subscribe(result -> DataDealUtil.dealListData(result, callback, MedalEntity.class),
                        t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t), 100000)
                );
    }

    @Override
    public void getMyMedal(CommonListCallback<MedalEntity> callback) {
        if (callback == null) {
            return;
        }

        String endUrl = "api/account/medal";
        NetworkManager.get().doGet(endUrl)
                .subscribe(result -> DataDealUtil.dealListData(result, callback, MedalEntity.class),
                        t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t), 100000));
    }


    @Override
    public void getUserInfo(String userId, CommonCallback<MineInfoEntity> callback) {
        if (TextUtils.isEmpty(userId) || callback == null) {
            return;
        }

        // The id is substituted into the path, so userId "7" requests "api/user/7", and the
        // response is parsed as a single MineInfoEntity.
        String url = "api/user/{id}".replace("{id}", userId);

        NetworkManager.get().doGet(url)
                .subscribe(result -> DataDealUtil.dealData(result, callback, MineInfoEntity.class),
                        t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t), 100000)
                );
    }

    @Override
    public void readMedal(CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }

        String endUrl = "api/medal/read";
        // The POST carries no body, and its result reaches the String callback through the
        // two-argument dealData.
        NetworkManager.get().doPost(endUrl)
                .subscribe(result -> DataDealUtil.dealData(result, callback),
                        t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t), 100000)
                );
    }

}
