/*
 * Loads address-form choices from the lottery service and saves a submitted address. The country
 * and state lookups go through NetworkManager.getLottery(), subscribe on the io scheduler and
 * deliver on the Android main thread. Their replies are parsed by DataDealUtil.dealLotteryData
 * into CountryPageEntity or ProvincePageEntity. saveInfo instead posts through
 * NetworkManager.get() and parses with dealData. A null callback makes each method return without
 * a request, and network errors reach onError with the fixed code 100000.
 */
package com.android.realme2.mine.model.data;

import com.android.realme.utils.helper.LanguageHelper;
import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.DataConstants;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.common.util.CommunityEnvHelper;
import com.android.realme2.lottery.model.entity.CountryPageEntity;
import com.android.realme2.lottery.model.entity.ProvincePageEntity;
import com.android.realme2.mine.contract.AddAddressContract;
import com.android.realme2.mine.model.entity.AddressSubmitEntity;
import com.android.realme2.utils.json.Gsons;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class AddAddressDataSource implements AddAddressContract.DataSource {
    @Override
    public void getCountryList(CommonCallback<CountryPageEntity> callback) {
        if (callback == null) {
            return;
        }
        String url = DataConstants.URL_LOTTERY_GET_COUNTRY_LIST;
        // In the Indian region the global lottery host is prefixed to the same path; elsewhere the
        // constant is requested as it stands.
        if (LanguageHelper.get().isIndianRegion()) {
            url = CommunityEnvHelper.get().getLotteryGlobalApiHost()
                    + DataConstants.URL_LOTTERY_GET_COUNTRY_LIST;
        }
        NetworkManager.getLottery().doGet(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> DataDealUtil.dealLotteryData(result, callback, CountryPageEntity.class),
                        error -> callback.onError(NetworkHelper.getNetworkErrorMsg(error), 100000));
    }

    @Override
    public void getStateList(String countryId, CommonCallback<CountryPageEntity> callback) {
        if (callback == null) {
            return;
        }
        String url = DataConstants.URL_LOTTERY_GET_STATE_LIST;
        if (LanguageHelper.get().isIndianRegion()) {
            url = CommunityEnvHelper.get().getLotteryGlobalApiHost()
                    + DataConstants.URL_LOTTERY_GET_STATE_LIST;
        }
        // countryId is appended as a query parameter without encoding, e.g. "12" gives the state
        // path followed by ?country_id=12; a null id is appended as the text "null".
        StringBuilder sb = new StringBuilder();
        sb.append(url);
        sb.append("?country_id=");
        sb.append(countryId);
        NetworkManager.getLottery().doGet(sb.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> DataDealUtil.dealLotteryData(result, callback, CountryPageEntity.class),
                        error -> callback.onError(NetworkHelper.getNetworkErrorMsg(error), 100000));
    }

    @Override
    public void getStateListCN(CommonCallback<ProvincePageEntity> callback) {
        if (callback == null) {
            return;
        }
        // This method has no region check, so the constant path is used in every region.
        String url = DataConstants.URL_LOTTERY_GET_STATE_LIST_CN;
        NetworkManager.getLottery().doGet(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> DataDealUtil.dealLotteryData(result, callback, ProvincePageEntity.class),
                        error -> callback.onError(NetworkHelper.getNetworkErrorMsg(error), 100000));
    }

    @Override
    public void saveInfo(AddressSubmitEntity entity, final CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }
        // delay holds a successful reply 500 ms before the callback; RxJava's delay does not hold
        // back errors, so failures are reported at once.
        NetworkManager.get().postJson("api/submit/save/addressDeal", Gsons.toJson(entity, false))
                .delay(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> DataDealUtil.dealData(result, callback),
                        error -> callback.onError(NetworkHelper.getNetworkErrorMsg(error), 100000));
    }
}
