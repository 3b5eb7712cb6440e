// Stand-in for the push SDK's DataMessageCallbackService: the app's service that receives data
// messages. Starting it with DataMessage.toIntent delivers the message to processMessage.
package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.heytap.msp.push.mode.DataMessage;

public class DataMessageCallbackService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && DataMessage.TYPE.equals(intent.getStringExtra(DataMessage.EXTRA_TYPE))) {
            processMessage(this, new DataMessage(intent.getStringExtra(DataMessage.EXTRA_CONTENT),
                    intent.getStringExtra(DataMessage.EXTRA_DESCRIPTION)));
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void processMessage(Context context, DataMessage message) {
    }
}
