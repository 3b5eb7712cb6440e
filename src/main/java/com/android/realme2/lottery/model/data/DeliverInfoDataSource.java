/*
 * Fetches and saves lottery prize delivery details over the lottery network client: country, state
 * and province lists, an existing delivery record, and submission of a new one. Each method builds
 * a URL or JSON body, subscribes on the RxJava io scheduler and delivers on the Android main
 * thread, so callbacks may update UI. Successful responses are parsed by
 * DataDealUtil.dealLotteryData into the requested entity type. Any stream error becomes
 * callback.onError with the message from NetworkHelper and the fixed code 100000. No state is kept
 * between calls.
 */
package com.android.realme2.lottery.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.DataConstants;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.lottery.contract.DeliveryInfoContract;
import com.android.realme2.lottery.model.entity.CountryPageEntity;
import com.android.realme2.lottery.model.entity.DeliveryInfoResponseEntity;
import com.android.realme2.lottery.model.entity.DeliveryInfoSubmitEntity;
import com.android.realme2.lottery.model.entity.ProvincePageEntity;
import com.android.realme2.utils.json.Gsons;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class DeliverInfoDataSource implements DeliveryInfoContract.DataSource {
    @Override
    public void getCountryList(final CommonCallback<CountryPageEntity> callback) {

        // The callback is used inside both lambdas without a null check, so callers must pass a
        // non-null one here.
        NetworkManager.getLottery().doGet(DataConstants.URL_LOTTERY_GET_COUNTRY_LIST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> DataDealUtil.dealLotteryData(response, callback, CountryPageEntity.class),
                        error -> callback.onError(NetworkHelper.getNetworkErrorMsg(error), 100000));
    }

    @Override
    public void getInfo(String uuid, final CommonCallback<DeliveryInfoResponseEntity> callback) {
        if (callback == null) {
            return;
        }
        // Substitutes the uuid into the {uuid} placeholder of the URL template; a null uuid makes
        // String.replace throw before any request is made.
        String url = DataConstants.URL_LOTTERY_GET_DELIVERY_INFO.replace("{uuid}", uuid);
        NetworkManager.getLottery().doGet(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> DataDealUtil.dealLotteryData(response, callback, DeliveryInfoResponseEntity.class),
                        error -> callback.onError(NetworkHelper.getNetworkErrorMsg(error), 100000));
    }

    @Override
    public void getStateList(String country_uuid, final CommonCallback<CountryPageEntity> callback) {
        // country_uuid is appended as-is after "?country_id=", so with "abc" the request goes to
        // the state-list URL plus "?country_id=abc"; the value must already be URL-safe.
        NetworkManager.getLottery().doGet(DataConstants.URL_LOTTERY_GET_STATE_LIST + "?country_id=" + country_uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> DataDealUtil.dealLotteryData(response, callback, CountryPageEntity.class),
                        error -> callback.onError(NetworkHelper.getNetworkErrorMsg(error), 100000));
    }

    @Override
    public void getStateListCN(final CommonCallback<ProvincePageEntity> callback) {
        NetworkManager.getLottery().doGet(DataConstants.URL_LOTTERY_GET_STATE_LIST_CN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> DataDealUtil.dealLotteryData(response, callback, ProvincePageEntity.class),
                        error -> callback.onError(NetworkHelper.getNetworkErrorMsg(error), 100000));
    }

    @Override
    public void saveInfo(DeliveryInfoSubmitEntity reqEntity, final CommonCallback<DeliveryInfoResponseEntity> callback) {
        if (callback == null) {
            return;
        }
        //加密使用v2版本
        reqEntity.encrypt_version = "v2";
        NetworkManager.getLottery().postJson(DataConstants.URL_LOTTERY_SAVE_DEVELIVERY_INFO, Gsons.toJson(reqEntity, false))
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> DataDealUtil.dealLotteryData(response, callback, DeliveryInfoResponseEntity.class),
                        error -> callback.onError(NetworkHelper.getNetworkErrorMsg(error), 100000));
    }
}
