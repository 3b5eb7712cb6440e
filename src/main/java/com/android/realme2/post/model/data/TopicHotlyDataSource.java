/*
 * Loads one page of topics, 20 per page. It reads either the hot list or the chosen list,
 * depending on a flag. The response is parsed into a list of TopicEntity through DataDealUtil, and
 * errors reach onError with code 100000.
 */
package com.android.realme2.post.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.post.contract.TopicHotlyContract;
import com.android.realme2.post.model.entity.TopicEntity;

import java.util.HashMap;
import java.util.Map;

public class TopicHotlyDataSource implements TopicHotlyContract.DataSource {

    private static final String PAGE_SIZE = "20";

    @Override
    public void getTopicData(int page, boolean isHot,
            CommonListCallback<TopicEntity> onDataListener) {
        if (onDataListener == null) {
            return;
        }
        Map<String, String> options = new HashMap<>();
        options.put("page", String.valueOf(page));
        options.put("size", PAGE_SIZE);
        // The chosen list is the default, and isHot switches to the hot list. Both use the same
        // options: page 2 with isHot true requests api/tcm/hotList with page=2 and size=20.
        String url = "api/tcm/chooseList";
        if (isHot) {
            url = "api/tcm/hotList";
        }
        NetworkManager.get().doGetWithParams(url, options)
                .subscribe(
                        myArrayListResponse -> DataDealUtil
                                .dealListData(myArrayListResponse, onDataListener, TopicEntity.class),
                        throwable -> onDataListener
                                .onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                        100000));
    }
}
