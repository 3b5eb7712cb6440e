/*
 * Carries an authentication request whose fields Gson names by their SerializedName values.
 */
package com.android.realme2.home.model.entity;

import com.google.gson.annotations.SerializedName;

public class AuthRequestEntity {

    @SerializedName(value = "token")
    public String token;

    @SerializedName(value = "sessionId")
    public String sessionId;

    @SerializedName(value = "appPackage")
    public String appPackage;

    @SerializedName(value = "version")
    public String version;

    /**
     * Only the token is set here; sessionId, appPackage and version stay null until assigned.
     */
    public AuthRequestEntity(String token) {
        this.token = token;
    }
}
