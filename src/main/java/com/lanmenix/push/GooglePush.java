/*
 * Connects Firebase Cloud Messaging to the app's push listeners through one shared instance.
 * refreshPushToken asks Firebase for the current token asynchronously, passes a non-empty token to
 * the PushRegisterListener and reports -1 to it on failure. GooglePushService forwards incoming
 * messages and token changes through the two redirect methods to the PushStateChangeListener. Each
 * listener is read when its callback fires, so one set after a request but before its result still
 * receives it; with none set, the event is dropped.
 */
package com.lanmenix.push;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lanmenix.rule.common.push.IBasePush;
import com.lanmenix.rule.common.push.PushRegisterListener;
import com.lanmenix.rule.common.push.PushStateChangeListener;

public class GooglePush implements IBasePush {
    /**
     * Created eagerly when the class loads, so getInstance never returns null and the service and
     * the rest of the app share the same listeners.
     */
    private static GooglePush mGooglePush = new GooglePush();
    private PushRegisterListener mPushRegisterListener;
    private PushStateChangeListener mPushStateChangeListener;
    private OnCompleteListener<String> mGoogleGetDeviceIdListener;
    private OnFailureListener mGoogleGetDeviceIdFailListener;

    public static GooglePush getInstance() {
        return mGooglePush;
    }

    private void initGoogleGetDeviceIdListener() {
        mGoogleGetDeviceIdListener = new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                // A failed task also reaches mGoogleGetDeviceIdFailListener, which does the
                // failure reporting, so returning here avoids reporting it twice.
                if (!task.isSuccessful()) {
            /*
             * NOTE:只处理成功的结果
             */
                    return;
                }
                if (TextUtils.isEmpty(task.getResult())) {
                    return;
                }
                if (mPushRegisterListener != null) {
                    mPushRegisterListener.onSuccess(task.getResult());
                }
            }
        };
        mGoogleGetDeviceIdFailListener = new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                if (mPushRegisterListener != null) {
                    // The exception is discarded; every failure is reported as the single code -1.
                    mPushRegisterListener.onFail(-1);
                }
            }
        };
    }

    public void redirectHandlePushNotify(String from, String to, String jsonData) {
        if (mPushStateChangeListener != null) {
            mPushStateChangeListener.handlePushNotify(from, to, jsonData);
        }
    }

    public void redirectRefreshPushToken() {
        if (mPushStateChangeListener != null) {
            mPushStateChangeListener.refreshPushToken();
        }
    }

    @Override
    public void init() {
        initGoogleGetDeviceIdListener();
    }

    @Override
    public void refreshPushToken() {
        //NOTE: 初始化token获取成功,失败监听器

        if (mGoogleGetDeviceIdListener == null) {
            // Lazily builds both listeners so a refresh works even if init() was never called;
            // they are always created together, so checking one is enough.
            initGoogleGetDeviceIdListener();
        }
        //NOTE: 获取token并回调
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(mGoogleGetDeviceIdListener)
                .addOnFailureListener(mGoogleGetDeviceIdFailListener);

    }

    @Override
    public void setPushRegisterListener(PushRegisterListener listener) {
        mPushRegisterListener = listener;

    }

    @Override
    public void setPushStateChangeListener(PushStateChangeListener listener) {
        this.mPushStateChangeListener = listener;
    }
}
