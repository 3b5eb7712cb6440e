/*
 * Requests one page of camera posts, optionally only recommended ones. After a 300 ms delay it
 * delivers them, parsed as PhotographyPostEntity, to a list callback on the Android main thread.
 */
package com.android.realme2.photography.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.photography.contract.PhotographyContract;
import com.android.realme2.photography.model.entity.PhotographyPostEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class PhotographyDataSource implements PhotographyContract.DataSource {

    /**
     * Held as a string because every query parameter is a string; each page asks for five posts.
     */
    private static final String PAGE_SIZE = "5";

    @Override
    public void getCameraPosts(int index, boolean recommend,
            CommonListCallback<PhotographyPostEntity> callback) {
        // Skips the request entirely when there is no callback to receive it.
        if (callback == null) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(index));
        // The boolean goes out as "true" or "false".
        params.put("recommend", String.valueOf(recommend));
        params.put("size", PAGE_SIZE);
        // A network error reaches onError as a message with the fixed code 100000.
        NetworkManager.get().doGetWithParams("api/thread-camera/posts", params)
                .delay(300L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s ->
                            DataDealUtil.dealListData(s, callback, PhotographyPostEntity.class),
                        e -> callback.onError(NetworkHelper.getNetworkErrorMsg(e),
                                100000));
    }
}
