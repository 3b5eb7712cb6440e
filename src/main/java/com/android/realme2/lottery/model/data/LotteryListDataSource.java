/*
 * Loads lottery lists from the lottery network client: either every activity or only those of the
 * signed-in user, both parsed into LotteryAllEntity by DataDealUtil.dealLotteryData. Neither call
 * sets schedulers, so callbacks arrive on the thread the network observable emits on; errors map
 * to onError with code 100000.
 */
package com.android.realme2.lottery.model.data;

import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.DataConstants;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.lottery.contract.LotteryListContract;
import com.android.realme2.lottery.model.entity.LotteryAllEntity;

public class LotteryListDataSource implements LotteryListContract.DataSource {

    @Override
    public void getLotteryList(final CommonCallback<LotteryAllEntity> callback) {
        if (callback == null) {
            return;
        }
        String url = DataConstants.URL_ALL_LOTTERY_LIST;
        NetworkManager.getLottery().doGet(url)
                .subscribe(
                        response -> DataDealUtil.dealLotteryData(response, callback, LotteryAllEntity.class),
                        error -> callback.onError(NetworkHelper.getNetworkErrorMsg(error), 100000));
    }

    @Override
    public void getLotteryMyList(final CommonCallback<LotteryAllEntity> callback) {
        if (callback == null) {
            return;
        }
        // The current user's id from UserRepository fills the {user_uuid} placeholder at call
        // time, so the list reflects whoever is signed in when the method runs; a null id makes
        // replace throw.
        String url = DataConstants.URL_MY_LOTTERY_LIST.replace("{user_uuid}", UserRepository.get().getUserId());
        NetworkManager.getLottery().doGet(url)
                .subscribe(
                        response -> DataDealUtil.dealLotteryData(response, callback, LotteryAllEntity.class),
                        error -> callback.onError(NetworkHelper.getNetworkErrorMsg(error), 100000));
    }
}
