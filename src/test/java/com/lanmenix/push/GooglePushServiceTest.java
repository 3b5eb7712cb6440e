/*
 * Checks that the push messaging service, created under Robolectric, forwards a received data
 * message and a new token to the listener registered on the GooglePush singleton. The listener
 * records each callback into one list in call order, so the assertions can tell the message
 * payload from the token refresh.
 */
package com.lanmenix.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanmenix.rule.common.push.PushStateChangeListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A Firebase data message and a new token, delivered to the messaging service as the host
 * does, reach the push state listener.
 */
@RunWith(RobolectricTestRunner.class)
public class GooglePushServiceTest {

    @Test
    public void dataMessageAndNewTokenReachTheStateListener() {
        List<String> seen = new ArrayList<>();
        GooglePush.getInstance().setPushStateChangeListener(new PushStateChangeListener() {
            @Override
            public void handlePushNotify(String from, String to, String jsonData) {
                seen.add(jsonData);
            }

            @Override
            public void refreshPushToken() {
                seen.add("refresh");
            }
        });
        GooglePushService service = Robolectric.setupService(GooglePushService.class);

        service.onMessageReceived(new RemoteMessage.Builder("10001@fcm.googleapis.com")
                .addData("title", "New reply").addData("redirect_type", "thread")
                .addData("resource", "5001").build());
        service.onNewToken("token-a");

        // Two entries in call order: first the data fields serialised as one JSON string, then the
        // refresh marker. The token value is not passed on, since refreshPushToken takes no
        // arguments.
        assertEquals(2, seen.size());
        JsonObject data = JsonParser.parseString(seen.get(0)).getAsJsonObject();
        assertEquals("thread", data.get("redirect_type").getAsString());
        assertEquals("5001", data.get("resource").getAsString());
        assertTrue(seen.get(1).equals("refresh"));
        // Clears the singleton's listener so that later tests do not record into this list.
        GooglePush.getInstance().setPushStateChangeListener(null);
    }
}
