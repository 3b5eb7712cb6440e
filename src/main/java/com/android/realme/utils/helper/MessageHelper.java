/*
 * Keeps the device's Firebase token and the OPush token, seeds both from the Config cache when the
 * single instance is built, and uploads them to the server after a refresh. refreshFireBaseToken
 * starts the GooglePush client. Its success and failure callbacks both move on to
 * refreshOPushToken, whose callbacks in turn both call sendNewTokenToServer, so one refresh ends
 * in one bind request. The constructor also installs the push listener that turns incoming JSON
 * messages into system notifications through NotificationHelper and announces their type on RxBus.
 */
package com.android.realme.utils.helper;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.realme2.app.base.Config;
import com.android.realme2.app.base.RmSdk;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.common.util.InfoCollectUtils;
import com.android.realme2.home.model.entity.MessageBadgeEntity;
import com.android.realme2.settings.model.data.SettingsDataSource;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.util.LogUtils;
import com.lanmenix.base.util.StringUtils;
import com.lanmenix.push.GooglePush;
import com.lanmenix.rule.common.push.IBasePush;
import com.lanmenix.rule.common.push.PushRegisterListener;
import com.lanmenix.rule.common.push.PushStateChangeListener;

/**
 * Message helper
 */
public class MessageHelper {

    private final SettingsDataSource mSettingDataSource;

    private String mFireBaseToken;
    private String mOPushToken;


    /**
     * The JVM loads Holder, and so builds the one MessageHelper, on the first call to get().
     */
    private static final class Holder {
        private static final MessageHelper mHolder = new MessageHelper();

        static MessageHelper getInstance() {
            return Holder.mHolder;
        }
    }

    private MessageHelper() {

        // Both fields are seeded from the Config cache, so the getters return the last saved
        // tokens before any refresh completes.
        if (StringUtils.isEmpty(mFireBaseToken)) {
            mFireBaseToken = Config.getString("cache_firebase_token");
            mOPushToken = Config.getString("cache_opush_token");
        }
        mSettingDataSource = new SettingsDataSource();
        // mThirdPartPush is declared further down without an initializer, so this assignment is
        // the value it keeps.
        mThirdPartPush = GooglePush.getInstance();
        if (mThirdPartPush != null) {
            mThirdPartPush.setPushStateChangeListener(new PushStateChangeListener() {
                @Override
                public void handlePushNotify(String topic, String title, String message) {
                    // An empty payload is ignored. The payload must be a JSON object: its title
                    // and body fill the notification, its type, redirect_type, resource and
                    // message_id pick the tap target, and the topic serves as both group and sort
                    // key.
                    if (!TextUtils.isEmpty(message)) {
                        JSONObject jsonObject = JSON.parseObject(message);
                        if (jsonObject==null || jsonObject.isEmpty()) {
                            return;
                        }
                        // show notification
                        NotificationHelper.showNotification(
                                jsonObject.getString("title"),
                                jsonObject.getString("body"), topic,
                                NotificationHelper.getContentIntent(
                                        jsonObject.getString("type"),
                                        jsonObject.getString("redirect_type"),
                                        jsonObject.getString("resource"),
                                        jsonObject.getString("message_id")
                                ), topic);
                        // Posted after the notification, so subscribers to rx_event_receive_msg
                        // learn the message type even when no tap target could be built.
                        RxBus.get().post(
                                "rx_event_receive_msg",
                                jsonObject.getString("type"));
                    }
                }

                @Override
                public void refreshPushToken() {
                }
            });
        }
    }

    public static MessageHelper get() {
        return Holder.getInstance();
    }

    private IBasePush mThirdPartPush;



    /**
     * Fetch a fresh token and upload it to the app server
     */
    public void refreshFireBaseToken() {
        // Nothing happens when GooglePush.getInstance() returned null, so in that case neither
        // token is refreshed or uploaded.
        if (mThirdPartPush != null) {
            mThirdPartPush.init();
            // The listener is registered before refreshPushToken is requested, so the result has a
            // receiver.
            mThirdPartPush.setPushRegisterListener(new PushRegisterListener() {
                @Override
                public void onSuccess(String token) {
                    LogUtils.d("device token no activity: " + token);
                    if (!TextUtils.isEmpty(token)) {
                        // An empty token keeps the previous value, which may be the cached one
                        // loaded in the constructor.
                        mFireBaseToken = token;
                    }
                    // Both outcomes continue with the OPush refresh, so the upload still runs when
                    // Firebase gives no token.
                    refreshOPushToken();
                }

                @Override
                public void onFail(int errorCode) {
                    LogUtils.d("device token fail: " + errorCode);
                    refreshOPushToken();
                }
            });
            mThirdPartPush.refreshPushToken();
        }
    }

    public void refreshOPushToken() {
        // On success the new token replaces the field and is posted on rx_appin_messagelist. On
        // failure an empty string is posted but the field keeps its previous value. Both paths
        // finish by uploading.
        RmSdk.get().refreshOPushBind(new PushRegisterListener() {
            @Override
            public void onSuccess(String token) {
                RxBus.get().post("rx_appin_messagelist", token);
                mOPushToken = token;
                sendNewTokenToServer();
            }

            @Override
            public void onFail(int errorCode) {
                RxBus.get().post("rx_appin_messagelist", "");
                sendNewTokenToServer();
            }
        });
    }

    public boolean isHasNewMsg(MessageBadgeEntity data) {
        if (data == null) {
            return false;
        }
        // Any positive sum counts as new. For example, 0 likes, 2 system and 0 comment messages
        // sum to 2 and return true; a null entity counts as none.
        return (data.likeMessageCount + data.systemMessageCount + data.commentMessageCount) > 0;
    }

    public String getOPushToken() {
        return mOPushToken;
    }

    public String getFireBaseToken() {
        return mFireBaseToken;
    }


    /**
     * Remove the local cached FireBase Token
     */
    public void removeLocalFireBaseToken() {
        // Only the Firebase field is cleared in memory. mOPushToken keeps its value even though
        // both cache keys are removed, so a later sendNewTokenToServer writes it back.
        mFireBaseToken = "";
        Config.remove("cache_firebase_token");
        Config.remove("cache_opush_token");
    }


    public void sendNewTokenToServer() {
        // Empty tokens are normalised to "" so the log, the cache and the bind request all receive
        // a string; the cache key is then rewritten with that "" just below.
        if (StringUtils.isEmpty(mFireBaseToken)) {
            Config.remove("cache_firebase_token");
            mFireBaseToken = "";
        }
        if (StringUtils.isEmpty(mOPushToken)) {
            Config.remove("cache_opush_token");
            mOPushToken = "";
        }
        LogUtils.d("Firebase token: " + mFireBaseToken + "///Oppo token: " + mOPushToken);
        Config.putString("cache_firebase_token", mFireBaseToken);
        Config.putString("cache_opush_token", mOPushToken);
        // Both tokens go in a single request, so the server receives the current pair together.
        requestBindFireBaseToken(mFireBaseToken,mOPushToken);
    }

    private void requestBindFireBaseToken(String token,String opush) {
        // Success records the time under cache_collect_register_id through InfoCollectUtils;
        // failure is only logged and nothing retries.
        mSettingDataSource.bindFirebaseToken(token,opush, new CommonCallback<String>() {
            @Override
            public void onSuccess(String response) {
                LogUtils.i("refresh device token complete");
                InfoCollectUtils.updateCollectTime("cache_collect_register_id");
            }

            @Override
            public void onError(String msg, int code) {
                LogUtils.i("refresh device token error");
            }
        });
    }

}
