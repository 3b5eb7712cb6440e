/*
 * Handles data messages from the push SDK. The JSON payload is read as a string map and shown as a
 * system notification whose tap intent comes from the embedded action parameters. The message type
 * is then announced on RxBus. Afterwards the service stops itself, and if no activity is tracked
 * as open it ends the process.
 */
package com.android.realme2.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.android.realme.utils.helper.NotificationHelper;
import com.android.realme2.push.model.entity.MessageParameterEntity;
import com.google.gson.reflect.TypeToken;
import com.rm.base.push.OppoAppPushService;


import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.lanmenix.base.bus.RxBus;

import com.android.realme2.utils.json.Gsons;

import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.base.util.LogUtils;

import com.heytap.msp.push.mode.DataMessage;

/**
 * oppo推送服务
 */
public class RmOAppPushService extends OppoAppPushService {
    private void broadcast(String sptSource, Map<String, String> content, MessageParameterEntity entity) {
        if (null == content) return;
        // Title, body and click activity come from the payload keys. The entity's type, resource
        // and messageId build the tap intent.
        NotificationHelper.showNotification(content.get("title"), content.get("content"), sptSource, NotificationHelper.getContentIntent(entity.type, content.get("click_action_activity"), entity.resource, entity.messageId), sptSource);
    }

    @Override
    public void onMessageReceived(Context context, DataMessage sptDataMessage) {
        String content = sptDataMessage.getContent();
        HashMap<String, String> streamString = Gsons.fromJson(content, new TypeToken<HashMap<String, String>>() {
        }.getType());
        // An unparsable payload stops here, before any notification or event.
        if (streamString == null) return;
        LogUtils.d("remoteMessage: " + streamString);
        String mSptSource = streamString.get("from");
        MessageParameterEntity mMessageParameterEntity = Gsons.fromJson(streamString.get("action_parameters"), MessageParameterEntity.class);
        // Missing action parameters count as empty ones.
        if (mMessageParameterEntity == null) mMessageParameterEntity = new MessageParameterEntity();
        broadcast(mSptSource, streamString, mMessageParameterEntity);
        // Subscribers to rx_event_receive_msg get the message type only after the notification has
        // been shown.
        RxBus.get().post("rx_event_receive_msg", mMessageParameterEntity.type);
        this.stopSelf();
        // close the app when no activity is open
        List<Activity> activities = AppContextHolder.activities;
        // Exiting only when AppContextHolder.activities is null or empty keeps an app the user has
        // open running.
        if (activities == null || activities.size() == 0) {
            LogUtils.d(TAG, "onMessageReceived,closeApp");
            System.exit(0);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_NOT_STICKY asks Android not to recreate the service after it is killed, whatever
        // the parent returned.
        return START_NOT_STICKY;
    }
}
