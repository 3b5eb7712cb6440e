/*
 * Handles Heytap data-message pushes. Each message body is parsed as a flat JSON object of string
 * values, and its "action_parameters" entry is a nested JSON string that is parsed again. From
 * these the service shows a notification and posts the message type on the RxBus. It then stops
 * itself and kills the whole process when no activity is open.
 */
package com.android.realme2.push;

import android.app.Activity;
import android.content.Context;

import com.android.realme.utils.helper.NotificationHelper;
import com.android.realme2.push.model.entity.MessageParameterEntity;
import com.android.realme2.utils.json.Gsons;
import com.google.gson.reflect.TypeToken;
import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.network.GsonUtils;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.base.util.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RmOppoQBlowAppPushService extends CompatibleDataMessageCallbackService {

    @Override
    public void processMessage(final Context context, final DataMessage message) {
        super.processMessage(context, message);
        onMessageReceived(context, message);
    }

    private void onMessageReceived(Context context, DataMessage message) {
        // If parsing yields null, nothing is shown or posted and the service is not stopped here.
        HashMap<String, String> map = (HashMap<String, String>) GsonUtils.fromJson(message.getContent(),
                new TypeToken<HashMap<String, String>>() { }.getType());
        if (map == null) {
            return;
        }
        LogUtils.i("remoteMessage: " + map);

        // The "from" value serves as both the third and the last argument to showNotification.
        String packageName = map.get("from");
        MessageParameterEntity passthroguhtMessageEntity = Gsons.fromJson(map.get("action_parameters"), MessageParameterEntity.class);
        // Missing action parameters count as empty ones.
        if (passthroguhtMessageEntity == null) {
            passthroguhtMessageEntity = new MessageParameterEntity();
        }
        broadcast(packageName, map, passthroguhtMessageEntity);
        // type may be null when action parameters were absent, and subscribers receive that null.
        RxBus.get().post("rx_event_receive_msg", passthroguhtMessageEntity.type);
        // The service is stopped before the exit check, so it is already stopping when the process
        // ends.
        stopSelf();

        // Shut the process down again if it was only started to handle this push
        List<Activity> openActivities = AppContextHolder.activities;
        // An empty or null activity list means the process has no UI; System.exit(0) ends it,
        // together with anything else still running in it.
        if (openActivities == null
                || openActivities.size() == 0) {
            LogUtils.i("RmOppoQBlowAppPushService", "onMessageReceived,closeApp");
            System.exit(0);
        }
    }

    private void broadcast(String packageName, Map<String, String> map, MessageParameterEntity message) {
        if (map == null) {
            return;
        }
        // Title, body and click target come from the "title", "content" and
        // "click_action_activity" keys; a missing key yields null.
        NotificationHelper.showNotification(map.get("title"),
                map.get("content"),
                packageName,
                NotificationHelper.getContentIntent(message.type, map.get("click_action_activity"), message.resource, message.messageId),
                packageName);
    }

}
