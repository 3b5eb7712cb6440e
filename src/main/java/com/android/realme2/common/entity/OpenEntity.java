/*
 * Holds the result of resolving an app link: the link type, redirect type, resource and web URL;
 * toString prints all four.
 */
package com.android.realme2.common.entity;

import com.google.gson.annotations.SerializedName;

/**
 * AppLink解析返回
 */
public class OpenEntity {
    public String type;
    /**
     * Gson fills this field from the snake_case JSON key redirect_type.
     */
    @SerializedName("redirect_type")
    public String redirectType;
    public String resource;
    /**
     * The annotation keeps the JSON key as webUrl even if the field is renamed.
     */
    @SerializedName("webUrl")
    public String webUrl;

    @Override
    public String toString() {
        return "OpenEntity{"
                + "type='" + type + '\''
                + ", redirectType='" + redirectType + '\''
                + ", resource='" + resource + '\''
                + ", webUrl='" + webUrl + '\''
                + '}';
    }
}
