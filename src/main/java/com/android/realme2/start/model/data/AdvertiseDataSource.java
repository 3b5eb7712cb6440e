/*
 * Sends three network requests through NetworkManager and hands each result to a CommonCallback: a
 * country lookup, an operation log and a forum switch. Every method does nothing when its callback
 * is null. Each response string goes through DataDealUtil.dealData, with the country and forum
 * calls also given the entity class to parse into. Each failure reaches onError with
 * NetworkHelper's message for the throwable and the code 100000. Only the country lookup sets
 * schedulers; the other two subscribe to the returned stream as it is.
 */
package com.android.realme2.start.model.data;

import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme.utils.helper.StatementHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.settings.model.entity.HostEntity;
import com.android.realme2.settings.model.entity.SwitchForumEntity;
import com.android.realme2.start.contract.AdvertiseContract;
import com.android.realme2.start.model.entity.CountryInfoEntity;
import com.android.realme2.start.model.entity.LogOperationParamEntity;
import com.android.realme2.utils.json.Gsons;
import com.lanmenix.base.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AdvertiseDataSource implements AdvertiseContract.DataSource {

    @Override
    public void getCountryInfo(CommonCallback<CountryInfoEntity> commonCallback) {
        // With no callback nobody could receive the result, so the request is never sent.
        if (commonCallback == null) {
            return;
        }
        // The request runs on the io scheduler and the result is observed on the Android main
        // thread, so the callback can touch views directly.
        NetworkManager.get().doGet("api/constant/country")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        s -> DataDealUtil.dealData(s, commonCallback, CountryInfoEntity.class),
                        throwable -> commonCallback.onError(NetworkHelper.getNetworkErrorMsg(throwable), 100000)
                );
    }

    @Override
    public void logOperation(String ids, String operation, String duid, List<String> data, CommonCallback<String> commonCallback) {
        if (commonCallback == null) {
            return;
        }
        // Both placeholders are filled by String.replace, which throws if ids or operation is
        // null. For example, ids "policy" with operation "agree" gives
        // "api/account/log/policy/agree".
        String apiUrl = "api/account/log/{item}/{operation}"
                .replace("{item}", ids)
                .replace("{operation}", operation);
        LogOperationParamEntity params = new LogOperationParamEntity();
        params.setIds(data);
        params.setAppName(AppUtils.getAppName());
        // The version field is always the fixed string "1409", not read from the package.
        params.setVersion(String.valueOf(1409));
        params.setDuid(duid);
        // Anonymous users send no userId, so that field keeps its null default.
        if (UserRepository.get().isLogined()) {
            params.setUserId(UserRepository.get().getUserId());
        }
        params.setPrivacyPolicyVersion(StatementHelper.get().getPrivacyPolicyVersion());
        params.setServiceAgreementVersion(StatementHelper.get().getUserAgreementVersion());
        params.setThirdPartySharingAgreementVersion(StatementHelper.get().getThirdPartyAgreementVersion());
        // Unlike getCountryInfo, no subscribeOn or observeOn is applied, so the callback runs on
        // whatever thread the returned stream emits on.
        NetworkManager.get().postJson(apiUrl, Gsons.toJson(params))
                .subscribe(s -> DataDealUtil.dealData(s, commonCallback),
                        throwable -> commonCallback.onError(NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }

    @Override
    public void switchForum(SwitchForumEntity entity, CommonCallback<HostEntity> commonCallback) {
        if (commonCallback == null) {
            return;
        }
        // The forum-switch entity is sent as a JSON body, and the reply is parsed into a
        // HostEntity.
        NetworkManager.get().postJson("api/auth/switch-forum", Gsons.toJson(entity))
                .subscribe(s -> DataDealUtil.dealData(s, commonCallback, HostEntity.class),
                        throwable -> commonCallback.onError(NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }

}
