/*
 * Fetches the home page's data from the server, one request per method. Each method returns at
 * once if its callback is null. Otherwise it builds a request on the shared NetworkManager and
 * passes the response, the callback and the expected entity class to DataDealUtil. Any thrown
 * error becomes a readable message from NetworkHelper, reported with the fixed code 100000. Most
 * reads allow two retries, while closing a mission and reading search trends make a single
 * attempt.
 */
package com.android.realme2.home.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.home.contract.HomeContract;
import com.android.realme2.home.model.entity.EventEntity;
import com.android.realme2.home.model.entity.HomeBannerEntity;
import com.android.realme2.home.model.entity.HomeCategoryEntity;
import com.android.realme2.home.model.entity.HomeMissionProgressEntity;
import com.android.realme2.utils.json.Gsons;

import java.util.HashMap;

/**
 * Home page data source
 */
public class HomeDataSource implements HomeContract.DataSource {

    @Override
    public void getBanner(CommonListCallback<HomeBannerEntity> callback) {
        // A null callback leaves nobody to receive the result, so no request is sent at all; every
        // method in these data sources starts with the same guard.
        if (callback == null) {
            return;
        }

        // retry(2L) resubscribes after a failure up to two more times, so onError is reached only
        // after three attempts have failed. Banners come back as a list, hence dealListData rather
        // than dealData.
        NetworkManager.get().doGet("api/index/banner")
                .retry(2L)
                .subscribe(data -> DataDealUtil
                        .dealListData(data, callback, HomeBannerEntity.class),
                        throwable -> callback.onError(NetworkHelper
                                .getNetworkErrorMsg(throwable), 100000));
    }

    @Override
    public void getCategory(CommonListCallback<HomeCategoryEntity> callback) {
        if (callback == null) {
            return;
        }

        // Category and top-sector both parse into HomeCategoryEntity lists; only the endpoint
        // differs.
        NetworkManager.get().doGet("api/index/category")
                .retry(2L)
                .subscribe(data -> DataDealUtil
                        .dealListData(data, callback, HomeCategoryEntity.class),
                        throwable -> callback.onError(NetworkHelper
                                .getNetworkErrorMsg(throwable), 100000));
    }

    @Override
    public void getTopSector(CommonListCallback<HomeCategoryEntity> callback) {
        if (callback == null) {
            return;
        }

        NetworkManager.get().doGet("api/index/top-sector")
                .retry(2L)
                .subscribe(data -> DataDealUtil
                        .dealListData(data, callback, HomeCategoryEntity.class),
                        throwable -> callback.onError(NetworkHelper
                                .getNetworkErrorMsg(throwable), 100000));
    }

    @Override
    public void getEvent(CommonListCallback<EventEntity> callback) {
        if (callback == null) {
            return;
        }

        NetworkManager.get().doGet("api/index/event")
                .retry(2L)
                .subscribe(data -> DataDealUtil.dealListData(data, callback, EventEntity.class),
                        throwable -> callback.onError(
                                NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }

    @Override
    public void getMission(CommonCallback<HomeMissionProgressEntity> callback) {
        if (callback == null) {
            return;
        }

        // Mission progress is a single object, so dealData with an entity class is used instead of
        // the list variant.
        NetworkManager.get().doGet("api/mission/progress")
                .retry(2L)
                .subscribe(data -> DataDealUtil.dealData(data, callback,
                        HomeMissionProgressEntity.class),
                        throwable -> callback.onError(
                                NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }

    @Override
    public void closeMission(int missionId, CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // The mission id goes into the JSON body under the key missionType and stays a boxed int
        // rather than text, e.g. missionId 3 becomes {"missionType":3}.
        params.put("missionType", missionId);
        // This write is sent once with no retry; the callback is typed String, so no entity class
        // is passed.
        NetworkManager.get().postJson("api/mission/close", Gsons.toJson(params))
                .subscribe(data -> DataDealUtil.dealData(data, callback),
                        throwable -> callback.onError(
                                NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }

    @Override
    public void getRecommend(int page, boolean limit,
                             CommonListCallback<PostEntity> callback) {
        if (callback == null) {
            return;
        }
        // All query values are strings; page 2 with limit false yields page=2, size=10,
        // product=true, limit=false and version=360.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("size", "10");
        params.put("product", String.valueOf(true));
        params.put("limit", String.valueOf(limit));
        params.put("version", "360");

        NetworkManager.get().doGetWithParams("api/index/recommend", params)
                .retry(2L)
                .subscribe(data -> DataDealUtil
                        .dealListData(data, callback, PostEntity.class),
                        throwable -> callback.onError(
                                NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }

    @Override
    public void getHomePond(int page, CommonListCallback<PostEntity> callback) {
        if (callback == null) {
            return;
        }
        // The home pond pages twenty posts at a time, with the flags withFollowStatus, withRank
        // and withMedal all set to true.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("size", "20");
        params.put("withFollowStatus", String.valueOf(true));
        params.put("withRank", String.valueOf(true));
        params.put("withMedal", String.valueOf(true));

        NetworkManager.get().doGetWithParams("api/index/home-pond", params)
                .retry(2L)
                .subscribe(data -> DataDealUtil
                                .dealListData(data, callback, PostEntity.class),
                        throwable -> callback.onError(
                                NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }

    @Override
    public void getCheckUrl(CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }
        // The sign link is delivered as a plain String, so no entity class is given.
        NetworkManager.get().doGet("api/account/newSignLink")
                .retry(2L)
                .subscribe(data -> DataDealUtil.dealData(data, callback),
                        throwable -> callback.onError(
                                NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }

    @Override
    public void getSearchTrends(CommonListCallback<String> callback) {
        if (callback == null) {
            return;
        }
        // Unlike the other reads there is no retry, so one failed attempt goes straight to
        // onError; each trend is parsed as a String.
        NetworkManager.get().doGet("api/search/trends")
                .subscribe(data -> DataDealUtil
                        .dealListData(data, callback, String.class),
                        throwable -> callback.onError(
                                NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }
}
