/*
 * Handles the signed-in account's own posts: paging through them and deleting one by id. Both
 * chains run on the IO scheduler and deliver on the Android main thread after a short delay, 300
 * ms for the list and 500 ms for a delete. Failures in either are reported as a network error
 * message with code 100000.
 */
package com.android.realme2.mine.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.mine.contract.MyPostContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Description: my post data source
 *
 */
public class MyPostDataSource implements MyPostContract.DataSource {

    @Override
    public void getMyPosts(int page, CommonListCallback<PostEntity> callback) {
        if (callback == null) {
            return;
        }

        // The page size is fixed at 10, so page 3 sends page=3&size=10 to "api/account/thread".
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("size", "10");

        String endUrl = "api/account/thread";

        NetworkManager.get().doGetWithParams(endUrl, params)
                .delay(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> DataDealUtil.dealListData(result, callback, PostEntity.class),
                        t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t), 100000)
                );
    }

    @Override
    public void deleteMyPost(String postId, CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }

        String endUrl = "api/thread/{id}";
        // The post id fills the path, so "88" gives "api/thread/88".
        endUrl = endUrl.replace("{id}", postId);

        // The delete result goes to the String callback through the two-argument dealData, so no
        // entity is parsed; only a successful result waits the 500 ms.
        NetworkManager.get().doDelete(endUrl)
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> DataDealUtil.dealData(result, callback),
                        t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t), 100000)
                );
    }

}
