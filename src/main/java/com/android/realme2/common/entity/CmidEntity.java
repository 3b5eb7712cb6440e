/*
 * Holds one cookie's attributes as plain public fields: name, value, expiry, domain, path and the
 * secure and HTTP-only flags.
 */
package com.android.realme2.common.entity;

public class CmidEntity {
    public String name;
    public String value;
    public String expires;
    public String domain;
    public String path;
    public boolean secure;
    public boolean httpOnly;
}
