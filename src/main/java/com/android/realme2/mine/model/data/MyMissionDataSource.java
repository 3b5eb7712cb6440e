/*
 * Supplies the my-missions screen with the mission type, the list of the user's missions and the
 * award claim for one mission. The three methods use the same endpoints and parsing as the
 * matching methods of LevelBenefitDataSource. The type and list requests set no schedulers, while
 * the claim is delayed 500 ms, subscribed on the IO scheduler and observed on the main thread.
 */
package com.android.realme2.mine.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.mine.contract.MyMissionContract;
import com.android.realme2.mine.model.entity.MissionEntity;
import com.android.realme2.mine.model.entity.MissionIdEntity;
import com.android.realme2.mine.model.entity.MissionTypeEntity;
import com.android.realme2.utils.json.Gsons;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Description: my mission data source
 *
 */
public class MyMissionDataSource implements MyMissionContract.DataSource {

    @Override
    public void getMissionType(CommonCallback<MissionTypeEntity> callback) {
        if (callback == null) {
            return;
        }

        String endUrl = "api/mission/type";

        // The type endpoint returns one object, which dealData parses into MissionTypeEntity.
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

        // The mission list is parsed item by item into MissionEntity through dealListData.
        NetworkManager.get().doGet(endUrl)
                .subscribe(result -> DataDealUtil.dealListData(result, callback, MissionEntity.class),
                        t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t), 100000)
                );
    }

    @Override
    public void claimMissionAward(String missionId, CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }

        // The mission id is wrapped in MissionIdEntity so that Gsons can serialize it as the JSON
        // request body.
        MissionIdEntity entity = new MissionIdEntity(missionId);
        String endUrl = "api/mission/award";

        // Errors skip the delay and reach onError at once with the fixed code 100000, while a
        // success reaches the String callback after 500 ms on the main thread.
        NetworkManager.get().postJson(endUrl, Gsons.toJson(entity))
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> DataDealUtil.dealData(result, callback),
                        t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t), 100000)
                );
    }

}
