/*
 * Fetches leaderboard data over HTTP for the leaderboard presenter. One call pages through the
 * ranked entries of a board type, and the other fetches the current user's entry for that type.
 * Each request runs on an RxJava io thread, holds its response back 300 ms, and reports to its
 * callback on the Android main thread.
 */
package com.android.realme2.photography.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.photography.contract.LeaderBoardContract;
import com.android.realme2.photography.model.entity.LeaderBoardEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LeaderBoardDataSource implements LeaderBoardContract.DataSource {

    @Override
    public void getLeaderBoardList(int index, int type,
            CommonListCallback<LeaderBoardEntity> callback) {
        // With no callback there is nowhere to report, so no request is sent.
        if (callback == null) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(index));
        // The page size is fixed at 10 entries; the page number comes from the caller.
        params.put("size", "10");
        params.put("type", String.valueOf(type));
        // DataDealUtil.dealListData parses the response into LeaderBoardEntity items for the
        // callback. A network error becomes a message with the fixed code 100000.
        NetworkManager.get().doGetWithParams("api/thread-camera/leaderboard", params)
                .delay(300L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s ->
                                DataDealUtil.dealListData(s, callback, LeaderBoardEntity.class),
                        e -> callback.onError(NetworkHelper.getNetworkErrorMsg(e),
                                100000));
    }

    @Override
    public void getUserLeaderBoardInfo(int type, CommonCallback<LeaderBoardEntity> callback) {
        if (callback == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        // Uses the same pipeline as the list call, but sends no page or size, and dealData parses
        // a single entry.
        NetworkManager.get().doGetWithParams("api/thread-camera/my-leaderboard", params)
                .delay(300L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s ->
                                DataDealUtil.dealData(s, callback, LeaderBoardEntity.class),
                        e -> callback.onError(NetworkHelper.getNetworkErrorMsg(e),
                                100000));
    }
}
