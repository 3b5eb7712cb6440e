/*
 * Holds a login URL with its version and session key. toString prints all three fields with their
 * values in single quotes.
 */
package com.android.realme2.home.model.entity;

public class LoginUrlEntity {

    public String loginUrl;
    public String version;
    public String sessionKey;

    @Override
    public String toString() {
        return "LoginUrlEntity{" + "loginUrl='" + loginUrl + '\'' + ", version='" + version + '\''
                + ", sessionKey='" + sessionKey + '\'' + '}';
    }
}
