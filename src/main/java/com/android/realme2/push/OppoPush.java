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

/**
 * Maps IBasePush onto HeytapPushManager. Results come back through the callback passed in
 * refreshPushToken and go to whichever listener is set when the result arrives. With no listener
 * set, a result is only logged.
 */
public class OppoPush implements IBasePush {
    private static final String TAG = OppoPush.class.getName();

    private PushRegisterListener mPushRegisterListener;
    private PushUnRegisterListener mPushUnRegisterListener;
    private PushStatusListener mPushStatusListener;

    @Override
    public void init() {
        HeytapPushManager.init(AppContextHolder.getContext(), false);
    }

    public boolean isSupportPush() {
        LogUtils.i(TAG, "isSupportPush:" + HeytapPushManager.isSupportPush(AppContextHolder.getContext()));
        return HeytapPushManager.isSupportPush(AppContextHolder.getContext());
    }

    @Override
    public void refreshPushToken() {
        // unRegister() and getPushStatus() take no callback of their own, so their results reach
        // the listeners only through the callback passed here. Each call passes a new callback
        // object.
        HeytapPushManager.register(AppContextHolder.getContext(), "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET", new ICallBackResultService() {
            @Override
            public void onRegister(int i, String registerID) {
                LogUtils.i(TAG, "onRegister,responseCode:" + i + ",registerID:" + registerID);
                // The listener field is read when the result arrives, so a listener set after the
                // request still receives it.
                if (mPushRegisterListener == null) {
                    return;
                }

                // A response code of 0 means success. Any other code goes to onFail unchanged.
                if (i == 0) {
                    mPushRegisterListener.onSuccess(registerID);
                } else {
                    mPushRegisterListener.onFail(i);
                }
            }

            @Override
            public void onUnRegister(int i) {
                LogUtils.i(TAG, "onUnRegister,responseCode:" + i);
                if (mPushUnRegisterListener == null) {
                    return;
                }

                if (i == 0) {
                    mPushUnRegisterListener.onSuccess();
                } else {
                    mPushUnRegisterListener.onFail(i);
                }
            }

            @Override
            public void onGetPushStatus(int i, int i1) {
                LogUtils.i(TAG, "onGetPushStatus,responseCode:" + i + ",status:" + i1);
                if (mPushStatusListener == null) {
                    return;
                }

                if (i == 0) {
                    mPushStatusListener.onSuccess(i1);
                } else {
                    mPushStatusListener.onFail(i);
                }

            }

            // Notification-status and push-time results are dropped and not logged.
            @Override
            public void onGetNotificationStatus(int i, int i1) {
            }

            @Override
            public void onError(int i, String s) {
                LogUtils.i(TAG, "onError,code:" + i + ",msg:" + s);
            }

            @Override
            public void onSetPushTime(int i, String s) {
            }
        });
    }

    public void setAppKeySecret(String appKey, String appSecret) {
        // Both values must be non-empty. Otherwise nothing is passed on, and any earlier key and
        // secret stay as they were.
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appSecret)) {
            return;
        }
        HeytapPushManager.setAppKeySecret(appKey, appSecret);
    }

    @Override
    public void setPushRegisterListener(final PushRegisterListener pushRegisterListener) {
        mPushRegisterListener = pushRegisterListener;
    }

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

    public void getPushState() {
        HeytapPushManager.getPushStatus();
    }

    public void setPushStatusListener(final PushStatusListener pushStatusListener) {
        mPushStatusListener = pushStatusListener;
    }

    public void getRegister() {
        HeytapPushManager.getRegister();
    }

    @Override
    public void setPushStateChangeListener(final PushStateChangeListener pushStateChangeListener) {
    }
}
