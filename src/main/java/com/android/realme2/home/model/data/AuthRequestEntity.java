/*
 * Gson request body that carries a token plus session id, app package and version; the constructor
 * sets only the token, leaving the rest null.
 */
package com.android.realme2.home.model.data;

import com.google.gson.annotations.SerializedName;

public class AuthRequestEntity {
    public AuthRequestEntity(String token) {
        this.token = token;
    }

    @SerializedName("token")
    public String token;
    @SerializedName("sessionId")
    public String sessionId;
    @SerializedName("appPackage")
    public String appPackage;
    @SerializedName("version")
    public String version;
}
