/*
 * Pairs a session id with a version string; the Gson names equal the field names, so the JSON keys
 * are sessionId and version.
 */
package com.android.realme2.home.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Both values are set only through the constructor.
 */
public class SessionIdEntity {
    @SerializedName("sessionId")
    public String sessionId;
    @SerializedName("version")
    public String version;

    public SessionIdEntity(String sessionId, String version) {
        this.sessionId = sessionId;
        this.version   = version;
    }
}
