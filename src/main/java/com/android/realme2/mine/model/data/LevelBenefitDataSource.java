/*
 * Serves the level-and-benefits screen with six independent requests: claiming a mission award,
 * the rights for a rank, mission types, the user's missions, the rank table and the current user's
 * rank. Each method returns early on a null callback, fires one request through NetworkManager and
 * passes the response to DataDealUtil.dealData or dealListData with the matching entity class.
 * Only the award claim sets a delay and schedulers; the other chains deliver on the thread the
 * observable emits on. A failure in any method is reported as a network error message with the
 * fixed code 100000.
 */
package com.android.realme2.mine.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.mine.contract.LevelBenefitContract;
import com.android.realme2.mine.model.entity.MissionEntity;
import com.android.realme2.mine.model.entity.MissionIdEntity;
import com.android.realme2.mine.model.entity.MissionTypeEntity;
import com.android.realme2.mine.model.entity.RankingEntity;
import com.android.realme2.mine.model.entity.RankingRightEntity;
import com.android.realme2.mine.model.entity.UserRankEntity;
import com.android.realme2.utils.json.Gsons;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LevelBenefitDataSource implements LevelBenefitContract.DataSource {

    @Override
    public void claimMissionAward(String missionId, CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }

        // The mission id travels in a JSON body serialized by Gsons from MissionIdEntity, not as a
        // query parameter.
        MissionIdEntity entity = new MissionIdEntity(missionId);
        String endUrl = "api/mission/award";

        // The 500 ms delay holds back only a successful result, and observeOn then moves it to the
        // main thread. The two-argument dealData is used because the callback expects a String
        // rather than a parsed entity.
        NetworkManager.get().postJson(endUrl, Gsons.toJson(entity))
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> DataDealUtil.dealData(result, callback),
                        t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t), 100000)
                );
    }

    @Override
    public void getLevelRights(int rank, CommonListCallback<RankingRightEntity> callback) {
        if (callback == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The rank goes out as a query parameter, so rank 3 requests "api/rights" with rank=3.
        params.put("rank", String.valueOf(rank));
        String url = "api/rights";

        NetworkManager.get().doGetWithParams(url, params)
                .subscribe(result -> DataDealUtil.dealListData(result, callback, RankingRightEntity.class),
                        t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t), 100000)
                );
    }


    @Override
    public void getMissionType(CommonCallback<MissionTypeEntity> callback) {
        if (callback == null) {
            return;
        }
        String endUrl = "api/mission/type";

        // The mission type is a single object, so it is parsed with dealData into
        // MissionTypeEntity instead of the list variant.
        NetworkManager.get().doGet(endUrl)
                .subscribe(result -> DataDealUtil.dealData(result, callback, MissionTypeEntity.class),
                        t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t), 100000)
                );
    }

    @Override
    public void getMyMissions(CommonListCallback<MissionEntity> callback) {
        if (callback == null) {
            return;
        }
        String endUrl = "api/mission";

        // Missions come back as a list parsed item by item into MissionEntity.
        NetworkManager.get().doGet(endUrl)
                .subscribe(result -> DataDealUtil.dealListData(result, callback, MissionEntity.class),
                        t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t), 100000)
                );
    }

    @Override
    public void getRankData(CommonListCallback<RankingEntity> callback) {
        if (callback == null) {
            return;
        }
        String url = "api/constant/rank";

        // The rank table is parsed as a list of RankingEntity, while getUserRankData below reads a
        // single UserRankEntity from a separate account endpoint.
        NetworkManager.get().doGet(url)
                .subscribe(result -> DataDealUtil.dealListData(result, callback, RankingEntity.class),
                        t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t), 100000)
                );
    }

    @Override
    public void getUserRankData(CommonCallback<UserRankEntity> callback) {
        if (callback == null) {
            return;
        }
        String url = "api/account/rank";

        NetworkManager.get().doGet(url)
                .subscribe(result -> DataDealUtil.dealData(result, callback, UserRankEntity.class),
                        t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t), 100000)
                );
    }
}
