/*
 * Sends user-supplied contact details to the account service and reads back saved collection
 * entries. collectAddress and collectContact each wrap one string in an entity and post it as
 * JSON. Both pin work to the IO scheduler and switch back to the Android main thread, so their
 * callbacks run on the UI thread. getBasicInfoCollection is a GET with a time-range parameter, and
 * its response is parsed as a list. Every failure path reports NetworkHelper's message with the
 * code 100000.
 */
package com.android.realme2.common.model.data;

import android.annotation.SuppressLint;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.contract.CommonCollectContract;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.lottery.model.entity.ContactEntity;
import com.android.realme2.lottery.model.entity.DeliveryInfoEntity;
import com.android.realme2.settings.model.entity.CollectionEntity;
import com.android.realme2.utils.json.Gsons;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class CommonCollectDataSource implements CommonCollectContract.DataSource {
    @Override
    public void collectAddress(String address, CommonCallback<String> callback) {
        // Only the address field of the new DeliveryInfoEntity is filled before Gsons serializes
        // it as the request body.
        DeliveryInfoEntity deliveryInfoEntity = new DeliveryInfoEntity();
        deliveryInfoEntity.address = address;
        // subscribeOn(io) runs the request off the main thread, and observeOn(mainThread) delivers
        // both success and error to the callback on the UI thread.
        NetworkManager.get().postJson("api/account/collect-address", Gsons
                .toJson(deliveryInfoEntity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> DataDealUtil.dealData(s, callback),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));

    }

    @Override
    public void collectContact(String contact, CommonCallback<String> callback) {
        // A null callback ends the call before any request is built.
        if (callback == null) {
            return;
        }
        ContactEntity contactEntity = new ContactEntity();
        contactEntity.contact = contact;
        NetworkManager.get().postJson("api/account/collect-contact", Gsons
                .toJson(contactEntity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> DataDealUtil.dealData(s, callback),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));

    }

    @SuppressLint("CheckResult")
    @Override
    public void getBasicInfoCollection(int timeRange,
            final CommonListCallback<CollectionEntity> callback) {
        if (callback == null) {
            return;
        }
        // The int is sent as its decimal string, so 7 becomes timeRange=7 in the query.
        Map<String, String> map = new HashMap<>();
        map.put("timeRange", String.valueOf(timeRange));
        // dealListData receives CollectionEntity.class so each element of the response list is
        // read as a CollectionEntity for the list callback.
        NetworkManager.get().doGetWithParams("api/account/collection", map)
                .subscribe(rsp -> DataDealUtil.dealListData(rsp, callback, CollectionEntity.class),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));
    }
}
