package com.android.realme2.mine.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.mine.contract.PointsExchangeRecordContract;
import com.android.realme2.mine.model.entity.PointsExchangeRecordEntity;

import java.util.HashMap;

/**
 * Paged exchange-record list, requested 20 entries at a time through the "size" parameter.
 */
public class PointsExchangeRecordDataSource implements PointsExchangeRecordContract.DataSource {
    private static final String PAGE_SIZE = "20";

    @Override
    public void getPointExchangeRecord(int pageIndex,
            CommonListCallback<PointsExchangeRecordEntity> callback) {
        if (callback == null) {
            return;
        }
        HashMap parameter = new HashMap<>();
        // Both values go out as strings: page 1 becomes "1", and size stays "20".
        parameter.put("page", String.valueOf(pageIndex));
        parameter.put("size", PAGE_SIZE);
        // Transport errors go to onError with code 100000. Any response that arrives is handed to
        // dealListData.
        NetworkManager.get().doGetWithParams("api/submit/list", parameter)
            .subscribe(response ->
                    DataDealUtil.dealListData(response, callback, PointsExchangeRecordEntity.class),
                throwable -> callback.onError(
                    NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }
}
