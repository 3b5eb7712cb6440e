/*
 * Gathers the network calls for system messages: listing, fetching and deleting them, bumping a
 * click counter, marking all as read, and reading or posting a thread score. Each method returns
 * at once when its callback is null. Otherwise it starts a request through NetworkManager and
 * subscribes, so DataDealUtil passes the parsed result to the callback. Any error is turned into a
 * message and reported with code 100000. Callbacks typed as String use the two-argument dealData,
 * which takes no entity class.
 */
package com.android.realme2.home.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.home.contract.SystemMsgContract;
import com.android.realme2.home.model.entity.SystemMsgEntity;
import com.android.realme2.home.model.entity.SystemScoreEntity;
import com.android.realme2.utils.json.Gsons;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class SystemMsgDataSource implements SystemMsgContract.DataSource {

    @Override
    public void clickMsgIncrease(HashMap<String, String> map, CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }
        // The caller's map is sent unchanged as query parameters; this method adds nothing to it.
        NetworkManager.get().doGetWithParams("api/message/click/increase", map)
                .subscribe(
                        baseModel -> DataDealUtil.dealData(baseModel, callback),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));
    }

    @Override
    public void deleteSystemMsg(Long id, CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }
        // The delete reply is held back 500 ms and then delivered on the Android main thread, so
        // its callback may touch views directly. No other method here adds an observeOn of its
        // own.
        NetworkManager.get().doDelete("api/message/system/" + id)
                .delay(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        baseModel -> DataDealUtil.dealData(baseModel, callback),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));
    }

    @Override
    public void getScoreData(String threadId, CommonCallback<SystemScoreEntity> callback) {
        if (callback == null) {
            return;
        }

        // The {id} placeholder is replaced by the thread id, so threadId "42" gives
        // api/thread/42/score; postScore builds the same URL.
        String url = "api/thread/{id}/score".replace("{id}", threadId);
        NetworkManager.get().doGet(url)
                .subscribe(
                        baseModel -> DataDealUtil.dealData(baseModel, callback, SystemScoreEntity.class),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));
    }

    @Override
    public void getSystemMessage(int page, CommonListCallback<SystemMsgEntity> callback) {
        if (callback == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        // Page size is fixed at ten, and the page number is sent exactly as given.
        params.put("size", "10");
        NetworkManager.get().doGetWithParams("api/message/system", params)
                .subscribe(
                        baseModel -> DataDealUtil.dealListData(baseModel, callback, SystemMsgEntity.class),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));
    }

    @Override
    public void getSystemMessageDetail(Long id, CommonCallback<SystemMsgEntity> callback) {
        if (callback == null) {
            return;
        }
        NetworkManager.get().doGet("api/message/system/" + id)
                .subscribe(
                        baseModel -> DataDealUtil.dealData(baseModel, callback, SystemMsgEntity.class),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));
    }

    @Override
    public void postScore(String threadId, SystemScoreEntity scoreEntity,
            CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }
        String url = "api/thread/{id}/score".replace("{id}", threadId);
        // Gsons turns the score entity into JSON, which is posted as the request body to the same
        // URL getScoreData reads.
        String jsonRequest = Gsons.toJson(scoreEntity);
        NetworkManager.get().postJson(url, jsonRequest)
                .subscribe(
                        baseModel -> DataDealUtil.dealData(baseModel, callback),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));
    }

    @Override
    public void readAllSystemMsg(CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }
        // A POST with no body asks the server to mark all system messages read.
        NetworkManager.get().doPost("api/message/system/read-all")
                .subscribe(
                        baseModel -> DataDealUtil.dealData(baseModel, callback),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));
    }
}
