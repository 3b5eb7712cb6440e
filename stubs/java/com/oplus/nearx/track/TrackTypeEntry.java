// Stand-in for the tracking SDK's TrackTypeEntry: a kind of tracking (a bit of the track-type mask)
// and the system setting that switches it, empty when the user alone decides.
package com.oplus.nearx.track;

public class TrackTypeEntry {
    private final int trackType;
    private final String systemProperty;

    public TrackTypeEntry(int trackType) {
        this(trackType, "");
    }

    public TrackTypeEntry(int trackType, String systemProperty) {
        this.trackType = trackType;
        this.systemProperty = systemProperty;
    }

    public int getTrackType() {
        return trackType;
    }

    public String getSystemProperty() {
        return systemProperty;
    }
}
