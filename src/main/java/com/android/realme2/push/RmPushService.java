/*
 * Handles Heytap data-message pushes by parsing the body straight into a
 * PassthroguhtMessageEntity. It then shows a notification from its fields and posts a
 * badge-refresh event. If no activity is open, it ends the process.
 */
package com.android.realme2.push;

import android.app.Activity;
import android.content.Context;

import com.android.realme.utils.helper.NotificationHelper;
import com.android.realme2.push.model.entity.PassthroguhtMessageEntity;
import com.google.gson.reflect.TypeToken;
import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.DataMessageCallbackService;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.network.GsonUtils;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.base.util.LogUtils;

import java.util.List;

public class RmPushService extends DataMessageCallbackService {

    @Override
    public void processMessage(final Context context, final DataMessage message) {
        super.processMessage(context, message);
        onMessageReceived(context, message);
    }

    private void onMessageReceived(Context context, DataMessage message) {
        LogUtils.d("onMessageReceived: " + message.toString());
        // A null result ends handling early: no notification, no event, and no exit check.
        PassthroguhtMessageEntity passthroguhtMessageEntity = (PassthroguhtMessageEntity) GsonUtils.fromJson(message.getContent(),
                new TypeToken<PassthroguhtMessageEntity>() { }.getType());
        if (passthroguhtMessageEntity == null) {
            return;
        }
        LogUtils.d("message content: " + passthroguhtMessageEntity);
        // The entity's from field serves as both the third and the last argument to
        // showNotification.
        broadcast(passthroguhtMessageEntity);
        // The event carries an empty string; only the event name signals subscribers to refresh
        // the badge.
        RxBus.get().post("rx_event_refresh_user_badge", "");

        // Shut the process down again if it was only started to handle this push
        List<Activity> openActivities = AppContextHolder.activities;
        // Unlike the compatible service, this one never calls stopSelf; with no open activity the
        // whole process exits immediately.
        if (openActivities == null
                || openActivities.size() == 0) {
            LogUtils.i("RMPushService", "onMessageReceived,closeApp");
            System.exit(0);
        }
    }

    private void broadcast(PassthroguhtMessageEntity message) {
        if (message == null) {
            return;
        }
        NotificationHelper.showNotification(message.title,
                message.body,
                message.from,
                NotificationHelper.getContentIntent(message.type, message.redirectType, message.resource, message.messageId),
                message.from);
    }

}
