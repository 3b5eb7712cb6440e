/*
 * Fetches bug-board data from the forum server: the board info, the user's phone models and the
 * list of thread statuses. Each method sends one GET through the shared NetworkManager and hands
 * the raw response to DataDealUtil, which parses it into the requested entity type and reports it
 * to the callback. A failed request is turned into a message by NetworkHelper and passed to
 * onError with code 100000. Each method returns at once, with no request, when its callback is
 * null.
 */
package com.android.realme2.post.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.entity.ModelEntity;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.post.contract.BugBoardContract;
import com.android.realme2.post.model.entity.BugBoardInfoEntity;
import com.android.realme2.post.model.entity.ThreadStatusEntity;

public class BugBoardDataSource implements BugBoardContract.DataSource {

    @Override
    public void getBugBoardInfo(CommonCallback<BugBoardInfoEntity> onDataListener) {
        // With no listener there is nothing to deliver a result to, so the request is skipped.
        if (onDataListener == null) {
            return;
        }

        // dealData parses the body as a single BugBoardInfoEntity, not a list.
        NetworkManager.get().doGet("api/forum/bug-report")
                .subscribe(
                        myArrayListResponse -> DataDealUtil
                                .dealData(myArrayListResponse, onDataListener, BugBoardInfoEntity.class),
                        throwable -> onDataListener
                                .onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                        100000));
    }

    @Override
    public void getPhoneModules(CommonListCallback<ModelEntity> onDataListener) {
        if (onDataListener == null) {
            return;
        }

        // dealListData parses the body as a list of ModelEntity items.
        NetworkManager.get().doGet("api/phone-model/user-phone-models")
                .subscribe(
                        myArrayListResponse -> DataDealUtil
                                .dealListData(myArrayListResponse, onDataListener, ModelEntity.class),
                        throwable -> onDataListener
                                .onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                        100000));
    }

    @Override
    public void getThreadStatus(CommonListCallback<ThreadStatusEntity> onDataListener) {
        if (onDataListener == null) {
            return;
        }

        // Thread statuses come back as a list, parsed into ThreadStatusEntity items.
        NetworkManager.get().doGet("api/constant/thread-status")
                .subscribe(
                        myArrayListResponse -> DataDealUtil
                                .dealListData(myArrayListResponse, onDataListener, ThreadStatusEntity.class),
                        throwable -> onDataListener
                                .onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                        100000));
    }
}
