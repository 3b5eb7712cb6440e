/*
 * Searches posts by sending the query and paging options as GET parameters to the search endpoint.
 * It then delivers the parsed PostEntity list, or a readable error message, to the callback.
 */
package com.android.realme2.home.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.home.contract.SearchPostContract;

import java.util.HashMap;
import java.util.Map;

public class SearchPostDataSource implements SearchPostContract.DataSource {
    @Override
    public void searchPost(int page, String query, CommonListCallback<PostEntity> callback) {
        // Without a callback the request is never sent, since no one could receive the result.
        if (callback == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("query", query);
        params.put("page", String.valueOf(page));
        // Page size is fixed at ten, and withFollowStatus is always sent as the string "true".
        params.put("size", "10");
        params.put("withFollowStatus", String.valueOf(true));

        // A network failure becomes a readable message and is reported with code 100000, the same
        // code every data source here uses.
        NetworkManager.get().doGetWithParams("api/search", params)
                .subscribe(baseModel -> DataDealUtil.dealListData(baseModel, callback, PostEntity.class),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));
    }
}
