// Stand-in for Tencent IM's V2TIMManager: an in-process IM service. initSDK, login and logout
// keep the state here; C2C text and custom messages sent while logged in reach every registered
// advanced-message listener of this process. Callbacks run on the main thread.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    /** Error codes: the SDK is not initialised, the call needs a login, a parameter is invalid. */
    public static final int ERR_SDK_NOT_INITIALIZED = 6013;
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    public static final int ERR_INVALID_PARAMETERS = 6017;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final int LOG_INFO = 4;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private V2TIMSDKConfig config;
    private boolean initialized;
    private String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    /**
     * Both connection events are posted without any network connection, where the real SDK reports
     * the result of an actual server connection, which may fail.
     */
    public synchronized boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig sdkConfig) {
        config = sdkConfig;
        initialized = true;
        log("initSDK appId=" + sdkAppID);
        for (V2TIMSDKListener listener : sdkListeners) {
            main.post(listener::onConnecting);
            main.post(listener::onConnectSuccess);
        }
        return true;
    }

    public synchronized void unInitSDK() {
        log("unInitSDK");
        initialized = false;
        loginUser = null;
    }

    public synchronized int getLoginStatus() {
        return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    /**
     * Any non-empty userSig is accepted, unlike the real SDK, which has its server verify the
     * signature.
     */
    public synchronized void login(String userID, String userSig, V2TIMCallback callback) {
        if (!initialized) {
            fail(callback, ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
        } else if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            fail(callback, ERR_INVALID_PARAMETERS, "userID or userSig is empty");
        } else {
            loginUser = userID;
            log("login " + userID);
            if (callback != null) {
                main.post(callback::onSuccess);
            }
        }
    }

    public synchronized void logout(V2TIMCallback callback) {
        if (loginUser == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        log("logout " + loginUser);
        loginUser = null;
        if (callback != null) {
            main.post(callback::onSuccess);
        }
    }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(text, null, userID, callback);
    }

    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(null, customData == null ? null : new V2TIMCustomElem(customData), userID, callback);
    }

    private synchronized String send(String text, V2TIMCustomElem custom, String userID,
            V2TIMValueCallback<V2TIMMessage> callback) {
        if (loginUser == null) {
            failValue(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        if (TextUtils.isEmpty(userID) || (text == null && custom == null)) {
            failValue(callback, ERR_INVALID_PARAMETERS, "no receiver or no content");
            return null;
        }
        V2TIMMessage message = new V2TIMMessage(loginUser, userID, text, custom);
        log("send " + message);
        // Every advanced-message listener in this process gets the message, the sender's own
        // included, where the real SDK delivers it through its server to the receiver.
        main.post(() -> {
            for (V2TIMAdvancedMsgListener listener : MESSAGE_MANAGER.listeners) {
                listener.onRecvNewMessage(message);
            }
            if (callback != null) {
                callback.onSuccess(message);
            }
        });
        // The returned ID is the message object's identity hash, not the real SDK's message ID.
        return String.valueOf(System.identityHashCode(message));
    }

    private void fail(V2TIMCallback callback, int code, String desc) {
        log("error " + code + " " + desc);
        if (callback != null) {
            main.post(() -> callback.onError(code, desc));
        }
    }

    private void failValue(V2TIMValueCallback<V2TIMMessage> callback, int code, String desc) {
        log("error " + code + " " + desc);
        if (callback != null) {
            main.post(() -> callback.onError(code, desc));
        }
    }

    private void log(String line) {
        V2TIMSDKConfig current = config;
        if (current != null && current.logListener != null && current.logLevel <= LOG_INFO) {
            current.logListener.onLog(LOG_INFO, line);
        }
    }
}
