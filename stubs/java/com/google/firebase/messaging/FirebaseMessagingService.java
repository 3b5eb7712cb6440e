/*
 * Stand-in for Firebase Cloud Messaging's service base class (com.google.firebase:firebase-messaging): the app's
 * messaging services extend it and receive what a run or a test delivers to onMessageReceived / onNewToken.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
