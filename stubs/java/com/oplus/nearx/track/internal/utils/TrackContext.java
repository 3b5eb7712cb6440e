// Stand-in for the tracking SDK's TrackContext: its logger (android.util.Log, tag prefix "Track.").
package com.oplus.nearx.track.internal.utils;

import android.util.Log;

public class TrackContext {
    private static final Logger LOGGER = new Logger();

    public static Logger getLogger() {
        return LOGGER;
    }

    public static class Logger {
        public void d(String tag, String msg) {
            Log.d("Track." + tag, msg);
        }

        public void log(String tag, String msg) {
            Log.i("Track." + tag, msg);
        }
    }
}
