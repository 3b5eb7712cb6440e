// Stand-in for the MSP SDK's BaseSdkManager: holds the SDK's context and state. The upgrade check
// answers that there is no update; responses to requests are logged.
package com.heytap.msp.sdk.base;

import android.content.Context;

import com.heytap.msp.bean.GlobalConfig;
import com.heytap.msp.bean.Request;
import com.heytap.msp.bean.Response;
import com.heytap.msp.sdk.base.callback.UpgradeCallback;
import com.heytap.msp.sdk.base.common.log.MspLog;
import com.heytap.msp.sdk.core.BizCallback;
import com.heytap.msp.sdk.core.CoreDelegate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class BaseSdkManager {
    private static final String TAG = "BaseSdkManager";
    private static final BaseSdkManager INSTANCE = new BaseSdkManager();
    private static final AtomicBoolean INIT_STATE = new AtomicBoolean(false);
    /** -1 idle, 0 dialog shown, 1 fetching download info, 2 downloading. */
    public static volatile byte appDownGuideStatus = -1;
    private static volatile boolean interceptAll;
    private static volatile List<String> notInterceptList = new ArrayList<>();

    private Context context;
    private BizCallback bizCallback;
    private CoreDelegate coreDelegate;
    private GlobalConfig globalConfig;

    public static BaseSdkManager getInstance() {
        return INSTANCE;
    }

    public static AtomicBoolean getInitState() {
        return INIT_STATE;
    }

    public static void setInterceptAll(boolean intercept) {
        interceptAll = intercept;
    }

    public static void setNotInterceptList(List<String> list) {
        notInterceptList = list == null ? new ArrayList<>() : list;
    }

    public static void setDownloadStatus(byte status) {
        appDownGuideStatus = status;
    }

    public void init(Context context, BizCallback bizCallback, CoreDelegate coreDelegate, UpgradeCallback upgradeCallback) {
        this.context = context;
        this.bizCallback = bizCallback;
        this.coreDelegate = coreDelegate;
        if (upgradeCallback != null) {
            upgradeCallback.onResult(false);
        }
    }

    public void asyncInit() {
        MspLog.debug(TAG, "asyncInit, interceptAll=" + interceptAll + " notIntercept=" + notInterceptList);
    }

    public Context getContext() {
        return context;
    }

    /** Null: no global config is fetched, so callers keep their defaults. */
    public GlobalConfig getGlobalConfig() {
        return globalConfig;
    }

    /** 1: the app declares no file provider of the SDK's own. */
    public int getProviderType() {
        return 1;
    }

    public void reportResponse(Request request, Response response) {
        MspLog.b(TAG, "response " + response + (request == null ? "" : " for " + request.serviceId));
    }

    public void release() {
        context = null;
        bizCallback = null;
        coreDelegate = null;
        INIT_STATE.set(false);
    }
}
