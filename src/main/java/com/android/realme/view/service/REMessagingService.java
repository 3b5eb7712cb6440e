/*
 * Receives Firebase Cloud Messaging pushes, turns the data payload into a notification and posts
 * the message type on RxBus under rx_event_receive_msg. The notification's title and body and its
 * tap intent come from the data keys title, body, type, redirect_type, resource and message_id.
 * When Firebase issues a new token, the refresh is handed to MessageHelper.
 */
package com.android.realme.view.service;

import android.app.PendingIntent;

import com.android.realme.utils.helper.MessageHelper;
import com.android.realme.utils.helper.NotificationHelper;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import com.lanmenix.base.bus.RxBus;

import com.lanmenix.base.util.LogUtils;

import java.util.Map;

public class REMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Map<String, String> data = remoteMessage.getData();
        String from = remoteMessage.getFrom();
        if (data != null) {
            LogUtils.d("remoteMessage: " + data);
        }
        // broadcast returns early for a null map, so no notification is shown in that case.
        broadcast(from, data);
        RxBus.get().post("rx_event_receive_msg", data.get("type"));
    }

    private void broadcast(String from, Map<String, String> data) {
        if (data == null) {
            return;
        }
        String title = data.get("title");
        String body = data.get("body");
        // The tap action is built from the type, redirect_type, resource and message_id values,
        // each possibly null if the key is missing.
        PendingIntent contentIntent = NotificationHelper.getContentIntent(data.get("type"),
                                                                          data.get("redirect_type"), data.get("resource"), data.get("message_id"));
        NotificationHelper.showNotification(title, body, from, contentIntent, from);
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        LogUtils.d("deviceToken: " + token);
        // The new token is only logged here; the refresh itself goes through MessageHelper.
        MessageHelper.get().refreshFireBaseToken();
    }
}
