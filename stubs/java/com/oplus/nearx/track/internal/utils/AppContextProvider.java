// Stand-in for the tracking SDK's AppContextProvider: the same logger as TrackContext.
package com.oplus.nearx.track.internal.utils;

public class AppContextProvider {
    public static TrackContext.Logger getLogger() {
        return TrackContext.getLogger();
    }
}
