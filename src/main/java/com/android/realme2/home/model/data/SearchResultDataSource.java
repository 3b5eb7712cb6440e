/*
 * Looks up products matching a search query with a single GET request. The parsed
 * SearchProductEntity, or an error message with code 100000, goes to the callback.
 */
package com.android.realme2.home.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.home.contract.SearchResultContact;
import com.android.realme2.home.model.entity.SearchProductEntity;

import java.util.HashMap;
import java.util.Map;

public class SearchResultDataSource implements SearchResultContact.DataSource {

    @Override
    public void searchProduct(String query, CommonCallback<SearchProductEntity> callback) {
        // A null callback means the request is never built or sent.
        if (callback == null) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        // Only the query is sent; unlike the post and user searches, there is no page or size.
        params.put("query", query);
        NetworkManager.get().doGetWithParams("api/search-product", params)
                .subscribe(baseModel -> DataDealUtil.dealData(baseModel, callback, SearchProductEntity.class),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));
    }
}
