package com.android.realme2.mine.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.mine.contract.PointsDetailContract;
import com.android.realme2.mine.model.entity.PointsDetailEntity;

import java.util.HashMap;

/**
 * Pages through point records, asking for 20 per request.
 */
public class PointsDetailDataSource implements PointsDetailContract.DataSource {
    private static final String PAGE_SIZE = "20";

    @Override
    public void getUserPointDetail(int pageIndex, CommonListCallback<PointsDetailEntity> callback) {
        // A null callback means nothing is requested, so the caller gets no error either.
        if (callback == null) {
            return;
        }
        HashMap parameter = new HashMap<>();
        // The page is not range-checked; String.valueOf turns 2 into "2".
        parameter.put("page", String.valueOf(pageIndex));
        parameter.put("size", PAGE_SIZE);
        NetworkManager.get()
            .doGetWithParams("api/account/point-records", parameter)
            .subscribe(
                response -> DataDealUtil.dealListData(response, callback,
                    PointsDetailEntity.class),
                throwable -> callback.onError(
                    NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }
}
