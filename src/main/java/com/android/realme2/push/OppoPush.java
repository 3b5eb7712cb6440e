/*
 * Adapts the Heytap push SDK to the app's IBasePush interface. refreshPushToken registers with the
 * SDK and installs the one callback object the SDK reports to. That callback logs each result and
 * forwards register, unregister and push-status results to whichever listener was last set. Result
 * code 0 counts as success; any other code goes to onFail. Results that arrive while no matching
 * listener is set are only logged.
 */
package com.android.realme2.push;

import android.text.TextUtils;

import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.base.util.LogUtils;
import com.lanmenix.rule.common.push.IBasePush;
import com.lanmenix.rule.common.push.PushRegisterListener;
import com.lanmenix.rule.common.push.PushStateChangeListener;
import com.lanmenix.rule.common.push.PushStatusListener;
import com.lanmenix.rule.common.push.PushUnRegisterListener;

public class OppoPush implements IBasePush {
    private static final String TAG = OppoPush.class.getName();

    /**
     * Each listener is replaced on every set call, so only the most recent listener receives
     * results.
     */
    private PushRegisterListener mPushRegisterListener;
    private PushUnRegisterListener mPushUnRegisterListener;
    private PushStatusListener mPushStatusListener;

    @Override
    public void init() {
        HeytapPushManager.init(AppContextHolder.getContext(), false);
    }

    public boolean isSupportPush() {
        // Queries the SDK twice, once for the log line and once for the return value.
        LogUtils.i(TAG, "isSupportPush:" + HeytapPushManager.isSupportPush(AppContextHolder.getContext()));
        return HeytapPushManager.isSupportPush(AppContextHolder.getContext());
    }

    @Override
    public void refreshPushToken() {
        HeytapPushManager.register(AppContextHolder.getContext(), "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET", new ICallBackResultService() {
            @Override
            public void onRegister(int responseCode, String registerID) {
                LogUtils.i(TAG, "onRegister,responseCode:" + responseCode + ",registerID:" + registerID);
                // Without a listener the result is dropped after logging.
                if (mPushRegisterListener == null) {
                    return;
                }

                // A zero code passes the register ID on; any other code passes the raw response
                // code to onFail.
                if (responseCode == 0) {
                    mPushRegisterListener.onSuccess(registerID);
                } else {
                    mPushRegisterListener.onFail(responseCode);
                }
            }

            @Override
            public void onUnRegister(int responseCode) {
                LogUtils.i(TAG, "onUnRegister,responseCode:" + responseCode);
                if (mPushUnRegisterListener == null) {
                    return;
                }

                if (responseCode == 0) {
                    mPushUnRegisterListener.onSuccess();
                } else {
                    mPushUnRegisterListener.onFail(responseCode);
                }
            }

            @Override
            public void onGetPushStatus(int responseCode, int status) {
                LogUtils.i(TAG, "onGetPushStatus,responseCode:" + responseCode + ",status:" + status);
                if (mPushStatusListener == null) {
                    return;
                }

                if (responseCode == 0) {
                    mPushStatusListener.onSuccess(status);
                } else {
                    mPushStatusListener.onFail(responseCode);
                }

            }

            // Notification-status, set-push-time and error results are not forwarded to any
            // listener; onError only logs.
            @Override
            public void onGetNotificationStatus(int responseCode, int status) {
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.i(TAG, "onError,code:" + code + ",msg:" + msg);
            }

            @Override
            public void onSetPushTime(int responseCode, String time) {
            }
        });
    }

    public void setAppKeySecret(String appKey, String appSecret) {
        // An empty or null key or secret is ignored, leaving the SDK's current values unchanged.
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appSecret)) {
            return;
        }
        HeytapPushManager.setAppKeySecret(appKey, appSecret);
    }

    @Override
    public void setPushRegisterListener(final PushRegisterListener pushRegisterListener) {
        mPushRegisterListener = pushRegisterListener;
    }

    /**
     * The outcome reaches mPushUnRegisterListener only through the onUnRegister callback installed
     * by refreshPushToken.
     */
    public void unRegister() {
        HeytapPushManager.unRegister();
    }

    public void setPushUnRegisterListener(final PushUnRegisterListener pushUnRegisterListener) {
        mPushUnRegisterListener = pushUnRegisterListener;
    }

    public void pausePush() {
        HeytapPushManager.pausePush();
    }

    public void resumePush() {
        HeytapPushManager.resumePush();
    }

    /**
     * Returns nothing itself; the status arrives asynchronously through onGetPushStatus of the
     * registered callback.
     */
    public void getPushState() {
        HeytapPushManager.getPushStatus();
    }

    public void setPushStatusListener(final PushStatusListener pushStatusListener) {
        mPushStatusListener = pushStatusListener;
    }

    /**
     * The register ID arrives through onRegister of the registered callback, the same path
     * refreshPushToken uses.
     */
    public void getRegister() {
        HeytapPushManager.getRegister();
    }

    /**
     * The listener is discarded, so no state-change events are ever delivered.
     */
    @Override
    public void setPushStateChangeListener(final PushStateChangeListener pushStateChangeListener) {
    }
}
