/*
 * Presents the lottery main page by loading its banner from a data source created in initModel and
 * passing a successful result to the view.
 */
package com.android.realme2.lottery.present;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.lottery.contract.LotteryMainPageContract;
import com.android.realme2.lottery.model.data.LotteryMainPageDataSource;
import com.android.realme2.lottery.model.entity.BannerEntity;

public class LotteryMainPagePresent extends LotteryMainPageContract.Present {

    public LotteryMainPagePresent(LotteryMainPageContract.View view) {
        super(view);
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new LotteryMainPageDataSource();
    }

    @Override
    public void getBanner() {
        ((LotteryMainPageContract.DataSource) mDataSource).getBanner(new CommonCallback<BannerEntity>() {
            @Override
            public void onError(String msg, int statusCode) {

            }

            // mView is cast and called without a null check, and failures never reach the view.
            @Override
            public void onSuccess(BannerEntity data) {
                ((LotteryMainPageContract.View) mView).onGetBannerSuccess(data);
            }
        });
    }

    /**
     * Returns at once; the refresh flag is not used.
     */
    @Override
    public void getLotteryList(boolean refresh) {

    }
}
