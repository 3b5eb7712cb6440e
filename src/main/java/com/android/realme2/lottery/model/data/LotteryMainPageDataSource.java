/*
 * Supplies data for the lottery main page: getBanner gets the banner and parses it into
 * BannerEntity through DataDealUtil.dealLotteryData, reporting failures via onError with code
 * 100000 and no scheduler switch.
 */
package com.android.realme2.lottery.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataConstants;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.lottery.contract.LotteryMainPageContract;
import com.android.realme2.lottery.model.entity.BannerEntity;
import com.android.realme2.lottery.model.entity.LotteryBriefEntity;

public class LotteryMainPageDataSource implements LotteryMainPageContract.DataSource {

    @Override
    public void getBanner(final CommonCallback<BannerEntity> callback) {
        if (callback == null) {
            return;
        }
        String url = DataConstants.URL_LOTTERY_MAIN_PAGE_BANNER;
        NetworkManager.getLottery().doGet(url)
                .subscribe(
                        response -> DataDealUtil.dealLotteryData(response, callback, BannerEntity.class),
                        error -> callback.onError(NetworkHelper.getNetworkErrorMsg(error), 100000));
    }

    /**
     * The body is empty, so no request is made and the list callback is never invoked.
     */
    @Override
    public void getLotteryList(int pageIndex, final CommonListCallback<LotteryBriefEntity> callback) {
    }
}
