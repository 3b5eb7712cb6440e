// Stand-in for the tracking SDK's ContextProvider: the application context given to TrackApi's init.
package com.oplus.nearx.track.internal.common.content;

import android.content.Context;

public class ContextProvider {
    private static volatile Context context;

    public static void setContext(Context value) {
        context = value;
    }

    public static Context getContext() {
        return context;
    }
}
