// Stand-in for the push SDK's HeytapPushManager: registration on this device. The registration id
// is derived from the app's package and key; results reach the callback given to register, on the
// main thread. Messages themselves reach the app's push services (see DataMessageCallbackService).
package com.heytap.msp.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class HeytapPushManager {
    /** Push status: running or paused. */
    public static final int PUSH_STATUS_START = 0;
    public static final int PUSH_STATUS_PAUSE = 1;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Context sContext;
    private static String sAppKey;
    private static String sRegisterId;
    private static int sStatus = PUSH_STATUS_START;
    private static ICallBackResultService sCallback;

    public static void init(Context context, boolean debug) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static boolean isSupportPush(Context context) {
        return true;
    }

    public static void setAppKeySecret(String appKey, String appSecret) {
        sAppKey = appKey;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sCallback = callback;
        setAppKeySecret(appKey, appSecret);
        if (TextUtils.isEmpty(sAppKey)) {
            post(() -> callback.onError(-1, "no app key"));
            return;
        }
        String seed = sContext.getPackageName() + ":" + sAppKey;
        sRegisterId = UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        String registerId = sRegisterId;
        post(() -> callback.onRegister(0, registerId));
    }

    /** Answers the current registration id through the register callback. */
    public static void getRegister() {
        String registerId = sRegisterId;
        post(() -> sCallback.onRegister(registerId == null ? -1 : 0, registerId));
    }

    public static void unRegister() {
        sRegisterId = null;
        post(() -> sCallback.onUnRegister(0));
    }

    public static void pausePush() {
        sStatus = PUSH_STATUS_PAUSE;
    }

    public static void resumePush() {
        sStatus = PUSH_STATUS_START;
    }

    public static void getPushStatus() {
        int status = sStatus;
        post(() -> sCallback.onGetPushStatus(0, status));
    }

    private static void post(Runnable runnable) {
        if (sCallback != null) {
            MAIN.post(runnable);
        }
    }
}
