package com.android.realme2.mine.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.mine.contract.PointsCenterContract;
import com.android.realme2.mine.model.entity.PointsBackgroundEntity;
import com.android.realme2.mine.model.entity.PointsProductEntity;

import java.util.HashMap;

/**
 * Loads points-center data. A transport failure always goes to onError with code 100000 and never
 * reaches the success path.
 */
public class PointsCenterDataSource implements PointsCenterContract.DataSource {
    /**
     * Kept as a string because every value in these parameter maps is a string.
     */
    private static final String PAGE_SIZE = "20";

    @Override
    public void getPointBackGround(CommonCallback<PointsBackgroundEntity> callback) {
        // With no listener, no request is sent at all.
        if (callback == null) {
            return;
        }
        // Sent empty because this call passes no query values.
        HashMap parameter = new HashMap<>();
        NetworkManager.get().doGetWithParams("api/ground", parameter)
            .subscribe(response ->
                    DataDealUtil.dealData(response, callback, PointsBackgroundEntity.class),
                throwable -> callback.onError(
                    NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }

    @Override
    public void getPointProductList(int pageIndex, CommonListCallback<PointsProductEntity> callback) {
        if (callback == null) {
            return;
        }
        HashMap parameter = new HashMap<>();
        // Passed through unchecked, so page 3 goes out as "3".
        parameter.put("page", String.valueOf(pageIndex));
        parameter.put("size", PAGE_SIZE);
        NetworkManager.get().doGetWithParams("api/tailorism", parameter)
            .subscribe(response ->
                    DataDealUtil.dealListData(response, callback, PointsProductEntity.class),
                throwable -> callback.onError(
                    NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }

    @Override
    public void getUserPoint(CommonCallback<Integer> callback) {
        if (callback == null) {
            return;
        }
        NetworkManager.get().doGet("api/account/point")
            .subscribe(response ->
                    DataDealUtil.dealData(response, callback, Integer.class),
                throwable -> callback.onError(
                    NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }
}
