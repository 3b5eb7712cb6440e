package com.android.realme2.home.model.data;

import android.os.Build;
import android.text.TextUtils;

import com.android.realme.utils.helper.MessageHelper;
import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.app.entity.CurrentVersionEntity;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.common.util.OppoAnalyticsUtil;
import com.android.realme2.home.contract.MainContract;
import com.android.realme2.home.model.entity.AppBackGroundEntity;
import com.android.realme2.home.model.entity.DiscontinuationNoticeEntity;
import com.android.realme2.home.model.entity.MessageBadgeEntity;
import com.android.realme2.home.model.entity.PolicyVersionEntity;
import com.android.realme2.home.model.entity.SystemMsgEntity;
import com.android.realme2.home.model.entity.UpdateInfoEntity;
import com.android.realme2.photography.model.entity.LeaderBoardEntity;
import com.lanmenix.base.network.GsonUtils;
import com.lanmenix.base.util.AppContextHolder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import s4.PreferenceKeys;

import t4.PreferenceHelper;

/**
 * Network data source for the home screen. Every request reports a transport failure through
 * callback.onError, with the network error text and code 100000. DataDealUtil handles successful
 * responses.
 */
public class MainDataSource implements MainContract.DataSource {

    @Override
    public void checkAdvertise(CommonCallback<String> callback) {
        // With no callback there is nowhere to deliver a result, so no request is made.
        if (callback == null) {
            return;
        }
        NetworkManager.get().doGet("api/advertise")
                .subscribe(dataJson -> DataDealUtil.dealData(dataJson, callback), throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }

    @Override
    public void checkAppUpdate(String uniqueCode, CommonCallback<UpdateInfoEntity> callback) {
        if (callback == null) {
            return;
        }
        // An empty or null code fails through the callback and sends no request. The code is not
        // put into the request body.
        if (TextUtils.isEmpty(uniqueCode)) {
            callback.onError("unknown error ", 100000);
            return;
        }
        CurrentVersionEntity currentVersionEntity = new CurrentVersionEntity();
        // The reported version is a fixed string. The device brand and model from Build are sent
        // with it.
        currentVersionEntity.currentVersion = "3.9.3";
        currentVersionEntity.phoneBrand = Build.BRAND;
        currentVersionEntity.phoneModel = Build.MODEL;
        NetworkManager.get().postJson("api/app-update/check", GsonUtils.toJson(currentVersionEntity))
                .subscribe(dataJson -> DataDealUtil.dealData(dataJson, callback, UpdateInfoEntity.class), throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }

    @Override
    public void checkDiscontinuationNotice(CommonCallback<DiscontinuationNoticeEntity> callback) {
        if (callback == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("triggerEvents", "app_home");
        // This value is a string, so appSource goes out as "2" rather than as a number.
        params.put("appSource", "2");
        NetworkManager.get().doGetWithParams("api/shut/pop/config", params)
                .subscribe(dataJson -> DataDealUtil.dealData(dataJson, callback, DiscontinuationNoticeEntity.class), throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }

    @Override
    public void checkPhotographyMedal(CommonListCallback<LeaderBoardEntity> callback) {
        if (callback == null) {
            return;
        }
        NetworkManager.get().doGet("api/medal/unread-camera-leaderboard")
                .subscribe(dataJson -> DataDealUtil.dealListData(dataJson, callback, LeaderBoardEntity.class), throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }

    @Override
    public void checkPolicyNewVersion(String appVersion, String lastType, String lastUpdaterAt, String lastVersion, CommonCallback<PolicyVersionEntity> callback) {
        if (callback == null) {
            return;
        }
        // A null argument stays in the map as a null value, because HashMap accepts nulls.
        Map<String, Object> param = new HashMap<>();
        param.put("appVersion", appVersion);
        param.put("type", lastType);
        param.put("updatedAt", lastUpdaterAt);
        param.put("version", lastVersion);

        NetworkManager.get().doGetWithParams("api/privacy-policy/new-version", param).subscribe(dataJson -> {
            DataDealUtil.dealData(dataJson, callback, PolicyVersionEntity.class);
        }, throwable -> {
            callback.onError(NetworkHelper.getNetworkErrorMsg(throwable), 100000);
        });
    }

    @Override
    public void clickMsgIncrease(HashMap<String, String> params, CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }
        NetworkManager.get().doGetWithParams("api/message/click/increase", params).subscribe(dataJson -> {
            DataDealUtil.dealData(dataJson, callback);
        }, throwable -> {
            callback.onError(NetworkHelper.getNetworkErrorMsg(throwable), 100000);
        });
    }

    @Override
    public void getAppBackground(CommonCallback<AppBackGroundEntity> callback) {
        if (callback == null) {
            return;
        }
        NetworkManager.get().doGet("api/constant/app-bg")
                .subscribe(dataJson -> DataDealUtil.dealData(dataJson, callback, AppBackGroundEntity.class), throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }

    @Override
    public void getAppInMessage(String lastId, String languageSource, CommonListCallback<SystemMsgEntity> callback) {
        // Arguments are appended to the query without encoding. A null value becomes the text
        // "null" in the URL.
        String fireBaseToken = MessageHelper.get().getFireBaseToken();
        String url = "api/message/regId?regId=" + lastId + "&duid=" + OppoAnalyticsUtil.getDUID() + "&type=" + languageSource + "&token=" + fireBaseToken;
        NetworkManager.get().doGet(url).subscribe(dataJson -> DataDealUtil.dealListData(dataJson, callback, SystemMsgEntity.class), throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }

    @Override
    public void getMessageBadge(CommonCallback<MessageBadgeEntity> callback) {
        if (callback == null) {
            return;
        }
        NetworkManager.get().doGet("api/message/badge")
                .subscribe(dataJson -> DataDealUtil.dealData(dataJson, callback, MessageBadgeEntity.class), throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable), 100000));

    }

    @Override
    public void getSystemMessageDetail(Long newsId, CommonCallback<SystemMsgEntity> callback) {
        if (callback == null) {
            return;
        }
        // A null newsId yields the path "api/message/system/null".
        NetworkManager.get().doGet("api/message/system/" + newsId)
                .subscribe(dataJson -> DataDealUtil.dealData(dataJson, callback, SystemMsgEntity.class), throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable), 100000));

    }

    @Override
    public void recordDiscontinuationNoticeOperation(long configId, byte authStatus, CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }
        // A zero configId is rejected through the callback before the stored duid is read.
        if (configId == 0) {
            callback.onError("unknown error ", 100000);
            return;
        }
        // Read the stored duid on an io thread; fall back to an empty one on failure.
        Observable.<String>create(emitter -> {
            String duid = "";
            // If the preference store is unavailable or holds no value, the empty duid is emitted.
            // The duid field is then left out of the request.
            if (PreferenceHelper.isAvailable()) {
                String duidKey = PreferenceHelper.getEntry(AppContextHolder.getContext(), PreferenceKeys.DUID).getValue();
                if (duidKey != null) {
                    duid = duidKey;
                }
            }
            emitter.onNext(duid);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(duid -> {
            recordDiscontinuationNoticeOperation(configId, authStatus, duid, callback);
        }, throwable -> {
            // A failed read still sends the record, only without a duid.
            recordDiscontinuationNoticeOperation(configId, authStatus, "", callback);
        });
    }

    /**
     * Builds and posts the record body. The key set is fixed except for duid.
     */
    private void recordDiscontinuationNoticeOperation(long configId, byte authStatus, String duid, CommonCallback<String> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("configId", configId);
        params.put("authStatus", authStatus);
        params.put("terminal", "APP");
        params.put("deviceModel", Build.MODEL);
        // An empty duid is left out of the body instead of being sent as "".
        if(!TextUtils.isEmpty(duid)) {
            params.put("duid", duid);
        }
        // osVersion carries Build.DISPLAY, the build display string, not the Android release
        // number.
        params.put("osVersion", Build.DISPLAY);
        NetworkManager.get().postJson("api/shut/auth/record", GsonUtils.toJson(params))
                .subscribe(dataJson -> DataDealUtil.dealData(dataJson, callback), throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }

}
