// Stand-in for the older push SDK's PushService: the app's service that receives app, command and
// data messages. Starting it with DataMessage.toIntent (or the "app"/"command" types with
// DataMessage.EXTRA_CONTENT) delivers the message to the matching processMessage.
package com.heytap.mcssdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.heytap.msp.push.mode.AppMessage;
import com.heytap.msp.push.mode.CommandMessage;
import com.heytap.msp.push.mode.DataMessage;

public class PushService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String type = intent.getStringExtra(DataMessage.EXTRA_TYPE);
            String content = intent.getStringExtra(DataMessage.EXTRA_CONTENT);
            if (DataMessage.TYPE.equals(type)) {
                processMessage(this, new DataMessage(content, intent.getStringExtra(DataMessage.EXTRA_DESCRIPTION)));
            } else if (AppMessage.TYPE.equals(type)) {
                processMessage(this, new AppMessage(content));
            } else if (CommandMessage.TYPE.equals(type)) {
                processMessage(this, new CommandMessage(content));
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void processMessage(Context context, AppMessage message) {
    }

    public void processMessage(Context context, CommandMessage message) {
    }

    public void processMessage(Context context, DataMessage message) {
    }
}
