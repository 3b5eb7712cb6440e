/*
 * Sends account and device requests: device compliance records, the device id, forum switching,
 * operation logs, the user profile and the first-time guide flag. Each method returns early on a
 * null callback and sends exactly one request through NetworkManager with no retry. It hands the
 * response to DataDealUtil, passing an entity class where the result is a HostEntity or
 * MineInfoEntity. Errors become a NetworkHelper message with code 100000. The only shared state
 * read is the login status and user id from UserRepository, and only in logOperation.
 */
package com.android.realme2.home.model.data;

import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.home.contract.LoginContract;
import com.android.realme2.home.model.entity.MineInfoEntity;
import com.android.realme2.settings.model.entity.HostEntity;
import com.android.realme2.settings.model.entity.SwitchForumEntity;
import com.android.realme2.start.model.entity.LogOperationParamEntity;
import com.android.realme2.utils.json.Gsons;
import com.lanmenix.base.util.AppUtils;

import java.util.Collections;

/**
 * Login Data Source
 */
public class LoginDataSource implements LoginContract.DataSource {

    @Override
    public void reportAccountComplianceInfo(String deviceModel, String duid,
                                            CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }
        // The body is one JSON object of three key/value pairs, with terminal always set to the
        // literal APP.
        String params = Gsons.toJson(MapBuilder.ofEntries(
                "deviceModel", deviceModel,
                "duid", duid,
                "terminal", "APP"));
        NetworkManager.get()
                .postJson("api/device/record", params)
                .subscribe(data -> DataDealUtil.dealData(data, callback),
                        throwable -> callback.onError(
                                NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }

    @Override
    public void uploadDUID(String duid, CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }

        // The duid string itself is the request body, not wrapped in a JSON object, so callers
        // must pass exactly the text the server is to receive.
        NetworkManager.get().postJson("api/account/guid", duid)
                .subscribe(data -> DataDealUtil.dealData(data, callback),
                        throwable -> callback.onError(
                                NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }

    @Override
    public void switchForum(SwitchForumEntity param, CommonCallback<HostEntity> callback) {
        if (callback == null) {
            return;
        }

        // The whole SwitchForumEntity is serialized as the body, and the reply is parsed into a
        // HostEntity.
        NetworkManager.get().postJson("api/auth/switch-forum", Gsons.toJson(param))
                .subscribe(data -> DataDealUtil.dealData(data, callback, HostEntity.class),
                        throwable -> callback.onError(
                                NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }

    /**
     * op and operation fill the path through String.replace, which throws on a null replacement,
     * so both must be non-null; op post with operation share gives api/account/log/post/share.
     */
    @Override
    public void logOperation(String op, String operation,
                             CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }

        // fill the item and operation placeholders of the path
        String path = "api/account/log/{item}/{operation}".replace("{item}", op)
                .replace("{operation}", operation);

        // The log body carries an empty id list, the app name and the fixed version text 1409.
        LogOperationParamEntity param = new LogOperationParamEntity();
        param.setIds(Collections.emptyList());
        param.setAppName(AppUtils.getAppName());
        param.setVersion("1409");
        // A user id is attached only when someone is logged in; for a guest the field is never set
        // here.
        if (UserRepository.get().isLogined()) {
            param.setUserId(UserRepository.get().getUserId());
        }
        NetworkManager.get().postJson(path, Gsons.toJson(param))
                .subscribe(data -> DataDealUtil.dealData(data, callback),
                        throwable -> callback.onError(
                                NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }

    @Override
    public void getUserProfile(CommonCallback<MineInfoEntity> callback) {
        if (callback == null) {
            return;
        }

        // The profile is parsed into a MineInfoEntity.
        NetworkManager.get().doGet("api/account/profile")
                .subscribe(data -> DataDealUtil.dealData(data, callback, MineInfoEntity.class),
                        throwable -> callback.onError(
                                NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }

    @Override
    public void getIsGuide(CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }

        // The guide flag arrives as a String, so no parsing class is passed.
        NetworkManager.get().doGet("api/message/guide/first")
                .subscribe(data -> DataDealUtil.dealData(data, callback),
                        throwable -> callback.onError(
                                NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }
}
