/*
 * Loads points-page data: the daily missions, a ranking list and the current user's rank. Each
 * method sends a parameterless GET through NetworkManager and passes the response to DataDealUtil.
 * Missions and ranking use the list handler, and the user rank uses the single-object handler.
 * Errors reach onError with the fixed code 100000, and the methods share no state.
 */
package com.android.realme2.mine.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.mine.contract.PointsContract;
import com.android.realme2.mine.model.entity.MissionEntity;
import com.android.realme2.mine.model.entity.RankingEntity;
import com.android.realme2.mine.model.entity.UserRankEntity;

public class PointsDataSource implements PointsContract.DataSource {

    @Override
    public void getDailyMission(CommonListCallback<MissionEntity> callback) {
        // Without a callback there is nowhere to deliver a result, so no request is made.
        if (callback == null) {
            return;
        }
        NetworkManager.get().doGet("api/mission/daily")
            .subscribe(response ->
                    DataDealUtil.dealListData(response, callback, MissionEntity.class),
                throwable -> callback.onError(
                    NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }

    @Override
    public void getRankData(CommonListCallback<RankingEntity> callback) {
        if (callback == null) {
            return;
        }
        NetworkManager.get().doGet("api/constant/rank")
            .subscribe(response ->
                    DataDealUtil.dealListData(response, callback, RankingEntity.class),
                throwable -> callback.onError(
                    NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }

    @Override
    public void getUserRankData(CommonCallback<UserRankEntity> callback) {
        if (callback == null) {
            return;
        }
        // Unlike the two list calls, this one reads a single UserRankEntity through dealData.
        NetworkManager.get().doGet("api/account/rank")
            .subscribe(response ->
                    DataDealUtil.dealData(response, callback, UserRankEntity.class),
                throwable -> callback.onError(
                    NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }
}
