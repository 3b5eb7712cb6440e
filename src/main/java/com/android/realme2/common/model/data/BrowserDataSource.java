/*
 * Wraps three browser-page requests: fetching a CMID for a URL, fetching a web session string, and
 * marking a system message as read. Each method returns at once when the callback is null, so no
 * request is sent without a receiver. Otherwise it issues a request through the shared
 * NetworkManager client and subscribes. Success goes either to DataDealUtil or straight to the
 * callback. Any failure is turned into a message by NetworkHelper and reported with the fixed code
 * 100000.
 */
package com.android.realme2.common.model.data;

import android.annotation.SuppressLint;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.contract.BrowserContract;
import com.android.realme2.common.entity.CmidEntity;
import com.android.realme2.common.network.NetworkManager;

import java.util.HashMap;
import java.util.Map;

public class BrowserDataSource implements BrowserContract.DataSource {
    /**
     * The CheckResult suppression covers the Disposable returned by subscribe, which is not stored
     * anywhere.
     */
    @SuppressLint("CheckResult")
    @Override
    public void getCMID(String url, final CommonCallback<CmidEntity> callback) {
        if (callback == null) {
            return;
        }
        // The page URL goes out as the single query parameter "url".
        Map<String, String> params = new HashMap<>();
        params.put("url", url);
        // The raw response is handed to DataDealUtil.dealData together with CmidEntity.class,
        // which selects the entity type delivered to the callback.
        NetworkManager.get().doGetWithParams("api/account/cmid", params)
                .subscribe(s -> DataDealUtil.dealData(s, callback, CmidEntity.class),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));
    }

    @Override
    public void getSession(final CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }
        // doGet passes the body through unparsed, so the session string reaches onSuccess as-is.
        NetworkManager.get().doGet("api/account/web-session")
                .subscribe(s -> callback.onSuccess(s),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));
    }

    @Override
    public void readMessage(String messageId, final CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }
        // The id is appended to the path as given, so "42" requests "api/message/system/42". No
        // scheduler is set here, unlike in CommonCollectDataSource.
        NetworkManager.get().doGet("api/message/system/" + messageId)
                .subscribe(s -> DataDealUtil.dealData(s, callback),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));
    }
}
