/*
 * Lists, deletes and clears the account's drafts on the server. Every request subscribes on the io
 * scheduler, delays its result and delivers on the Android main thread. Single results go through
 * DataDealUtil.dealData, and the list goes through dealListData as DraftEntity items. A null
 * callback skips the request, and network errors reach onError with code 100000.
 */
package com.android.realme2.mine.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.mine.contract.DraftBoxContract;
import com.android.realme2.mine.model.entity.DraftEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class DraftBoxDataSource implements DraftBoxContract.DataSource {
    @Override
    public void cleanAllDraft(final CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }
        // One DELETE on the collection path clears every draft; the 500 ms delay applies only to
        // successful replies, since RxJava's delay passes errors through at once.
        NetworkManager.get().doDelete("api/account/drafts")
                .delay(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> DataDealUtil.dealData(result, callback),
                        error -> callback.onError(NetworkHelper.getNetworkErrorMsg(error), 100000));
    }

    @Override
    public void getMyDrafts(int page, final CommonListCallback<DraftEntity> callback) {
        if (callback == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // The page size is fixed at 10, e.g. page 3 sends the parameters page "3" and size "10";
        // the list delay is a shorter 300 ms.
        params.put("page", String.valueOf(page));
        params.put("size", "10");
        NetworkManager.get().doGetWithParams("api/account/drafts", params)
                .delay(300L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> DataDealUtil.dealListData(result, callback, DraftEntity.class),
                        error -> callback.onError(NetworkHelper.getNetworkErrorMsg(error), 100000));
    }

    @Override
    public void removeDraft(String draftId, final CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }
        // draftId fills the {id} slot, e.g. "abc" gives api/account/draft/abc; a null id throws
        // NullPointerException from String.replace.
        String url = "api/account/draft/{id}".replace("{id}", draftId);
        NetworkManager.get().doDelete(url)
                .delay(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> DataDealUtil.dealData(result, callback),
                        error -> callback.onError(NetworkHelper.getNetworkErrorMsg(error), 100000));
    }
}
