// Stand-in for Baidu's statistics SDK: takes the events. While started and authorized, each event
// is written to the log under the tag "StatService"; nothing is uploaded.
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class StatService {
    private static final String TAG = "StatService";
    private static volatile boolean started;
    private static volatile boolean authorized;
    private static volatile boolean debug;
    private static volatile String userId;

    public static void setAuthorizedState(Context context, boolean state) {
        authorized = state;
    }

    /** Which automatic collections are on (a flag set); the stand-in collects none. */
    public static void setOn(Context context, int flags) {
    }

    public static void setDebugOn(boolean on) {
        debug = on;
    }

    public static void start(Context context) {
        started = true;
    }

    public static void setUserId(Context context, String id) {
        userId = id;
    }

    public static void onEvent(Context context, String eventId, String label, int count) {
        onEvent(context, eventId, label, count, null);
    }

    public static void onEvent(Context context, String eventId, String label, int count, Map<String, String> attributes) {
        if (!started || !authorized) {
            if (debug) {
                Log.d(TAG, "dropped " + eventId);
            }
            return;
        }
        Log.i(TAG, eventId + " " + label + " x" + count + " user=" + userId + " " + attributes);
    }
}
