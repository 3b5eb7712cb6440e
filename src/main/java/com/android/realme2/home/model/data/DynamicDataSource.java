/*
 * Builds the home feed requests: three cursor-paged post timelines and a page-numbered list of
 * follow recommendations. The timeline methods send the same seven query parameters and differ
 * only in endpoint. Those parameters are a maxId cursor, an offset, a size of 10 and four flags
 * set to true. DataDealUtil parses all results into PostEntity or FollowRecommendEntity lists.
 * Each method returns without a request when the callback is null, and stream errors reach onError
 * with code 100000.
 */
package com.android.realme2.home.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.entity.FollowRecommendEntity;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.home.contract.DynamicContract;

import java.util.HashMap;

public class DynamicDataSource implements DynamicContract.DataSource {

    @Override
    public void getDynamicData(String next, int offset, CommonListCallback<PostEntity> callback) {
        if (callback == null) {
            return;
        }
        HashMap<String, String> paramsMap = new HashMap<>();
        // The next argument is sent under the maxId key, the cursor name the other two timelines
        // also use.
        paramsMap.put("maxId", next);
        paramsMap.put("offset", String.valueOf(offset));
        paramsMap.put("size", "10");
        // String.valueOf(true) yields "true", so each flag goes out as that text.
        paramsMap.put("product", String.valueOf(true));
        paramsMap.put("withFollowStatus", String.valueOf(true));
        paramsMap.put("withRank", String.valueOf(true));
        paramsMap.put("withMedal", String.valueOf(true));

        String url = "api/account/timeline";
        NetworkManager.get().doGetWithParams(url, paramsMap)
                .subscribe(responseBody -> DataDealUtil
                                .dealListData(responseBody, callback, PostEntity.class),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                100000)
                );
    }

    @Override
    public void getFollowRecommend(int index, CommonListCallback<FollowRecommendEntity> callback) {
        if (callback == null) {
            return;
        }
        HashMap<String, String> paramsMap = new HashMap<>();
        // This list pages by number instead of by cursor: index is sent as page, with size 10.
        paramsMap.put("page", String.valueOf(index));
        paramsMap.put("size", "10");
        NetworkManager.get().doGetWithParams("api/attest/recommend/timeline", paramsMap)
                .subscribe(responseBody -> DataDealUtil.dealListData(responseBody, callback,
                        FollowRecommendEntity.class),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));
    }

    @Override
    public void getFollowedAllData(String maxId, int offset, CommonListCallback<PostEntity> callback) {
        if (callback == null) {
            return;
        }
        HashMap<String, String> paramsMap = new HashMap<>();
        // maxId is put into the map as given, so a null maxId is stored as a null value in the
        // HashMap, and how that is sent is up to NetworkManager.
        paramsMap.put("maxId", maxId);
        paramsMap.put("offset", String.valueOf(offset));
        paramsMap.put("size", "10");
        paramsMap.put("product", String.valueOf(true));
        paramsMap.put("withFollowStatus", String.valueOf(true));
        paramsMap.put("withRank", String.valueOf(true));
        paramsMap.put("withMedal", String.valueOf(true));
        // Results are parsed into PostEntity items, the same entity type the account timeline
        // uses.
        NetworkManager.get().doGetWithParams("api/feed/followed-all", paramsMap)
                .subscribe(responseBody -> DataDealUtil.dealListData(responseBody, callback,
                        PostEntity.class),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));
    }

    @Override
    public void getFollowedForumsData(String maxId, int offset,
            CommonListCallback<PostEntity> callback) {
        if (callback == null) {
            return;
        }
        HashMap<String, String> paramsMap = new HashMap<>();
        // Uses the same parameter set as getFollowedAllData; only the endpoint,
        // api/feed/followed-forums, differs.
        paramsMap.put("maxId", maxId);
        paramsMap.put("offset", String.valueOf(offset));
        paramsMap.put("size", "10");
        paramsMap.put("product", String.valueOf(true));
        paramsMap.put("withFollowStatus", String.valueOf(true));
        paramsMap.put("withRank", String.valueOf(true));
        paramsMap.put("withMedal", String.valueOf(true));
        NetworkManager.get().doGetWithParams("api/feed/followed-forums", paramsMap)
                .subscribe(responseBody -> DataDealUtil.dealListData(responseBody, callback,
                        PostEntity.class),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));
    }
}
