// Stand-in for the Twitter kit's DefaultLogger: logs at or above the given android.util.Log level.
package com.twitter.sdk.android.core;

import android.util.Log;

public class DefaultLogger {
    private final int level;

    public DefaultLogger(int level) {
        this.level = level;
    }

    void log(int priority, String message) {
        if (priority >= level) {
            Log.println(priority, "Twitter", message);
        }
    }
}
