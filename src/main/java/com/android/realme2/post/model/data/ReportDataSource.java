/*
 * Loads one page of bug-report threads from api/thread, filtered by forum, module, phone model,
 * report time and status. The result is parsed into a list of PostEntity through DataDealUtil.
 * Network errors go to onError with code 100000.
 */
package com.android.realme2.post.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.post.contract.ReportContract;

import java.util.HashMap;
import java.util.Map;

public class ReportDataSource implements ReportContract.DataSource {

    @Override
    public void getBugReportThreads(int page, Long forumId, String moduleId, String phoneModelId,
            int reportTimeType, String threadStatus,
            CommonListCallback<PostEntity> onDataListener) {
        if (onDataListener == null) {
            return;
        }

        Map<String, String> options = new HashMap<>();
        options.put("page", String.valueOf(page));
        // String.valueOf on a null Long returns the text "null", so a missing forumId is still
        // sent as a value.
        options.put("forumId", String.valueOf(forumId));
        // The page size is fixed at 10 items.
        options.put("size", "10");
        // moduleId, phoneModelId and threadStatus are put as given, without null or empty checks.
        options.put("moduleId", moduleId);
        options.put("phoneModel", phoneModelId);
        options.put("reportTimeType", String.valueOf(reportTimeType));
        options.put("status", threadStatus);

        NetworkManager.get().doGetWithParams("api/thread", options)
                .subscribe(
                        myArrayListResponse -> DataDealUtil
                                .dealListData(myArrayListResponse, onDataListener, PostEntity.class),
                        throwable -> onDataListener
                                .onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                        100000));
    }
}
