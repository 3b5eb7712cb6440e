package com.android.realme2.mine.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.mine.contract.PointsProductDetailContract;
import com.android.realme2.mine.model.entity.PointsExchangeEntity;
import com.android.realme2.mine.model.entity.PointsProductEntity;

import java.util.HashMap;

/**
 * Actions keyed by a product id. Most calls append the id as the last path segment, so id "42"
 * targets "api/tailorism/detail/42".
 */
public class PointsProductDetailDataSource implements PointsProductDetailContract.DataSource {
    private static final String PAGE_SIZE = "20";

    @Override
    public void disSubscription(String id, CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }
        // No entity class is given for the String callback, so dealData is called in its
        // two-argument form.
        NetworkManager.get()
                .doGet("api/tailorism/subscribe/disable/" + id)
                .subscribe(response -> DataDealUtil.dealData(response, callback),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));
    }

    @Override
    public void exchangeCheck(String id, CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }
        NetworkManager.get()
                .doGet("api/submit/check/" + id)
                .subscribe(response -> DataDealUtil.dealData(response, callback),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));
    }

    /**
     * Loads one PointsProductEntity, the same type the points-center product list parses.
     */
    @Override
    public void getPostDetail(String id, CommonCallback<PointsProductEntity> callback) {
        if (callback == null) {
            return;
        }
        NetworkManager.get()
                .doGet("api/tailorism/detail/" + id)
                .subscribe(
                        response -> DataDealUtil.dealData(response, callback,
                                PointsProductEntity.class),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));
    }

    @Override
    public void submitExchange(String id, CommonCallback<PointsExchangeEntity> callback) {
        if (callback == null) {
            return;
        }
        // Here the id travels in the parameter map as "productId" instead of in the path.
        HashMap parameter = new HashMap<>();
        parameter.put("productId", id);
        NetworkManager.get()
                .postForm("api/submit/coins/redeem", parameter)
                .subscribe(
                        response -> DataDealUtil.dealData(response, callback,
                                PointsExchangeEntity.class),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));
    }

    /**
     * Differs from disSubscription only by the "disable/" path segment. Both deliver a String
     * result.
     */
    @Override
    public void subscription(String id, CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }
        NetworkManager.get()
                .doGet("api/tailorism/subscribe/" + id)
                .subscribe(response -> DataDealUtil.dealData(response, callback),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));
    }
}
