/*
 * Posts a single operation-log record to a path built from the item and operation names. The body
 * gathers the app name, a fixed version string, the device id and the user id when someone is
 * logged in. It also carries the three agreement versions read from StatementHelper. The request
 * is sent only when a callback is given, and failures come back with code 100000.
 */
package com.android.realme2.common.model.data;

import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme.utils.helper.StatementHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.contract.FullFunctionContract;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.start.model.entity.LogOperationParamEntity;
import com.android.realme2.utils.json.Gsons;
import com.lanmenix.base.util.AppUtils;

import java.util.Collections;

public class FullFunctionDataSource implements FullFunctionContract.DataSource {
    @Override
    public void logOperation(String item, String operation, String duid,
            final CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }
        // Both placeholders are swapped by plain string replacement, so item "x" and operation "y"
        // give "api/account/log/x/y". Any slash in the values adds path segments.
        String url = "api/account/log/{item}/{operation}".replace("{item}", item)
                .replace("{operation}", operation);
        LogOperationParamEntity logOperationParamEntity = new LogOperationParamEntity();
        // An empty list is sent for ids rather than leaving the field unset.
        logOperationParamEntity.setIds(Collections.emptyList());
        logOperationParamEntity.setAppName(AppUtils.getAppName());
        // The version is always the string "1409", whatever build is running.
        logOperationParamEntity.setVersion(String.valueOf(1409));
        logOperationParamEntity.setDuid(duid);
        // userId is set only for a logged-in user and otherwise stays at the entity's default.
        if (UserRepository.get().isLogined()) {
            logOperationParamEntity.setUserId(UserRepository.get().getUserId());
        }
        // All three agreement versions are read at call time, so they reflect whatever
        // StatementHelper holds when the log is sent.
        logOperationParamEntity.setPrivacyPolicyVersion(
                StatementHelper.get().getPrivacyPolicyVersion());
        logOperationParamEntity.setServiceAgreementVersion(
                StatementHelper.get().getUserAgreementVersion());
        logOperationParamEntity.setThirdPartySharingAgreementVersion(
                StatementHelper.get().getThirdPartyAgreementVersion());
        NetworkManager.get().postJson(url, Gsons.toJson(logOperationParamEntity))
                .subscribe(s -> DataDealUtil.dealData(s, callback),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));
    }
}
