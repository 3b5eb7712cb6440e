/*
 * Receives Firebase messages and token changes and forwards them to the GooglePush singleton. A
 * message's data map is turned into a JSON string and passed on with its sender and recipient. Any
 * exception on that path is caught and only logged, so a bad message never reaches the framework.
 */
package com.lanmenix.push;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lanmenix.base.network.GsonUtils;
import com.lanmenix.base.util.LogUtils;

public class GooglePushService extends FirebaseMessagingService {
    private static final String TAG="GooglePushService";
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        if(remoteMessage==null){

            return;
        }
        if(remoteMessage.getData()==null){

            return;
        }
        try {

                String from = remoteMessage.getFrom();
                String to = remoteMessage.getTo();
                // Serializes the key-value data map to JSON, for example two entries become one
                // JSON object with two fields.
                String jsonData = GsonUtils.toJson(remoteMessage.getData());
                LogUtils.i(TAG, "onMessageReceived:from:" + from + ",to:" + to + ",jsonData:" + jsonData);
                GooglePush.getInstance().redirectHandlePushNotify(from, to, jsonData);

        } catch (Exception e) {
            // Catches failures from serialization and from the forwarded listener alike, though
            // the log always says json error.
            LogUtils.i(TAG,"json error");
        }


    }

    @Override
    public void onNewToken(String s) {
        // The new token s is not forwarded; the state listener is only told to refresh, and
        // GooglePush.refreshPushToken fetches the token again if it is called.
        super.onNewToken(s);
        //收到新token时触发

        GooglePush.getInstance().redirectRefreshPushToken();
        LogUtils.i(TAG, "onNewToken");


    }


}
