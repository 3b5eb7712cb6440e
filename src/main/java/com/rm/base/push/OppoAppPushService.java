/*
 * Base service for the push SDK's app channel. For each of the three message kinds it calls the
 * parent implementation and then logs the message. Data messages are also handed to the abstract
 * onMessageReceived hook.
 */
package com.rm.base.push;

import android.content.Context;

import com.heytap.mcssdk.AppPushService;

import com.lanmenix.base.util.LogUtils;

import com.heytap.msp.push.mode.AppMessage;
import com.heytap.msp.push.mode.CommandMessage;
import com.heytap.msp.push.mode.DataMessage;

public abstract class OppoAppPushService extends AppPushService {
    /**
     * The tag is the SDK parent's class name, and subclasses such as RmOAppPushService log under
     * it too.
     */
    protected static final String TAG = AppPushService.class.getName();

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
        // The hook runs before the two log lines, so if it ends the process those lines are never
        // written.
        onMessageReceived(context, sptDataMessage);
        LogUtils.d(TAG, "processMessage,sptDataMessage:" + sptDataMessage.toString());
        LogUtils.d(TAG, "processMessage,sptDataMessage:content:" + sptDataMessage.getContent() + ",description:" + sptDataMessage.getDescription());
    }


    public abstract void onMessageReceived(Context context, DataMessage message);

}
