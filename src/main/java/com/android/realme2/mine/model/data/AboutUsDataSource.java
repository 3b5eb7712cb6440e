/*
 * Sends account requests for the about-us screen: a request to clear the account's data and an
 * operation log entry. Each method returns at once when the callback is null; otherwise it makes a
 * NetworkManager call and passes the reply through DataDealUtil.dealData into the callback. A
 * network error instead becomes callback.onError with a NetworkHelper message and the fixed code
 * 100000. No scheduler is set here, so callbacks run on whichever thread the NetworkManager stream
 * emits on.
 */
package com.android.realme2.mine.model.data;

import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme.utils.helper.StatementHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.mine.contract.AboutUsContract;
import com.android.realme2.start.model.entity.LogOperationParamEntity;
import com.android.realme2.utils.json.Gsons;
import com.lanmenix.base.util.AppUtils;

import java.util.Collections;

public class AboutUsDataSource implements AboutUsContract.DataSource {

    @Override
    public void clearUserData(final CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }
        // The POST carries no body; the path alone selects the clear action.
        NetworkManager.get().doPost("api/account/apply/clear")
                .subscribe(result -> DataDealUtil.dealData(result, callback),
                        error -> callback.onError(NetworkHelper.getNetworkErrorMsg(error), 100000));
    }

    @Override
    public void logOperation(String item, String operation, String duid, final CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }
        // item and operation are substituted as given, e.g. "privacy" and "agree" give
        // api/account/log/privacy/agree; a null value makes String.replace throw
        // NullPointerException before any request.
        String url = "api/account/log/{item}/{operation}"
                .replace("{item}", item)
                .replace("{operation}", operation);
        LogOperationParamEntity entity = new LogOperationParamEntity();
        entity.setIds(Collections.emptyList());
        entity.setAppName(AppUtils.getAppName());
        entity.setVersion(String.valueOf(1409));
        entity.setDuid(duid);
        // For a signed-out user userId stays unset, so the entry carries the device id but no user
        // id.
        if (UserRepository.get().isLogined()) {
            entity.setUserId(UserRepository.get().getUserId());
        }
        // The three agreement versions are read from StatementHelper at call time.
        entity.setPrivacyPolicyVersion(StatementHelper.get().getPrivacyPolicyVersion());
        entity.setServiceAgreementVersion(StatementHelper.get().getUserAgreementVersion());
        entity.setThirdPartySharingAgreementVersion(StatementHelper.get().getThirdPartyAgreementVersion());
        NetworkManager.get().postJson(url, Gsons.toJson(entity))
                .subscribe(result -> DataDealUtil.dealData(result, callback),
                        error -> callback.onError(NetworkHelper.getNetworkErrorMsg(error), 100000));
    }
}
