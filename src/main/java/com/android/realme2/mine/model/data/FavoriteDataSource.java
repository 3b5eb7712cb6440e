/*
 * Fetches one page of the signed-in account's favorited posts and hands the parsed PostEntity list
 * to the caller's callback. The request goes out as query parameters. Its result is delayed, the
 * request runs on the IO scheduler and the outcome is observed on the Android main thread, so
 * success and error callbacks both arrive on the UI thread.
 */
package com.android.realme2.mine.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.mine.contract.FavoriteContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Description: favorite data source
 *
 */
public class FavoriteDataSource implements FavoriteContract.DataSource {

    @Override
    public void getMyFavorites(int page, CommonListCallback<PostEntity> callback) {
        // A null callback ends the call before any request is built, since there would be nowhere
        // to deliver the result.
        if (callback == null) {
            return;
        }

        // Page size is fixed at 10 and follow status is always requested; page 2 sends
        // page=2&size=10&withFollowStatus=true.
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("size", "10");
        params.put("withFollowStatus", String.valueOf(true));

        String endUrl = "api/account/favorite";

        // DataDealUtil.dealListData parses the response into PostEntity items and reports to the
        // callback, while any network error becomes a message with the fixed code 100000. RxJava's
        // delay does not postpone errors by default, so the 300 ms wait applies only to a
        // successful result.
        NetworkManager.get().doGetWithParams(endUrl, params)
                .delay(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> DataDealUtil.dealListData(result, callback, PostEntity.class),
                        t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t), 100000)
                );
    }

}
