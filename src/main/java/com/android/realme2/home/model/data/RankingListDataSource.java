/*
 * Loads the ranking-list configuration and pages of ranking entries from the server. Raw responses
 * go to DataDealUtil for parsing into the callback, and request failures go to onError with code
 * 100000.
 */
package com.android.realme2.home.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataConstants;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.home.contract.RankingListContract;
import com.android.realme2.home.model.entity.RankingListConfigEntity;
import com.android.realme2.home.model.entity.RankingListItemEntity;

import java.util.HashMap;
import java.util.Map;

public class RankingListDataSource implements RankingListContract.DataSource {
    /**
     * 创作榜单
     */
    public static final int TYPE_CREATION = 2;
    /**
     * 互动榜单
     */
    public static final int TYPE_INTERACTIVE = 1;

    @Override
    public void getConfigInfo(CommonCallback<RankingListConfigEntity> callback) {
        // No request is made without a callback.
        if (callback == null) {
            return;
        }
        NetworkManager.get()
                .doGet(DataConstants.URL_ACTIVE_CONFIG_INFO)
                .subscribe(s -> DataDealUtil.dealData(s, callback, RankingListConfigEntity.class)
                        , throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable)
                                , 100000));
    }

    /**
     * Builds the query from the caller's page number, a fixed page size of 20 and type as
     * activeType, matching TYPE_INTERACTIVE or TYPE_CREATION. For example, type 2 and page 3 send
     * page=3, size=20, activeType=2.
     */
    @Override
    public void getRankingList(int type, int page, CommonListCallback<RankingListItemEntity> callback) {
        if (null == callback) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("size", "20");
        params.put("activeType", String.valueOf(type));//1互动 2创作

        NetworkManager.get().doGetWithParams(DataConstants.URL_ACTIVE_USER_INFO, params)
                .subscribe(
                        s -> DataDealUtil.dealListData(s, callback, RankingListItemEntity.class),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }
}
