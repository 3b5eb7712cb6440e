/*
 * Wraps the Tencent IM SDK's V2TIMManager behind a process-wide helper. initIM sends SDK logging
 * to Logcat, registers a listener for connection failures, initializes the SDK and records this in
 * a flag. unInitIM removes the listener and uninitializes the SDK only when that flag is set.
 * isLogin reads the SDK's login status, and logoutIMAccount uses it to skip logging out when no
 * account is logged in. Whether IM is offered at all depends on LanguageHelper's region.
 */
package com.android.realme.utils.helper;

import android.content.Context;
import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMLogListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;

public class IMHelper {
    private boolean mIsSDKInit = false;
    /**
     * One listener instance is added in initIM and removed in unInitIM, so both calls must use the
     * same reference.
     */
    private V2TIMSDKListener mSdkListener = new V2TIMSDKListener() {
        @Override
        public void onConnectFailed(int code, String error) {
            super.onConnectFailed(code, error);
            Log.d("V2TIM_SDK_LOG", "connect failed code:" + code + ",error:" + error);
        }
    };

    private IMHelper() {
    }

    public static IMHelper get() {
        return Holder.getInstance();
    }

    private static final class Holder {
        private static final IMHelper mHolder = new IMHelper();

        static IMHelper getInstance() {
            return mHolder;
        }
    }

    public void initIM(Context applicationContext, int imAppId) {
        V2TIMSDKConfig config = new V2TIMSDKConfig();
        config.setLogLevel(4);
        // Copies the SDK's log output to Logcat under the V2TIM_SDK_LOG tag.
        config.setLogListener(new V2TIMLogListener() {
            @Override
            public void onLog(int logLevel, String logContent) {
                super.onLog(logLevel, logContent);
                Log.d("V2TIM_SDK_LOG", "logLevel: " + logLevel + ", logContent: " + logContent);
            }
        });
        V2TIMManager.getInstance().addIMSDKListener(mSdkListener);
        // getApplicationContext() is called on the argument, so passing an Activity still gives
        // the SDK the application context.
        V2TIMManager.getInstance().initSDK(applicationContext.getApplicationContext(), imAppId, config);
        mIsSDKInit = true;
    }

    public void unInitIM() {
        if (mIsSDKInit) {
            V2TIMManager.getInstance().removeIMSDKListener(mSdkListener);
            V2TIMManager.getInstance().unInitSDK();
        }
        // The flag is cleared even when the SDK was never initialized, so repeated calls just
        // leave it false.
        mIsSDKInit = false;
    }

    public boolean isSDKInit() {
        return mIsSDKInit;
    }

    public boolean isLogin() {
        return V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED;
    }

    public void logoutIMAccount() {
        if (!isLogin()) {
            return;
        }

        // The result arrives asynchronously through the callback and is only logged.
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onError(int code, String msg) {
                Log.i("V2TIM_SDK_LOG", "logout failed: " + code + ", desc: " + msg);
            }

            @Override
            public void onSuccess() {
                Log.i("V2TIM_SDK_LOG", "logout success");
            }
        });
    }

    /**
     * Whether the region has the IM function.
     */
    public boolean isRegionHasIm() {
        // IM is available only when LanguageHelper's current country code is IN.
        return LanguageHelper.get().isIndianRegion();
    }
}
