/*
 * Loads one product's details and pages of its related posts from the network. getProductInfo
 * parses a single object through DataDealUtil.dealData. getProductPosts parses a list through
 * dealListData. Failures reach listener.onError with code 100000, and neither call sets
 * schedulers, so callbacks arrive on whatever thread the returned stream uses.
 */
package com.android.realme2.product.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.home.model.entity.SearchProductEntity;
import com.android.realme2.product.contract.ProductDetailContract;

import java.util.HashMap;

public class ProductDetailDataSource implements ProductDetailContract.DataSource {
    @Override
    public void getProductInfo(String productId, CommonCallback<SearchProductEntity> listener) {
        // With a null listener, no request is sent.
        if (listener == null) {
            return;
        }
        // The id is appended as-is, so "p1" becomes "api/search-product/p1".
        String url = "api/search-product/" + productId;
        NetworkManager.get().doGet(url)
                .subscribe(obj -> DataDealUtil.dealData(obj, listener, SearchProductEntity.class),
                        throwable -> listener.onError(
                                NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));
    }

    @Override
    public void getProductPosts(String productId, int page,
                                CommonListCallback<PostEntity> listener) {
        if (listener == null) {
            return;
        }
        // Paging is carried in query parameters with a fixed size of 10. For example, page 2 asks
        // for id, page=2 and size=10.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", productId);
        map.put("page", String.valueOf(page));
        map.put("size", "10");
        NetworkManager.get().doGetWithParams("api/search-product/posts", map)
                .subscribe(obj -> DataDealUtil.dealListData(obj, listener, PostEntity.class),
                        throwable -> listener.onError(
                                NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));

    }
}
