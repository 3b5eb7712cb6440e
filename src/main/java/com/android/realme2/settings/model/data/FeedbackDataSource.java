/*
 * Posts a feedback entity as JSON and reports the outcome to a callback. Unlike its sibling data
 * sources, it fixes the threads itself: the request runs on the IO scheduler and results arrive on
 * the Android main thread.
 */
package com.android.realme2.settings.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.settings.contract.FeedbackContract;
import com.android.realme2.settings.model.entity.FeedbackEntity;
import com.android.realme2.utils.json.Gsons;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class FeedbackDataSource implements FeedbackContract.DataSource {

    @Override
    public void feedback(FeedbackEntity feedbackEntity, CommonCallback<String> commonCallback) {
        if (commonCallback == null) {
            return;
        }

        NetworkManager.get()
                .postJson("api/feedback", Gsons.toJson(feedbackEntity))
                .delay(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBody -> DataDealUtil.dealData(responseBody, commonCallback),
                        throwable -> commonCallback.onError(NetworkHelper.getNetworkErrorMsg(
                                throwable), 100000));
    }
}
