/*
 * Talks to the easter-egg endpoints. getEgg fetches the list of eggs. awardEgg and visitEgg each
 * post an egg id to claim or record that egg. The two posting methods build the same
 * AwardEggEntity body and differ only in the path. No scheduler is set on these requests. Every
 * method skips the request when the callback is null and reports failures with code 100000.
 */
package com.android.realme2.common.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.contract.EggContract;
import com.android.realme2.common.model.entity.AwardEggEntity;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.home.model.entity.EggEntity;
import com.android.realme2.utils.json.Gsons;

public class EggDataSource implements EggContract.DataSource {
    @Override
    public void awardEgg(int eggId, final CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }
        // The egg id is wrapped in an AwardEggEntity so Gsons emits it as an "id" field in the
        // JSON body.
        AwardEggEntity entity = new AwardEggEntity(eggId);
        NetworkManager.get().postJson("api/easter-egg/award", Gsons.toJson(entity))
                .subscribe(s -> DataDealUtil.dealData(s, callback),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));
    }

    @Override
    public void getEgg(final CommonListCallback<EggEntity> callback) {
        if (callback == null) {
            return;
        }
        // The response is parsed as a list of EggEntity by dealListData and passed to the list
        // callback.
        NetworkManager.get().doGet("api/easter-egg")
                .subscribe(s -> DataDealUtil.dealListData(s, callback, EggEntity.class),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));
    }

    @Override
    public void visitEgg(int eggId, final CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }
        AwardEggEntity entity = new AwardEggEntity(eggId);
        // Same body as awardEgg, but sent to the visit path.
        NetworkManager.get().postJson("api/easter-egg/visit", Gsons.toJson(entity))
                .subscribe(s -> DataDealUtil.dealData(s, callback),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));
    }
}
