/*
 * Does the same forwarding as OppoAppPushService but is built on the SDK's PushService. Each
 * message kind goes to the parent and is logged, and data messages also reach the abstract
 * onMessageReceived.
 */
package com.rm.base.push;

import android.content.Context;

import com.heytap.mcssdk.PushService;

import com.lanmenix.base.util.LogUtils;

import com.heytap.msp.push.mode.AppMessage;
import com.heytap.msp.push.mode.CommandMessage;
import com.heytap.msp.push.mode.DataMessage;

/**
 * 推送相关
 */
public abstract class OppoPushService extends PushService {
    /**
     * Unlike the app-channel base, the tag here is this class's own name.
     */
    protected static final String TAG = OppoPushService.class.getName();

    @Override
    public void processMessage(Context context, AppMessage appMessage) {
        super.processMessage(context, appMessage);
        LogUtils.d(TAG, "processMessage,appMessage:" + appMessage.toString());
    }

    @Override
    public void processMessage(Context context, CommandMessage commandMessage) {
        super.processMessage(context, commandMessage);
        LogUtils.d(TAG, "processMessage,commandMessage:" + commandMessage.toString());
    }

    @Override
    public void processMessage(Context context, DataMessage sptDataMessage) {
        super.processMessage(context, sptDataMessage);
        // Subclasses handle the payload here, before the logging below runs.
        onMessageReceived(context, sptDataMessage);
        LogUtils.d(TAG, "processMessage,sptDataMessage:" + sptDataMessage.toString());
        LogUtils.d(TAG, "processMessage,sptDataMessage:content:" + sptDataMessage.getContent() + ",description:" + sptDataMessage.getDescription());
    }

    /**
     * Implementations receive the raw DataMessage, whose getContent holds the payload text.
     */
    public abstract void onMessageReceived(Context context, DataMessage sptDataMessage);

}
